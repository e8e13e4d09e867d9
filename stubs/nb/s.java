// Stand-in for Firebase's push message, read from the delivered intent's extras: a notification
// part (gcm.n.e = "1") has title J and body K.
package nb;

import android.os.Bundle;

public final class s {
    public static final class Notification { public String J, K; }

    private final Bundle extras;

    public s(Bundle extras) { this.extras = extras; }

    public Notification k() {
        if (!"1".equals(extras.getString("gcm.n.e"))) return null;
        Notification n = new Notification();
        n.J = extras.getString("gcm.n.title");
        n.K = extras.getString("gcm.n.body");
        return n;
    }
}
