// Stand-in, media session: state: active, metadata, callback.
package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;

public final class v_2 {
    public boolean active;
    public MediaMetadataCompat metadata;
    r_2 callback;

    public void g() { active = true; }

    public void i(MediaMetadataCompat metadata) { this.metadata = metadata; }
}
