// Stand-in, player library (not served here): a plain player with no decoder. It keeps
// play-when-ready, the state (in W), the source, a position that moves with the clock while
// playing, and the volume, and tells its listeners of each change. A prepared source buffers
// until the looper runs, then is ready.
package b5;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import c6.h0_2;

public final class g0_2 {
    // A part that this player does not model: it only keeps whether it is on.
    public static final class Part {
        public boolean on = true;

        public boolean y() { on = false; return true; }

        public void a() { on = false; }

        public void h(boolean on) { this.on = on; }

        public void m(boolean on) { this.on = on; }
    }

    public final u.e_2 l = new u.e_2((listener, flags) -> { });
    public final Part k = new Part(), h = new Part(), w = new Part(), z = new Part(), A = new Part();
    public final d_2 x = new d_2();
    public final k2_2 y;
    public final r6.d0_2 i = new r6.d0_2(new Handler(Looper.myLooper()));
    public final q6.e_2 s = new q6.s();
    public final c5.a_2 q = new c5.t_2(i);
    public v1_2 W = new v1_2();
    public android.media.AudioTrack K;
    public android.view.Surface M;
    public h0_2 source;
    public float volume = 1f;
    private boolean playWhenReady;
    private long since;

    public g0_2(t_2 builder) {
        y = new k2_2(builder.a);
        ((q6.s) s).b.add(q);
    }

    public void E() { l.m(); }

    public boolean n() { return playWhenReady; }

    public long j() { return W.r + (playWhenReady && W.state == 3 ? SystemClock.elapsedRealtime() - since : 0); }

    public void a(long positionMs) {
        W.r = positionMs;
        since = SystemClock.elapsedRealtime();
    }

    public void w(h0_2 source) {
        this.source = source;
        a(0);
    }

    public void t() {
        if (W.state != 1 || source == null) return;
        change(playWhenReady, 2);
        i.c(() -> { if (W.state == 2) change(playWhenReady, 3); });
    }

    public void x(boolean playWhenReady) { change(playWhenReady, W.state); }

    public void A(Exception error) { change(playWhenReady, 1); }

    public void z(float volume) { this.volume = volume; }

    private void change(boolean playWhenReady, int state) {
        a(j());
        if (playWhenReady == this.playWhenReady && state == W.state) return;
        this.playWhenReady = playWhenReady;
        W = W.e(state);
        l.l(4, listener -> ((x1_2) listener).onPlayerStateChanged(playWhenReady, state));
    }
}
