/*
 * Exercises the account screens end to end against the local JwServer: registration with a mailed
 * verification code, password reset, the main shell's tabs and unread badge, opening a chat from a
 * post_id extra, and the Google, Facebook and guest entries on the login screen. Each test uses
 * the AppTest helpers to start activities, type, click and settle, and reads codes and passwords
 * from the server's mail with mailed. It then checks the stored preferences or the next started
 * activity; the server is reset before every test, so users made in one test are gone in the next.
 */
package com.bs.jw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bs.jw.activities.CreateAdActivity;
import com.bs.jw.activities.ForgotPasswordActivity;
import com.bs.jw.activities.MainActivity;
import com.bs.jw.activities.ChatMessageActivity;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.activities.loginRegister.RegisterActivity;
import com.bs.jw.fragments.HomeFragment;
import com.bs.jw.fragments.MessageFragment;
import com.bs.jw.fragments.ProfileFragment;
import com.bs.jw.fragments.SearchFragment;
import com.bs.jw.utils.AppConstant;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;

/** J4 Google, J5 Facebook, J6 skip, J7 register, J8 forgot password, J9 the main shell. */
public class AccountTest extends AppTest {

    /**
     * Returns whichever fragment currently fills the main activity's frame container, which each
     * tab click replaces.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Fills in the register form for rita@example.com and sends it. */
    private static RegisterActivity register(String name, String password, String confirm) {
        // Every call starts a new activity with the same email, so a call made after that email is
        // verified is refused as a duplicate.
        RegisterActivity activity = start(RegisterActivity.class);
        type(activity, R.id.edt_name, name);
        type(activity, R.id.edt_email, "rita@example.com");
        type(activity, R.id.edt_password, password);
        type(activity, R.id.edt_confirm_password, confirm);
        click(activity, R.id.btn_register);
        return activity;
    }

    @Test
    public void registerChecksThePasswordsAndTheCodeThenLogsIn() {
        RegisterActivity activity = register("Rita", "pass12", "pass13");
        // Mismatched passwords are refused on screen with the app's own string before any
        // verification panel appears.
        assertEquals(activity.getString(R.string.password_not_matched), toast());

        type(activity, R.id.edt_confirm_password, "pass12");
        click(activity, R.id.btn_register);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_verify).getVisibility());
        // Finishing drops this screen so the next attempt works on a fresh activity.
        activity.finish();

        // Registering the still unverified email again is expected to show the verify panel, not a
        // duplicate error.
        activity = register("Rita Roe", "pass14", "pass14");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_verify).getVisibility());
        // The code is the digit run after "code is" in the last mail sent to this address.
        String code = mailed("rita@example.com", "code is (\\d+)");
        // Picks a code that surely differs from the real one: a real 1000 yields 9999, and
        // anything else yields 1000.
        type(activity, R.id.edt_code, code.equals("1000") ? "9999" : "1000");
        click(activity, R.id.btn_verify);
        assertEquals("Wrong verification code", toast());

        type(activity, R.id.edt_code, code);
        click(activity, R.id.btn_verify);
        assertEquals(MainActivity.class.getName(), next(activity));
        // A verified registration leaves a logged-in session holding the email and the name from
        // the second attempt.
        assertTrue(AppConstant.getPreferenceBoolean("frab_is_login"));
        assertEquals("rita@example.com", AppConstant.getPreferenceText("user_email"));
        assertEquals("Rita Roe", AppConstant.getPreferenceText("frab_user_name"));

        // Once the address is verified, registering it again is refused, whatever the name and
        // password.
        register("Rita", "pass12", "pass12");
        assertEquals("This email is already registered", toast());
    }

    @Test
    public void forgottenPasswordIsReplacedAndTheNewOneLogsIn() {
        newUser("Ann", "ann@example.com", "old-pass");
        ForgotPasswordActivity activity = start(ForgotPasswordActivity.class);
        // An empty email field is rejected locally with the app's validation string.
        click(activity, R.id.btn_submit);
        assertEquals(activity.getString(R.string.Enter_Valid_Email), toast());
        type(activity, R.id.edt_email, "nobody@example.com");
        click(activity, R.id.btn_submit);
        assertEquals("No account uses this email", toast());

        type(activity, R.id.edt_email, "ann@example.com");
        click(activity, R.id.btn_submit);
        assertEquals("A new password was sent to ann@example.com", toast());
        // After a successful reset the activity finishes itself.
        assertTrue(activity.isFinishing());

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_email, "ann@example.com");
        // The new password is the non-space run after "password is" in the reset mail; logging in
        // with it reaches the main activity.
        type(login, R.id.edt_password, mailed("ann@example.com", "password is (\\S+)"));
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), next(login));
    }

    @Test
    public void mainShellSwitchesTabsAndShowsTheUnreadBadge() {
        String seller = newUser("Sam", "sam@example.com", "pw");
        String buyer = newUser("Bob", "bob@example.com", "pw");
        String post = newPost(seller, "Submariner", "5000", "1", "0");
        // The buyer's bid becomes one pending request on the seller's post, which the home badge
        // is expected to show as 1 once the seller is signed in.
        api("postRequest", "{\"post_id\":\"" + post + "\",\"user_id\":\"" + buyer + "\",\"bid_price\":\"4000\",\"notes\":\"hi\"}");
        signIn(seller, "Sam");

        MainActivity activity = start(MainActivity.class);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals(View.VISIBLE, HomeFragment.txtCount.getVisibility());
        assertEquals("1", HomeFragment.txtCount.getText().toString());
        click(activity, R.id.tab_search);
        assertTrue(shown(activity) instanceof SearchFragment);
        // After the switch away from home, the home fragment's static badge view is expected to be
        // cleared to null.
        assertNull(HomeFragment.txtCount);
        click(activity, R.id.tab_messages);
        assertTrue(shown(activity) instanceof MessageFragment);
        click(activity, R.id.tab_profile);
        assertTrue(shown(activity) instanceof ProfileFragment);
        click(activity, R.id.tab_create);
        // The create tab starts an activity instead of swapping the frame.
        assertEquals(CreateAdActivity.class.getName(), next(activity));
    }

    @Test
    public void chatNotificationOpensTheMessagesTabOnThatChat() {
        String seller = newUser("Sam", "sam@example.com", "pw");
        String buyer = newUser("Bob", "bob@example.com", "pw");
        String post = newPost(seller, "Submariner", "5000", "1", "0");
        api("postRequest", "{\"post_id\":\"" + post + "\",\"user_id\":\"" + buyer + "\",\"bid_price\":\"4000\",\"notes\":\"hi\"}");
        // The seller accepts the buyer's chat request (status 1) before the buyer signs in, so a
        // chat exists for that post.
        api("changeChatRequestStatus", "{\"chat_request_id\":\"" + requestId(seller) + "\",\"chat_request_status\":\"1\",\"user_id\":\"" + seller + "\"}");
        signIn(buyer, "Bob");

        // A post_id extra makes the shell open the messages tab and then start the chat for that
        // post, with the seller as receiver.
        MainActivity activity = start(MainActivity.class, new Intent().putExtra("post_id", post));
        assertTrue(shown(activity) instanceof MessageFragment);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(post, chat.getStringExtra("post_id"));
        assertEquals(seller, chat.getStringExtra("receiver_id"));
    }

    /** The pending chat request on the seller's posts. */
    static String requestId(String seller) {
        // Takes the first entry of the seller's request list, so callers get the request they just
        // made only when it is the sole pending one.
        return api("requestList", "{\"user_id\":\"" + seller + "\"}").getAsJsonObject("data").getAsJsonArray("request")
                .get(0).getAsJsonObject().get("request_id").getAsString();
    }

    @Test
    public void googleSignInResultLogsInOnTheBackend() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        click(activity, R.id.btn_google);
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The Google button starts the Play services sign-in activity for a result.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());

        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-42\",\"email\":\"gina@example.com\",\"displayName\":\"Gina\","
                + "\"expirationTime\":\"0\",\"obfuscatedIdentifier\":\"g-42\",\"grantedScopes\":[]}");
        // Feeding the account back as the googleSignInAccount extra with RESULT_OK completes
        // sign-in; settle then waits for the app's backend login call to answer.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        settle();
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(AppConstant.getPreferenceBoolean("google_login"));
        assertEquals("Gina", AppConstant.getPreferenceText("frab_user_name"));
        assertEquals("gina@example.com", AppConstant.getPreferenceText("user_email"));
    }

    @Test
    public void facebookButtonStartsTheSdksLogin() {
        LoginActivity activity = start(LoginActivity.class);
        click(activity, R.id.btn_facebook);
        // Only the launch of the SDK's login activity is checked; no login result is fed back.
        assertEquals("com.facebook.FacebookActivity", next(activity));
    }

    @Test
    public void skipOpensTheAppAsAGuest() {
        LoginActivity activity = start(LoginActivity.class);
        click(activity, R.id.txt_skip);
        assertEquals(MainActivity.class.getName(), next(activity));
        // A guest session gets the KWD currency and stays logged out.
        assertEquals("KWD", AppConstant.getPreferenceText("currency_code"));
        assertEquals(false, AppConstant.getPreferenceBoolean("frab_is_login"));
    }
}
