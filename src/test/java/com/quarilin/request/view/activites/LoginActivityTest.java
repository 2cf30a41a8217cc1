/*
 * Robolectric tests for the login screen. Each test calls AppTestSupport.start() and then sets up
 * a fresh LoginActivity. The tests drive it through the login helper, which types the phone and
 * password and clicks the login button. Outcomes are read back in three ways: through a Shared
 * built on the same activity (token, user name, id), through the latest toast, and through the
 * next started activity recorded by the activity's shadow. Outcomes that depend on the backend are
 * awaited. Validation outcomes are checked right after the click, because they arrive without a
 * request.
 */
package com.quarilin.request.view.activites;

import static com.quarilin.request.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.quarilin.request.AppTestSupport;
import com.quarilin.request.R;
import com.quarilin.request.chelper.Shared;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    /**
     * Built on the activity itself, so the tests read the same stored values the activity writes
     * after a login.
     */
    private Shared shared;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.start();
        // setupActivity runs create, start and resume, so the fields and buttons exist before
        // login fills them.
        activity = Robolectric.setupActivity(LoginActivity.class);
        shared = new Shared(activity);
    }

    /**
     * Both fields are set before the click, so the click handler sees the two values together.
     */
    private void login(String phone, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(phone);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void knownUserIsSavedAndSentHome() throws Exception {
        login(AppTestSupport.PHONE, AppTestSupport.PASSWORD);
        // A successful login finishes the activity. Waiting on isFinishing makes sure the
        // MainActivity intent and the saved values exist before they are checked.
        await(() -> activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Only a non-empty token is required, because its exact value is not fixed here. The user
        // name must equal the phone that was typed, and the id must be the one expected for that
        // phone.
        assertTrue(shared.retrevieToken().length() > 0);
        assertEquals(AppTestSupport.PHONE, shared.retriveUserName());
        assertEquals("u-ali", shared.retrevieId());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        login(AppTestSupport.PHONE, "not-the-password");
        // A refused login shows a toast instead of finishing, so the wait ends on any toast text
        // appearing.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("تاكد من صحه معلوماتك!", ShadowToast.getTextOfLatestToast());
        assertNull(shared.retrevieToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsMarkedAndNothingSent() throws Exception {
        // Only the empty password should be marked: the filled username keeps a null error, and a
        // general toast is shown.
        login(AppTestSupport.PHONE, "");
        assertEquals("الحقل مطلوب", ((EditText) activity.findViewById(R.id.password)).getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.username)).getError());
        assertEquals("يجب ملئ جميع الحقول ", ShadowToast.getTextOfLatestToast());
        // The pause, and then an await whose condition already holds, leave time for any stray
        // request to complete. The null token and the single toast that follow then show that
        // nothing was sent.
        Thread.sleep(300);
        await(() -> true);
        assertNull(shared.retrevieToken());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void passwordIsMasked() {
        assertTrue(((EditText) activity.findViewById(R.id.password)).getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void newUserGoesHome() {
        // The newuser button goes straight to MainActivity without any login.
        activity.findViewById(R.id.newuser).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
