/*
 * Checks profile, settings and account screens against the server, reading stored values back
 * through profile(). Users and posts are created through the inherited helpers, and each screen is
 * opened after signing in as the user it should show. Two tests run their taps inside synchronized
 * (server) so that a reply is handled only after the screen has moved on. Picture checks download
 * the stored profile_pic URL with OkHttp and decode it, comparing real pixel sizes. Native
 * graphics mode lets that decoding and the cropper work on real image data.
 */
package com.bs.jw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bs.jw.activities.ChangePasswordActivity;
import com.bs.jw.activities.CurrencyActivity;
import com.bs.jw.activities.EditActivity;
import com.bs.jw.activities.HomeDeatilViewAllActivity;
import com.bs.jw.activities.MainActivity;
import com.bs.jw.activities.ProductDetailActivity;
import com.bs.jw.activities.ProfileActivity;
import com.bs.jw.activities.SettingActivity;
import com.bs.jw.activities.SubscriptionActivity;
import com.bs.jw.activities.loginRegister.ChooseLanguageActivity;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.utils.AppConstant;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J24 my profile, J25 another's profile, J26 edit, J27 password, J28 settings, J29 currency, J2 Arabic, J30 logout. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTest {

    /**
     * Returns the data object of getProfileDetail for the user.
     */
    private static JsonObject profile(String user) {
        return api("getProfileDetail", "{\"user_id\":\"" + user + "\"}").getAsJsonObject("data");
    }

    @Test
    public void myProfileShowsMyPostsAndMyOffers() {
        String ann = newUser("Ann", "ann@example.com", "pw");
        String sam = newUser("Sam", "sam@example.com", "pw");
        String mine = newPost(ann, "Daytona", "300", "1", "0");
        String his = newPost(sam, "Explorer", "900", "1", "0");
        // Ann bids 800 on Sam's post. Her phone code and number are set so the profile can show
        // them joined by a space, "+965 5551234".
        api("postRequest", "{\"post_id\":\"" + his + "\",\"user_id\":\"" + ann + "\",\"bid_price\":\"800\",\"notes\":\"hi\"}");
        api("profileUpdate", "{\"user_id\":\"" + ann + "\",\"name\":\"Ann\",\"email\":\"ann@example.com\",\"phone_code\":\"+965\",\"phone\":\"5551234\"}");
        signIn(ann, "Ann");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_profile);
        View root = main.getWindow().getDecorView();
        assertEquals("Ann", text(root, R.id.txt_name));
        assertEquals("ann@example.com", text(root, R.id.txt_email));
        assertEquals("+965 5551234", text(root, R.id.txt_phone));
        // The first row of Ann's own posts opens with her post's id.
        BrowseTest.row(main, R.id.recycler_mypost, 0).performClick();
        assertEquals(mine, shadowOf(main).getNextStartedActivity().getStringExtra("post_id"));
        // The rel_sold tab lists the bid Ann made, priced "KWD 800", and tapping it opens Sam's
        // post.
        click(main, R.id.rel_sold);
        assertEquals("KWD 800", text(BrowseTest.row(main, R.id.recycler_sold, 0), R.id.txt_price));
        BrowseTest.row(main, R.id.recycler_sold, 0).performClick();
        Intent offer = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals(his, offer.getStringExtra("post_id"));
    }

    @Test
    public void aLateProfileShowsTheEmptyLabelOfTheTabShown() {
        signIn(newUser("Ann", "ann@example.com", "pw"), "Ann");
        MainActivity main;
        synchronized (server) { // the profile answers once the sold tab is open
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.tab_profile).performClick();
            // Runs the profile tab switch before the second tap, so the two clicks are handled in
            // order.
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.rel_sold).performClick();
        }
        settle();
        // When the late answer arrives, the empty label of the tab on screen shows
        // (txt_for_nthng1), not the one for her own posts.
        assertEquals(View.GONE, main.findViewById(R.id.txt_for_nthng).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_for_nthng1).getVisibility());
    }

    @Test
    public void sellerProfileShowsTheirPosts() {
        String sam = newUser("Sam", "sam@example.com", "pw");
        newPost(sam, "Explorer", "900", "1", "0");
        newPost(sam, "Datejust", "700", "1", "0");
        signIn(newUser("Ann", "ann@example.com", "pw"), "Ann");
        // The seller_id extra opens Sam's profile, listing his two posts.
        ProfileActivity activity = start(ProfileActivity.class, new Intent().putExtra("seller_id", sam));
        assertEquals("Sam", text(activity.getWindow().getDecorView(), R.id.txt_name));
        assertEquals(2, BrowseTest.count(activity, R.id.recycler_mypost));

        synchronized (server) { // the server answers once the screen is closed
            ActivityController<ProfileActivity> closed = Robolectric.buildActivity(ProfileActivity.class,
                    new Intent().putExtra("seller_id", sam)).setup();
            // No assertion follows. The test passes if handling a reply for a screen already
            // stopped and destroyed throws nothing once settle runs.
            closed.get().findViewById(R.id.img_setting).performClick();
            closed.pause().stop().destroy();
        }
        settle();
    }

    @Test
    public void editProfileStoresTheFieldsCountryAndACroppedPicture() throws Exception {
        String ann = newUser("Ann", "ann@example.com", "pw");
        signIn(ann, "Ann");
        // Permissions are granted before the screen starts, so neither the camera nor the gallery
        // path asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditActivity activity = start(EditActivity.class);
        assertEquals("Ann", text(activity.getWindow().getDecorView(), R.id.edt_name));
        type(activity, R.id.edt_name, "Ann Lee");
        type(activity, R.id.edt_phone, "5550000");
        click(activity, R.id.txt_country);
        // The country dialog's list is laid out 4000 tall so that row 1 is bound.
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.recycl);
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        countries.layout(0, 0, 1080, 4000);
        countries.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt).performClick();
        click(activity, R.id.btn_save);
        assertEquals(activity.getString(R.string.profile_updated), toast());
        assertTrue(activity.isFinishing());
        JsonObject profile = profile(ann);
        assertEquals("Ann Lee", profile.get("name").getAsString());
        assertEquals("5550000", profile.get("phone").getAsString());
        // Country row 1 is stored as "Saudi Arabia". The picture stored before any change decodes
        // to a width of 1.
        assertEquals("Saudi Arabia", profile.get("country_name").getAsString());
        assertEquals(1, picture(profile).getWidth());

        String shown = profile.get("profile_pic").getAsString();
        // Pass 0 uses the camera and pass 1 the gallery. Each pass must store a new picture URL,
        // and the 400 by 300 source comes back cropped to 300 by 300.
        for (int source = 0; source < 2; source++) {
            activity = start(EditActivity.class);
            click(activity, R.id.txt_change_picture);
            PostTest.pick(source);
            if (source == 0) {
                PostTest.addFromCamera(activity);
            } else {
                PostTest.addFromGallery(activity, PostTest.picture(400, 300));
            }
            click(activity, R.id.btn_save);
            assertEquals(activity.getString(R.string.profile_updated), toast());
            profile = profile(ann);
            assertNotEquals(shown, profile.get("profile_pic").getAsString());
            shown = profile.get("profile_pic").getAsString();
            Bitmap bitmap = picture(profile);
            assertEquals(300, bitmap.getWidth());
            assertEquals(300, bitmap.getHeight());
        }

        activity = start(EditActivity.class);
        click(activity, R.id.txt_change_picture);
        PostTest.pick(1);
        // A text file offered from the gallery is refused with a toast starting "not an image".
        PostTest.addFromGallery(activity, Uri.fromFile(File.createTempFile("notes", ".txt")));
        assertTrue(toast().startsWith("not an image"));
    }

    /**
     * Fetches the URL synchronously and decodes the bytes. BitmapFactory returns null when the
     * bytes are not an image.
     */
    private static Bitmap picture(JsonObject profile) throws Exception {
        try (okhttp3.Response picture = new OkHttpClient().newCall(new Request.Builder().url(profile.get("profile_pic").getAsString()).build()).execute()) {
            byte[] bytes = picture.body().bytes();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    @Test
    public void changePasswordChecksItsFieldsThenTheNewOneLogsIn() {
        String ann = newUser("Ann", "ann@example.com", "old-pw");
        signIn(ann, "Ann");
        ChangePasswordActivity activity = start(ChangePasswordActivity.class);
        // Local checks run in a fixed order: empty current password, then empty new password, then
        // mismatched confirmation. Only after they pass is the server asked, and its refusal text
        // is shown as it is.
        click(activity, R.id.btn_update);
        assertEquals(activity.getString(R.string.please_fill_up_current_password), toast());
        type(activity, R.id.edt_c_pass, "wrong");
        click(activity, R.id.btn_update);
        assertEquals(activity.getString(R.string.please_fill_up_password), toast());
        type(activity, R.id.edt_new_pass, "new-pw");
        type(activity, R.id.edt_con_pass, "other");
        click(activity, R.id.btn_update);
        assertEquals(activity.getString(R.string.password_not_matched), toast());
        type(activity, R.id.edt_con_pass, "new-pw");
        click(activity, R.id.btn_update);
        assertEquals("The current password is wrong", toast());

        // With the right current password, the screen moves on to the edit screen, and logging in
        // with the new password succeeds.
        type(activity, R.id.edt_c_pass, "old-pw");
        click(activity, R.id.btn_update);
        assertEquals(EditActivity.class.getName(), next(activity));
        assertTrue(api("login", "{\"email\":\"ann@example.com\",\"password\":\"new-pw\",\"social_flag\":\"0\"}").get("status").getAsBoolean());

        // For a blocked user the change shows a dialog, starts no screen and leaves the form open.
        server.block(ann);
        activity = start(ChangePasswordActivity.class);
        type(activity, R.id.edt_c_pass, "new-pw");
        type(activity, R.id.edt_new_pass, "newer-pw");
        type(activity, R.id.edt_con_pass, "newer-pw");
        click(activity, R.id.btn_update);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void settingsOpenTheirScreensAndSubscriptionCountsFeaturedPosts() {
        String ann = newUser("Ann", "ann@example.com", "pw");
        newPost(ann, "Daytona", "300", "1", "1");
        signIn(ann, "Ann");
        SettingActivity activity = start(SettingActivity.class);
        click(activity, R.id.txt_subscribe);
        assertEquals(SubscriptionActivity.class.getName(), next(activity));
        click(activity, R.id.txt_currency);
        assertEquals(CurrencyActivity.class.getName(), next(activity));
        click(activity, R.id.txt_choose_language);
        assertEquals(ChooseLanguageActivity.class.getName(), next(activity));
        // The count shown is the number of Ann's posts; her one post was created with a last
        // argument of "1".
        assertEquals("1", text(start(SubscriptionActivity.class).getWindow().getDecorView(), R.id.txt_count));
    }

    @Test
    public void pickedCurrencyIsStoredAndShownOnPrices() {
        String ann = newUser("Ann", "ann@example.com", "pw");
        newPost(ann, "Daytona", "300", "1", "0");
        signIn(ann, "Ann");
        CurrencyActivity activity = start(CurrencyActivity.class);
        // Nine currencies are listed, and searching "euro" leaves one.
        assertEquals(9, BrowseTest.count(activity, R.id.recycler_currnecy));
        type(activity, R.id.txt_search, "euro");
        assertEquals(1, BrowseTest.count(activity, R.id.recycler_currnecy));
        BrowseTest.row(activity, R.id.recycler_currnecy, 0).performClick();
        settle();
        // The choice is kept both in preferences and on the server, as the login reply shows.
        // Listed prices then use the "EUR" prefix instead of "KWD".
        assertEquals("EUR", AppConstant.getPreferenceText("currency_code"));
        assertEquals("EUR", api("login", "{\"email\":\"ann@example.com\",\"password\":\"pw\",\"social_flag\":\"0\"}")
                .getAsJsonObject("data").get("currency_code").getAsString());
        HomeDeatilViewAllActivity list = start(HomeDeatilViewAllActivity.class, new Intent().putExtra("category_id", "1").putExtra("flag", "1"));
        assertEquals("EUR 300", text(BrowseTest.row(list, R.id.recycler_home_detail_view_all, 0), R.id.txt_price));
    }

    @Test
    public void arabicChosenFromSettingsShowsArabicText() {
        signIn(newUser("Ann", "ann@example.com", "pw"), "Ann");
        ChooseLanguageActivity language = start(ChooseLanguageActivity.class);
        // Choosing Arabic and continuing returns to the main screen. A main screen started
        // afterwards shows its tab and category labels in Arabic.
        click(language, R.id.radio_arb);
        click(language, R.id.btn_continue);
        assertEquals(MainActivity.class.getName(), next(language));
        MainActivity main = start(MainActivity.class);
        assertEquals("الرئيسية", text(main.getWindow().getDecorView(), R.id.tab_home));
        assertEquals("ساعات", text(main.getWindow().getDecorView(), R.id.txt_watch));
    }

    @Test
    public void logoutClearsTheSessionAfterTheConfirmDialog() {
        signIn(newUser("Ann", "ann@example.com", "pw"), "Ann");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_profile);
        click(main, R.id.txt_logout);
        // Logout takes effect only after the dialog is confirmed. It clears the login flag, sets
        // the stored user id to "", and opens login.
        PostTest.press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(AppConstant.getPreferenceBoolean("frab_is_login"));
        assertEquals("", AppConstant.getPreferenceText("frab_user_id"));
        assertEquals(LoginActivity.class.getName(), next(main));
    }
}
