/*
 * Builds and looks up the push notification channel by one fixed id. z makes it at high
 * importance, B adds lights and vibration, and A asks a NotificationManager for it, getting null
 * until a channel with that id has been created.
 */
package k0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

// The push messages' notification channel.
public final class n0_2 {

    /**
     * Serves as both the id and the user-visible name; AppTest looks the channel up by this same
     * string.
     */
    private static final String CHANNEL_ID = "channel_id";

    // The channel needs nothing done before it is made.
    public static void l() {
    }

    public static NotificationChannel z() {
        return new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void B(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
    }

    public static NotificationChannel A(NotificationManager manager) {
        return manager.getNotificationChannel(CHANNEL_ID);
    }
}
