// Stand-in, player library: player builder; r tells it was built.
package b5;

import android.content.Context;

public final class t_2 {
    public final Context a;
    public boolean r;

    public t_2(Context context) { a = context; }
}
