/*
 * Posts RadioService's single foreground notification on the low-importance radio channel, which
 * the constructor creates before any update can post to it. Each update rebuilds the notification
 * from a status string. Its one button sends ACTION_PAUSE to the service while playing and
 * ACTION_PLAY otherwise, and AppTest shows onStartCommand routing that intent to the session
 * callback.
 */
package radio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.tordenor.comosabersiestoyembarazada.R;
import com.tordenor.comosabersiestoyembarazada.player.RadioService;

// Keeps the service in the foreground; the notification's button pauses while playing, else plays.
public class NotificationHelper {

    public final RadioService service;

    public NotificationHelper(RadioService service) {
        this.service = service;
        service.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                "radio", service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
    }

    public void update(String status) {
        // A null or unknown status counts as not playing, so the button offers Play.
        boolean playing = "PlaybackStatus_PLAYING".equals(status);
        Intent intent = new Intent("com.tordenor.comosabersiestoyembarazada.player.ACTION_" + (playing ? "PAUSE" : "PLAY"),
                null, service, RadioService.class);
        // Id 1 is fixed, so each call replaces the previous notification. Request code 0 is
        // shared, but the differing actions keep play and pause as separate PendingIntents.
        // FLAG_IMMUTABLE is required from API 31.
        service.startForeground(1, new Notification.Builder(service, "radio")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(R.string.live_broadcast))
                .addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, playing ? "Pause" : "Play",
                        PendingIntent.getService(service, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build());
    }
}
