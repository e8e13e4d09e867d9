// Stand-in for Firebase's push message, read from the delivered intent's extras: a notification
// part (gcm.n.e = "1") has title J and body K.
package nb;

import android.os.Bundle;

public final class s {
    public static final class Notification { public String J, K; }

    private Notification notification;

    public s(Bundle extras) {
        // Only gcm.n. keys count; Firebase also accepts gcm.notification. keys.
        if (!"1".equals(extras.getString("gcm.n.e"))) return;
        notification = new Notification();
        notification.J = extras.getString("gcm.n.title");
        notification.K = extras.getString("gcm.n.body");
    }

    public Notification k() { return notification; }
}
