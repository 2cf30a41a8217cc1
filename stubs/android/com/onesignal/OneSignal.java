package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK, a service that commands devices and cannot be reached
 * here. startInit(..).setNotificationOpenedHandler(..).init() keeps the handler that a tapped
 * notification is handed to; no notification arrives from outside.
 */
public class OneSignal {
    static NotificationOpenedHandler notificationOpenedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            notificationOpenedHandler = handler;
        }
    }
}
