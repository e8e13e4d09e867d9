// Stand-in for shrunk checks: state and null.
package com.bumptech.glide;

public final class d_2 {
    public static void k(boolean state) { if (!state) throw new IllegalStateException(); }

    public static void l(Object value) { k(value != null); }
}
