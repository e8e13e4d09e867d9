// Stand-in, player library: media item builder.
package b5;

import android.net.Uri;

public final class s0_2 {
    public Uri b;

    public e1_2 a() { return new e1_2(b); }
}
