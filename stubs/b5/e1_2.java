// Stand-in, player library: media item; P is the empty one.
package b5;

import android.net.Uri;

public final class e1_2 {
    public static final e1_2 P = new e1_2(null);
    public final Uri uri;

    e1_2(Uri uri) { this.uri = uri; }
}
