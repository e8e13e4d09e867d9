/*
 * Hands a bound client in the same process a direct reference to RadioService; it defines no IPC
 * calls.
 */
package radio;

import android.os.Binder;

import com.tordenor.comosabersiestoyembarazada.player.RadioService;

// What a bound client gets from onBind: the running RadioService itself.
public class RadioBinder extends Binder {

    public final RadioService service;

    public RadioBinder(RadioService service) {
        this.service = service;
    }
}
