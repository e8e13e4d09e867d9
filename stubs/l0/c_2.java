// Stand-in, support library: context helper: the notification manager.
package l0;

import android.app.NotificationManager;
import android.content.Context;

public final class c_2 {
    public static Object j(Context context) { return context.getSystemService(NotificationManager.class); }
}
