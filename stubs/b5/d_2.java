// Stand-in, player library: audio focus manager, leaving focus to the app.
package b5;

public final class d_2 {
    public Object c;

    public int e(int playbackState, boolean playWhenReady) { return playWhenReady ? 1 : -1; }

    public void a() {}
}
