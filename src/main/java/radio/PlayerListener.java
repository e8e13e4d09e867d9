/*
 * Maps each player state callback to a status string. It stores the string on RadioService,
 * refreshes the notification button and posts it on the default EventBus, in that order.
 */
package radio;

import b5.x1_2;

import com.tordenor.comosabersiestoyembarazada.player.RadioService;

import org.greenrobot.eventbus.EventBus;

// Turns the player's state into the service's status.
public class PlayerListener implements x1_2 {

    private final RadioService service;

    public PlayerListener(RadioService service) {
        this.service = service;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        String status;
        // 1 is idle and 3 is ready. For example, (false, 3) gives PAUSED and (true, 3) gives
        // PLAYING. Buffering (2) and ended (4) return early, so the previous status and
        // notification stay.
        if (playbackState == 1) {
            status = "PlaybackStatus_IDLE";
        } else if (playbackState == 3) {
            status = playWhenReady ? "PlaybackStatus_PLAYING" : "PlaybackStatus_PAUSED";
        } else {
            return;
        }
        // The field is set first so that EventBus subscribers, which run on the posting thread by
        // default, already read the new status.
        service.playbackStatus = status;
        service.notificationHelper.update(status);
        EventBus.getDefault().post(status);
    }
}
