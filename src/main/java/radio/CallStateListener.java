/*
 * Pauses RadioService when the phone leaves the idle call state while playback is playing.
 */
package radio;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.tordenor.comosabersiestoyembarazada.player.RadioService;

// A ringing or taken call pauses playback.
public class CallStateListener extends PhoneStateListener {

    private final RadioService service;

    public CallStateListener(RadioService service) {
        this.service = service;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Ringing and off-hook both count. The number is ignored, and a return to idle resumes
        // nothing.
        if (state != TelephonyManager.CALL_STATE_IDLE && "PlaybackStatus_PLAYING".equals(service.playbackStatus)) {
            service.pause();
        }
    }
}
