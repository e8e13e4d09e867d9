// Stand-in for the shrunk event bus: hands each event on to EventBus's default bus.
package ge;

import org.greenrobot.eventbus.EventBus;

public final class d_2 {
    private static final d_2 DEFAULT = new d_2();

    public static d_2 b() { return DEFAULT; }

    public void e(Object event) { EventBus.getDefault().post(event); }
}
