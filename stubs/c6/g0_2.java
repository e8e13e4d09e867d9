// Stand-in, player library: media source factory.
package c6;

import b5.e1_2;

public final class g0_2 {
    public g0_2(q6.t_2 dataSourceFactory) {}

    public h0_2 a(e1_2 item) { return new h0_2(item); }
}
