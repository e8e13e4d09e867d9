// Stand-in, player library: analytics collector, released on Q's thread.
package c5;

public final class t_2 implements a_2 {
    public final r6.d0_2 Q;
    public boolean released;

    public t_2(r6.d0_2 handler) { Q = handler; }

    public void release() { released = true; }
}
