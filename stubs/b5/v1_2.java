// Stand-in, player library: playback info: state (1 idle, 2 buffering, 3 ready, 4 ended),
// positions in ms (r played).
package b5;

public final class v1_2 {
    public int state = 1;
    public Object b, k;
    public long p, q, r;

    public v1_2 e(int state) { this.state = state; return this; }

    public v1_2 a(Object loadingPeriodId) { k = loadingPeriodId; return this; }
}
