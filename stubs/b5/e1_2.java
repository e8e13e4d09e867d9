// Stand-in, player library: media item.
package b5;

import android.net.Uri;

public final class e1_2 {
    public final Uri uri;

    e1_2(Uri uri) { this.uri = uri; }
}
