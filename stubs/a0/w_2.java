// Stand-in, support library: notification builder: hands on to Notification.Builder.
package a0;

import android.app.Notification;
import android.content.Context;

public final class w_2 {
    public final Notification s = new Notification();
    public CharSequence f;
    public int j;
    private final Notification.Builder builder;

    public w_2(Context context, String channelId) { builder = new Notification.Builder(context, channelId); }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void d(CharSequence title) { builder.setContentTitle(b(title)); }

    public void c(boolean autoCancel) { builder.setAutoCancel(autoCancel); }

    public Notification a() {
        return builder.setSmallIcon(s.icon).setContentText(f).setPriority(j).setSound(s.sound, s.audioAttributes).build();
    }
}
