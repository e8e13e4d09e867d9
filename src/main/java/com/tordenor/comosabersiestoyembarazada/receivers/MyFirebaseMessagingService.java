/*
 * Turns each incoming Firebase message that has a non-null k() into a high-priority system
 * notification. The title and text come from fields J and K, with "Notification" and "Notification
 * Message" used when those are null. On Android O and later a channel is first prepared through
 * n0_2 and created if n0_2.A returns null. Every notification uses the same channel_id, the
 * default notification sound and a fixed id.
 */
package com.tordenor.comosabersiestoyembarazada.receivers;

import a0.v_2;
import a0.w_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.tordenor.comosabersiestoyembarazada.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import k0.n0_2;

import l0.c_2;

import nb.s;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
    }

    @Override
    public void d() {
    }

    @Override
    public void c(s remoteMessage) {
        // A message whose k() is null produces no notification.
        if (remoteMessage.k() != null) {
            String notificationTitle = "Notification";
            if (remoteMessage.k().J != null) {
                notificationTitle = remoteMessage.k().J;
            }
            String notificationMessage = "Notification Message";
            if (remoteMessage.k().K != null) {
                notificationMessage = remoteMessage.k().K;
            }
            // The same id names the channel and the builder, so they refer to one channel.
            final String CHANNEL_ID="channel_id";
            Uri soundUri=RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Notification channels exist only from API 26 (O). Below that, the builder's priority
            // and sound settings are used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                n0_2.l();
                NotificationChannel notificationChannel= n0_2.z();
                n0_2.B(notificationChannel);
                NotificationManager notificationManager=(NotificationManager) c_2.j(this);
                if (n0_2.A(notificationManager)==null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            w_2 notificationBuilder = new w_2(this, CHANNEL_ID);
            Notification notification = notificationBuilder.s;
            notification.icon = R.mipmap.ic_launcher;
            notificationBuilder.d(notificationTitle);
            notificationBuilder.f = w_2.b(notificationMessage);
            notification.sound = soundUri;
            notification.audioStreamType = Notification.STREAM_DEFAULT;
            // Attributes mark the sound as sonification with notification usage, matching the
            // default notification ringtone chosen above.
            notification.audioAttributes = v_2.a(v_2.e(v_2.c(v_2.b(), AudioAttributes.CONTENT_TYPE_SONIFICATION),
                    AudioAttributes.USAGE_NOTIFICATION));
            notificationBuilder.j = Notification.PRIORITY_HIGH;
            notificationBuilder.c(true);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Because id 786 is fixed, each new message replaces the previous notification instead
            // of adding another.
            notificationManager.notify(786, notificationBuilder.a());
        }

    }

}
