/*
 * Checks the profile screen both ways: a logged-in user reaches it from the drawer header, sees
 * the backend's name and the saved phone, and logs out from the menu; a user with no saved login
 * is sent to LoginActivity instead.
 */
package com.quarilin.request;

import static com.quarilin.request.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.widget.TextView;

import com.quarilin.request.chelper.Shared;
import com.quarilin.request.view.activites.LoginActivity;
import com.quarilin.request.view.activites.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
    }

    @Test
    public void drawerHeaderOpensTheProfileAndLogoutForgetsTheUser() throws Exception {
        AppTestSupport.loginAs(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.navlayout).performClick();
        // The intent MainActivity started on the header click is replayed to build the profile, so
        // any extras it carries reach the activity.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        TextView name = profile.findViewById(R.id.name);
        // The name arrives from the backend asynchronously, so the test polls until the text view
        // is filled.
        await(() -> name.getText().length() > 0);
        assertEquals("Ali Hasan", name.getText().toString());
        assertEquals(AppTestSupport.PHONE, ((TextView) profile.findViewById(R.id.phone)).getText().toString());

        // The settings menu item acts as logout here; both the saved token and the saved id must
        // be cleared.
        shadowOf(profile).clickMenuItem(R.id.action_settings);
        Shared shared = new Shared(profile);
        assertNull(shared.retrevieToken());
        assertNull(shared.retrevieId());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        UserProfileActivity profile = Robolectric.setupActivity(UserProfileActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }
}
