// Stand-in for a shrunk support-library helper: takes a media session's active-state listener.
package a0;

public final class a0_2 {
    public static void v(Object listener) {}
}
