// Stand-in, player library: log: android.util.Log.
package r6;

import android.util.Log;

public final class o_2 {
    public static void e(String tag, String message) { Log.i(tag, message); }

    public static void g(String tag, String message, Throwable error) { Log.w(tag, message, error); }
}
