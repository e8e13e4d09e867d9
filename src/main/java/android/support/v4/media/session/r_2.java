/*
 * Relays the session's transport commands to RadioService. The session carries no URL, so play
 * passes back the service's own currentUrl field, while pause and stop call straight through.
 */
package android.support.v4.media.session;

import com.tordenor.comosabersiestoyembarazada.player.RadioService;

// The media session's callback. Kind 1, the only one this app makes, drives RadioService.
public final class r_2 {

    private final RadioService service;

    /**
     * kind is neither stored nor checked, so every instance acts the same.
     */
    public r_2(int kind, RadioService service) {
        this.service = service;
    }

    public void onPlay() {
        service.play(service.currentUrl);
    }

    public void onPause() {
        service.pause();
    }

    public void onStop() {
        service.stop();
    }
}
