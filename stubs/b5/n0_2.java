// Stand-in, player library: record of registered modules.
package b5;

public final class n0_2 {
    public static String b = "";
}
