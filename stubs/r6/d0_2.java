// Stand-in, player library: handler wrapper.
package r6;

import android.os.Handler;

public final class d0_2 {
    public final Handler a;

    public d0_2(Handler handler) { a = handler; }

    public boolean c(Runnable task) { return a.post(task); }
}
