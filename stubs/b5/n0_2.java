// Stand-in, player library: record of registered modules.
package b5;

public final class n0_2 {
    public static final java.util.HashSet<String> a = new java.util.HashSet<>();
    public static String b = "";
}
