// Stand-in, player event 25: release timed out, which never happens here.
package k0;

public final class i_2 implements u.e_2.Event {
    public i_2(int kind) {}

    @Override
    public void invoke(Object listener) {}
}
