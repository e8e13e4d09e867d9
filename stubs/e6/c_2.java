// Stand-in, player library: cue group.
package e6;

public final class c_2 {
    public static final int K = 0;
    public final w9.z0_2 cues;

    public c_2(w9.z0_2 cues) { this.cues = cues; }
}
