// Stand-in, player library: bandwidth meter; b holds its listeners.
package q6;

public final class s implements e_2 {
    public static final class Listeners extends java.util.ArrayList<Object> {
        public void D(Object listener) { remove(listener); }
    }

    public final Listeners b = new Listeners();
}
