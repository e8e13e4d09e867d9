// Stand-in for Firebase Messaging, a cloud service not rebuilt here: f() starts it, with no cloud to reach.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public void f() {}
}
