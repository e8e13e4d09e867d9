// Stand-in for Firebase's messaging service: hands a MESSAGING_EVENT intent's extras to c(nb.s).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import nb.s;

public abstract class FirebaseMessagingService extends Service {
    public void c(s message) {}

    public void d() {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs the message on the caller's thread; Firebase uses a background thread.
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            c(new s(intent.getExtras() == null ? new Bundle() : intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
