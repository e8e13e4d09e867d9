/*
 * One shared, mutable isPlaying flag, reached through the static instance.
 */
package state;

public class PlaybackState {

    public static final PlaybackState instance = new PlaybackState();

    public boolean isPlaying;
}
