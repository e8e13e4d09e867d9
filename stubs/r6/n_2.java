// Stand-in, player library: listener holder (c: heard events, d: released).
package r6;

public final class n_2 {
    public final Object a;
    public final h_2 b = new h_2();
    public boolean c, d;

    public n_2(Object listener) { a = listener; }
}
