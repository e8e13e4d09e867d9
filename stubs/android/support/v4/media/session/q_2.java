// Stand-in, system media session: K its state (v_2), L its controller (a q_2 with a g_2 as K).
package android.support.v4.media.session;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public class q_2 {
    public final Object K, L, M = new ArrayList<Object>();

    public q_2(Context context, String tag) {
        K = new v_2();
        L = new q_2(new g_2((v_2) K));
    }

    private q_2(g_2 controller) {
        K = controller;
        L = null;
    }

    public void N(r_2 callback, Handler handler) { ((v_2) K).callback = callback; }

    public void K() { ((v_2) K).active = false; ((v_2) K).callback = null; }
}
