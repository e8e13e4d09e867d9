// Stand-in, player library: event flags and their builder.
package r6;

public final class h_2 {
    public long flags;

    public h_2 b() {
        h_2 built = new h_2();
        built.flags = flags;
        return built;
    }
}
