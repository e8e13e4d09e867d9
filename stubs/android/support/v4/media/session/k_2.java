// Stand-in, media session: transport controls, reaching the callback until release.
package android.support.v4.media.session;

public final class k_2 {
    private final v_2 session;

    k_2(v_2 session) { this.session = session; }

    public void a() { if (session.callback != null) session.callback.onPause(); }

    public void b() { if (session.callback != null) session.callback.onPlay(); }

    public void c() { if (session.callback != null) session.callback.onStop(); }
}
