/*
 * Handles a notification tap by starting MainActivity; the open result is not read, so every
 * notification leads to the same screen.
 */
package com.quarilin.request.chelper;

import android.app.Application;
import android.content.Intent;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.quarilin.request.view.activites.MainActivity;

/**
 * Opens the app when the user taps a push notification.
 */
public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    private Application application;

    public MyNotificationOpenedHandler(Application application) {
        this.application = application;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        Intent intent = new Intent(application, MainActivity.class);
        // An Application is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
