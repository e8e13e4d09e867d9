// Stand-in for a shrunk task; kind 9 releases a c5.t_2 analytics collector.
package androidx.activity;

public final class d_2 implements Runnable {
    private final Object target;

    public d_2(int kind, Object target) { this.target = target; }

    @Override
    public void run() { ((c5.t_2) target).release(); }
}
