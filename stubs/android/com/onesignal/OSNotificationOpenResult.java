package com.onesignal;

/**
 * Stand-in for OneSignal's result of a tapped notification (the push service is not reachable
 * here). It carries nothing: the app's handler only needs to know that a notification was opened.
 */
public class OSNotificationOpenResult {
}
