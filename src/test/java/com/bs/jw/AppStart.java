/*
 * Walks through the app from its launch intent one screen at a time. Each activity is built from
 * the intent its predecessor started and given time for pictures and delayed messages. It is then
 * printed, screenshotted, and driven past the language choice and the login form using the demo
 * account registered first. The walk ends at the main activity or at a screen that starts nothing.
 */
package com.bs.jw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bs.jw.activities.MainActivity;
import com.bs.jw.activities.loginRegister.ChooseLanguageActivity;
import com.bs.jw.activities.loginRegister.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The app's start (README): launches the launcher activity under Robolectric against the backend
 * stand-in and follows the screens it leads to, as a new user would, printing each screen and
 * writing its screenshot under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart extends AppTest {

    @Test
    public void start() throws IOException, InterruptedException {
        newUser("Demo", "demo@example.com", "demo1234");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.bs.jw");
        // intent turns null at the main activity or when a screen started nothing, which ends the
        // loop.
        for (int screen = 1; intent != null; screen++) {
            // Resolving through the package manager yields the target class name whether or not
            // the intent names its component.
            Activity activity = start(RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0).activityInfo.name, intent);
            // Ten rounds give about half a second of real time for background threads, and a
            // second of looper time to deliver what they post.
            for (int i = 0; i < 10; i++) {
                // pictures load on Picasso's threads, which hand them over after a delay
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            System.out.println("screen " + screen + ": " + activity.getClass().getName());
            screenshot(activity, String.format("target/screens/%02d-%s.png", screen, activity.getClass().getSimpleName()));
            // Two more looper seconds let delayed messages fire, and settle then waits out any
            // HTTP calls they start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            settle();
            if (activity instanceof ChooseLanguageActivity) {
                click(activity, R.id.radio_eng);
                click(activity, R.id.btn_continue);
            } else if (activity instanceof LoginActivity) {
                System.out.println("  logging in as demo@example.com");
                type(activity, R.id.edt_email, "demo@example.com");
                type(activity, R.id.edt_password, "demo1234");
                click(activity, R.id.btn_login);
            }
            // getNextStartedActivity yields the intent this screen started, or null if it started
            // none.
            intent = activity instanceof MainActivity ? null : shadowOf(activity).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(String name, Intent intent) {
        try {
            // The unchecked cast holds because resolveActivity returns only activities.
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Draws the decor view at its laid-out size; a view never laid out would have zero width,
        // which createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + path);
    }
}
