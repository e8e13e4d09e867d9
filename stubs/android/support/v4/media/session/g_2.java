// Stand-in, media session: controller.
package android.support.v4.media.session;

public final class g_2 {
    private final v_2 session;

    g_2(v_2 session) { this.session = session; }

    public k_2 e() { return new k_2(session); }
}
