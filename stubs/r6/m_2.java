// Stand-in, player library: iteration-finished event.
package r6;

public interface m_2 {
    void d(Object listener, h_2 flags);
}
