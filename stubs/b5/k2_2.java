// Stand-in, player library: stream volume manager; e, its receiver, stays null.
package b5;

public final class k2_2 {
    public final android.content.Context a;
    public f.j0_2 e;

    k2_2(android.content.Context context) { a = context; }
}
