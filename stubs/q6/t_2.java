// Stand-in, player library: data source factory.
package q6;

public final class t_2 {
    public t_2(android.content.Context context) {}
}
