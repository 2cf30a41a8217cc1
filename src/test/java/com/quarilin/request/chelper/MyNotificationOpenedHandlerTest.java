/*
 * Opening a notification through the handler must start MainActivity from the application context.
 */
package com.quarilin.request.chelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.onesignal.OSNotificationOpenResult;
import com.quarilin.request.view.activites.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyNotificationOpenedHandlerTest {

    @Test
    public void openedNotificationOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty open result is enough, so the handler's launch must not depend on the
        // notification's contents.
        new MyNotificationOpenedHandler(app).notificationOpened(new OSNotificationOpenResult());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // An activity started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK or Android
        // throws, so the test requires the flag to be set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
