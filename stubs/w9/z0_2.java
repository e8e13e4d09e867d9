// Stand-in for a shrunk immutable list; N is the empty one.
package w9;

public final class z0_2 {
    public static final z0_2 N = new z0_2();
}
