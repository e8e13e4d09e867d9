/*
 * Pauses RadioService when a broadcast arrives while its status is playing; any other status
 * leaves it alone, so repeated broadcasts are harmless.
 */
package f;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordenor.comosabersiestoyembarazada.player.RadioService;

// Kind 3, the only one this app makes: headphones pulled out (AUDIO_BECOMING_NOISY) pause playback.
public final class j0_2 extends BroadcastReceiver {

    private final RadioService service;

    public j0_2(int kind, RadioService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action is not checked. The literal comes first so a null status compares
        // false instead of throwing.
        if ("PlaybackStatus_PLAYING".equals(service.playbackStatus)) {
            service.pause();
        }
    }
}
