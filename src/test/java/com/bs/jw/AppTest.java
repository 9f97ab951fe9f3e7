/*
 * Base class for the app's tests. The static initializer below starts the JwServer and publishes
 * its URL, and each test begins with an emptied server and no cached Retrofit instance. Helpers
 * that start activities or click call settle, which pumps the main looper until the app's OkHttp
 * dispatcher has no calls left. Set-up helpers talk to the server through their own client and
 * read mailed codes with mailed. Typing does not settle, so tests whose typing sets off work call
 * settle themselves.
 */
package com.bs.jw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bs.jw.utils.AppConstant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.JwServer;

/**
 * Runs the app under Robolectric against the backend stand-in, started once per JVM on a free
 * loopback port that the base-URL setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Shared by every test in the JVM; resetting it before each test keeps one test's users and
     * posts out of the next.
     */
    protected static final JwServer server;

    static {
        try {
            server = JwServer.startOnFreePort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Set during class initialization, before any test builds an activity.
        System.setProperty("jw.base_url", server.baseUrl());
    }

    @Before
    public void resetServer() {
        server.reset();
        // Clearing the cached instance also undoes offline from an earlier test.
        AppConstant.retrofit = null;
    }

    /** Points the app at a closed loopback port, as if the server could not be reached. */
    protected static void offline() {
        // Port 1 on loopback has nothing listening, so every app call fails fast and takes the
        // failure path.
        AppConstant.retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/").client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /** Lets the main looper run until every HTTP call has answered and been handled. */
    protected static void settle() {
        // Retrofit's call factory is the OkHttpClient whose dispatcher counts the app's running
        // and queued calls.
        OkHttpClient client = (OkHttpClient) AppConstant.getClient().callFactory();
        int quiet = 0;
        // Stops after three rounds in a row with no call in flight, or after 1000 rounds of about
        // 15 ms each. A single quiet round is not trusted, because a response handled on the
        // looper can start the next call. For example, busy, quiet, quiet, quiet ends after the
        // fourth round.
        for (int i = 0; i < 1000 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last idle runs whatever a call posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup moves the activity through create, start, resume and visible, and settle then
        // waits for the calls those steps start.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static void click(Activity activity, int id) {
        // performClick runs the listener at once; settle then waits for any request it started.
        activity.findViewById(id).performClick();
        settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        // Only the newest toast is returned, so a check must follow straight after the action that
        // shows it.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call removes the intent it returns from the activity's queue, so successive calls
        // see successive starts; null means nothing more was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Calls the backend directly, as a set-up step. */
    protected static JsonObject api(String endpoint, String json) {
        return call(endpoint, RequestBody.create(MediaType.parse("application/json"), json));
    }

    private static JsonObject call(String endpoint, RequestBody body) {
        // A separate OkHttpClient keeps set-up calls out of settle's count and independent of the
        // app's Retrofit.
        try (okhttp3.Response response = new OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + endpoint).post(body).build()).execute()) {
            // The answer must be a JSON object; anything else throws.
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers and verifies a user; returns its id. */
    protected static String newUser(String name, String email, String password) {
        // The JSON is built by concatenation, so the values must not contain quotes or
        // backslashes; every user gets country code KW.
        String id = api("register", "{\"name\":\"" + name + "\",\"email\":\"" + email + "\",\"password\":\"" + password
                + "\",\"country_code\":\"KW\",\"country_name\":\"Kuwait\"}").getAsJsonObject("data").get("app_user_id").getAsString();
        // Verifies with the digits mailed after "code is", so the returned user can log in.
        api("verifyCode", "{\"user_id\":\"" + id + "\",\"code\":\"" + mailed(email, "code is (\\d+)") + "\"}");
        return id;
    }

    /** The part of the last mail to this address that the pattern's group catches. */
    protected static String mailed(String email, String pattern) {
        Matcher matcher = Pattern.compile(pattern).matcher(server.mailTo(email));
        // group throws IllegalStateException when find matched nothing, so a missing text fails
        // the test at once.
        matcher.find();
        return matcher.group(1);
    }

    /** Stores the session a login leaves. */
    protected static void signIn(String id, String name) {
        // Writes the same preference keys that the account tests read back after a real login.
        AppConstant.setPreferenceText("frab_user_id", id);
        AppConstant.setPreferenceText("frab_user_name", name);
        AppConstant.setPreferenceText("currency_code", "KWD");
        AppConstant.setPreferenceBoolean("frab_is_login", true);
    }

    /** Posts an ad for the user in category 1 (watches), title 1, brand 1 (Rolex); returns its id. */
    protected static String newPost(String userId, String model, String price, String negotiation, String featured) {
        // A single three-byte part named a.jpg is sent as images[].
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_id", userId).addFormDataPart("category_id", "1").addFormDataPart("title_id", "1")
                .addFormDataPart("brand_id", "1").addFormDataPart("model", model).addFormDataPart("condition", "new")
                .addFormDataPart("year_of_purchase", "2015").addFormDataPart("description", "A fine " + model)
                .addFormDataPart("negotiation", negotiation).addFormDataPart("is_featured", featured)
                .addFormDataPart("price", price)
                .addFormDataPart("images[]", "a.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
        // The new post's id comes from data.post_id in the answer.
        return call("userPosts", body.build()).getAsJsonObject("data").get("post_id").getAsString();
    }
}
