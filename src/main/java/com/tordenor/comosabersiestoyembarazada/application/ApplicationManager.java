/*
 * Keeps a static reference to the running Application, set in onCreate and later read by
 * RadioService for shared preferences, then gets the Firebase Analytics instance and calls f() on
 * Firebase Messaging.
 */
package com.tordenor.comosabersiestoyembarazada.application;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

public class ApplicationManager extends Application {

    public static ApplicationManager instance;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseAnalytics.getInstance(this);
        FirebaseMessaging.getInstance().f();
    }
}
