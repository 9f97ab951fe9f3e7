/*
 * Drives the splash, language-choice and login screens under Robolectric and checks which screen
 * each one opens next and what it leaves in the preferences read through AppConstant. Each test
 * starts activities through the AppTest helpers and advances the main looper by hand so that
 * delayed work runs. It then asserts on toasts, alert dialogs and stored keys such as the login
 * flag, user id and language. The splash screen's timed handoff is reached through after2s, which
 * splash applies right after starting the activity.
 */
package com.bs.jw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bs.jw.activities.MainActivity;
import com.bs.jw.activities.SplashScreenActivity;
import com.bs.jw.activities.loginRegister.ChooseLanguageActivity;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.utils.AppConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** J1 start, J2 language, J3 email login. */
public class StartTest extends AppTest {

    /**
     * Starts the splash screen and waits out its 2 s delay, for tests that only care where the
     * splash leads.
     */
    private static SplashScreenActivity splash() {
        return after2s(start(SplashScreenActivity.class));
    }

    /**
     * Moves Robolectric's main-looper clock 2000 ms ahead so that work the splash posted with a
     * delay of up to that long fires. It then calls settle and returns the same activity, so the
     * result can go straight into next.
     */
    private static SplashScreenActivity after2s(SplashScreenActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        settle();
        return activity;
    }

    @Test
    public void splashShakesStoresTheTokenAndOpensLanguageChoice() {
        // Only create has run at this point, so a non-null animation on the splash image can only
        // have been set during onCreate.
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).create();
        assertNotNull(controller.get().findViewById(R.id.img_splash).getAnimation());
        // Start, resume and visible run on the same controller before the 2 s wait, so the
        // assertions below see the state after the splash's delayed work.
        SplashScreenActivity activity = after2s(controller.start().resume().visible().get());
        // Only non-emptiness is checked, since the test does not fix the token's value.
        assertFalse(AppConstant.getPreferenceText("device_token").isEmpty());
        assertEquals(ChooseLanguageActivity.class.getName(), next(activity));
        // isFinishing shows the splash called finish after the handoff, so it leaves the back
        // stack.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashChecksALoggedInUserWithTheServer() {
        String id = newUser("Ann", "ann@example.com", "secret1");
        signIn(id, "Ann");
        SplashScreenActivity checked = splash();
        assertEquals(MainActivity.class.getName(), next(checked));
        assertTrue(checked.isFinishing());

        // After the server blocks the same user, the same splash path must route to login and wipe
        // the stored session instead of opening the main screen.
        server.block(id);
        SplashScreenActivity activity = splash();
        assertEquals(LoginActivity.class.getName(), next(activity));
        assertFalse(AppConstant.getPreferenceBoolean("frab_is_login"));
        assertEquals("", AppConstant.getPreferenceText("frab_user_id"));
    }

    @Test
    public void anUnreachableServerIsReported() {
        // With the server unreachable, a login attempt must stay on the screen, so next gives
        // null, and must report the generic error in an alert dialog rather than a toast.
        offline();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_email, "ann@example.com");
        type(login, R.id.edt_password, "secret1");
        click(login, R.id.btn_login);
        assertNull(next(login));
        assertEquals("Something went wrong...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The id was never registered, which does not matter while the server stays offline: the
        // splash must open nothing and keep an alert dialog showing.
        signIn("1", "Ann");
        SplashScreenActivity activity = splash();
        assertNull(next(activity));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void languageChoiceIsStoredAndLeadsToLogin() {
        ChooseLanguageActivity activity = start(ChooseLanguageActivity.class);
        click(activity, R.id.radio_arb);
        click(activity, R.id.btn_continue);
        assertEquals("1", AppConstant.getPreferenceText("lang"));
        assertTrue(AppConstant.getPreferenceBoolean("arabic"));
        assertEquals(LoginActivity.class.getName(), next(activity));

        // The activity still takes clicks after continue has opened login, so this second pair
        // checks that English overwrites the stored Arabic values instead of only setting them on
        // a fresh install.
        click(activity, R.id.radio_eng);
        click(activity, R.id.btn_continue);
        assertEquals("0", AppConstant.getPreferenceText("lang"));
        assertFalse(AppConstant.getPreferenceBoolean("arabic"));
    }

    @Test
    public void loginChecksItsFields() {
        LoginActivity activity = start(LoginActivity.class);
        // With both fields empty only the email message appears; once a valid email is typed the
        // password message appears, so the password is checked only after the email passes.
        click(activity, R.id.btn_login);
        assertEquals(activity.getString(R.string.Enter_Valid_Email), toast());
        type(activity, R.id.edt_email, "ann@example.com");
        click(activity, R.id.btn_login);
        assertEquals(activity.getString(R.string.Enter_Password), toast());
    }

    @Test
    public void emailLoginStoresTheSessionAndOpensTheMainScreen() {
        String id = newUser("Ann", "ann@example.com", "secret1");
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.edt_email, "ann@example.com");
        // A wrong password comes first, to prove that a failed login shows the server's message as
        // a toast and stores no session; the retry reuses the screen with the email still typed.
        type(activity, R.id.edt_password, "wrong");
        click(activity, R.id.btn_login);
        assertEquals("Wrong email or password", toast());
        assertFalse(AppConstant.getPreferenceBoolean("frab_is_login"));

        type(activity, R.id.edt_password, "secret1");
        click(activity, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(AppConstant.getPreferenceBoolean("frab_is_login"));
        assertEquals(id, AppConstant.getPreferenceText("frab_user_id"));
        assertEquals("Ann", AppConstant.getPreferenceText("frab_user_name"));
        assertEquals("ann@example.com", AppConstant.getPreferenceText("user_email"));
        // Currency and image were never passed to newUser, so these two lines check what login
        // stores from the server's reply; the image must be an http link on the loopback address.
        assertEquals("KWD", AppConstant.getPreferenceText("currency_code"));
        assertTrue(AppConstant.getPreferenceText("user_image").startsWith("http://127.0.0.1"));
    }
}
