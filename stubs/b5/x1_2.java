// Stand-in, player library: player listener.
package b5;

public interface x1_2 {
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);
}
