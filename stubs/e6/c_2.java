// Stand-in, player library: cue group.
package e6;

public final class c_2 {
    public final w9.z0_2 cues;

    public c_2(w9.z0_2 cues) { this.cues = cues; }
}
