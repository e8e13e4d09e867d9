// Stand-in, player library: listener set, used on the thread that made it.
package u;

import java.util.concurrent.CopyOnWriteArraySet;

import r6.m_2;
import r6.n_2;

public final class e_2 {
    public interface Event { void invoke(Object listener); }

    public final m_2 e;
    public final CopyOnWriteArraySet<n_2> f = new CopyOnWriteArraySet<>();
    private final Thread thread = Thread.currentThread();
    private boolean released;

    public e_2(m_2 iterationFinishedEvent) { e = iterationFinishedEvent; }

    public void a(Object listener) { m(); if (!released) f.add(new n_2(listener)); }

    /**
     * Marked listeners get e only at release in k, not after each round of events as in the player
     * library's listener set.
     */
    public void l(int flag, Event event) {
        m();
        for (n_2 holder : f) {
            if (holder.d) continue;
            holder.b.flags |= 1L << flag;
            holder.c = true;
            event.invoke(holder.a);
        }
    }

    public void k() {
        m();
        for (n_2 holder : f) {
            holder.d = true;
            if (holder.c) e.d(holder.a, holder.b.b());
        }
        f.clear();
        released = true;
    }

    public void m() { com.bumptech.glide.d_2.k(Thread.currentThread() == thread); }
}
