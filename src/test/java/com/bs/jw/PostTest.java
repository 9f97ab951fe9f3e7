/*
 * Tests ad creation, the product detail screen, and the whole offer cycle: send, modify, fixed
 * price, withdraw, accept and decline. It also holds static helpers that ChatTest and ProfileTest
 * reuse for laying out a screen, answering dialogs and supplying images. The image helpers answer
 * the gallery or camera request a screen made, then build the real cropper activity and hand its
 * result back, so the screen sees the same chain of results it would on a device. Native graphics
 * mode makes Bitmap compression and decoding produce real image data, which the JPEG files and the
 * cropper rely on.
 */
package com.bs.jw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.bs.jw.activities.ChatMessageActivity;
import com.bs.jw.activities.CreateAdActivity;
import com.bs.jw.activities.MainActivity;
import com.bs.jw.activities.ProductDetailActivity;
import com.bs.jw.activities.RequestActivity;
import com.bs.jw.activities.SendRequestActivity;
import com.bs.jw.utils.AppConstant;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/** J32 create an ad, J16 view a post, J17 send and modify an offer, J18 withdraw, J19 accept or decline. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostTest extends AppTest {

    /**
     * Measures the whole window at exactly 1080 by 1920 and lays it out. Robolectric views have no
     * size until this happens, and RecyclerViews bind their rows only during layout.
     */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Runs whatever the layout pass posted before the test continues.
        settle();
    }

    /** Picks item `which` of the list dialog shown last. */
    static void pick(int which) {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        // Lets the work started by the item click finish before the caller continues.
        settle();
    }

    /**
     * Accepts either a framework or a support AlertDialog, because the app shows both kinds. The
     * button constant is one of the DialogInterface.BUTTON_* values.
     */
    static void press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button b = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(button)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(button);
        // getButton returns null when the dialog has no such button, which would throw here.
        b.performClick();
        settle();
    }

    /**
     * Writes a blank width-by-height JPEG at quality 90 into the cache directory and returns a
     * file Uri. The nanoTime suffix keeps repeated calls from overwriting each other's files.
     */
    static Uri picture(int width, int height) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the gallery with a picture and runs the cropper the screen then starts. */
    static void addFromGallery(Activity activity, Uri picture) {
        // Answers the picker the screen started for a result with RESULT_OK, with the picture Uri
        // as the returned data.
        crop(activity, shadowOf(activity).getNextStartedActivityForResult().intent, new Intent().setData(picture));
    }

    /** Takes a picture as the camera would, into the place the screen hands it, and runs the cropper. */
    static void addFromCamera(Activity activity) throws IOException {
        // The camera request names where the photo must go in EXTRA_OUTPUT. The helper writes a
        // 400 by 300 JPEG through the content resolver to that Uri, then answers with an empty
        // intent because the image is already in place.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri place = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("Android 7 and later refuse file Uris", "content", place.getScheme());
        try (OutputStream out = activity.getContentResolver().openOutputStream(place)) {
            Files.copy(new File(picture(400, 300).getPath()).toPath(), out);
        }
        crop(activity, camera, new Intent());
    }

    /**
     * Steps must run in this order: deliver the first result, settle so the screen reacts, and
     * only then fetch the cropper intent it started. The cropper is built and set up as a real
     * activity, and its own result code and intent are passed back to the screen.
     */
    private static void crop(Activity activity, Intent started, Intent answer) {
        ShadowActivity screen = shadowOf(activity);
        screen.receiveResult(started, Activity.RESULT_OK, answer);
        settle();
        Intent crop = screen.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        screen.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle();
    }

    /**
     * Returns the post as seen by the given viewer. Per-viewer fields such as post_request_price
     * depend on who asks, and an empty id stands for no user.
     */
    static JsonObject detail(String post, String viewer) {
        return api("productDetail", "{\"post_id\":\"" + post + "\",\"login_user_id\":\"" + viewer + "\"}").getAsJsonObject("data");
    }

    @Test
    public void createAnAdWithTwoImages() throws IOException {
        String seller = newUser("Sam", "sam@example.com", "pw");
        signIn(seller, "Sam");
        CreateAdActivity activity = start(CreateAdActivity.class);
        // Submitting with nothing chosen stops at the first check, which requires a category.
        click(activity, R.id.img_done);
        assertEquals(activity.getString(R.string.select_category), toast());

        // Choosing the watch category and spinner entry 0 makes the stored title "Rolex Daytona",
        // as checked at the end.
        click(activity, R.id.img_watch);
        ((Spinner) activity.findViewById(R.id.edt_title)).setSelection(0);
        // Lays out the form after the category choice so the fields shown by that choice have a
        // size before they are used.
        layout(activity);
        type(activity, R.id.edt_model, "Daytona");
        type(activity, R.id.edt_reference_number, "116500");
        click(activity, R.id.btn_used);
        // Opens the year list and picks entry 2.
        click(activity, R.id.txt_year_of_purchase);
        pick(2);
        type(activity, R.id.edt_description, "Full set");
        ((android.widget.Switch) activity.findViewById(R.id.switch1)).setChecked(true);
        type(activity, R.id.edt_price, "12000");
        // With every field filled but no image, the next check asks for an image.
        click(activity, R.id.img_done);
        assertEquals(activity.getString(R.string.add_an_image), toast());

        // In the source dialog, item 1 is the gallery and item 0 is the camera. The camera
        // permission is granted only before the camera path runs.
        click(activity, R.id.add_img);
        pick(1);
        addFromGallery(activity, picture(400, 300));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(activity, R.id.add_img);
        pick(0);
        addFromCamera(activity);
        // One gallery image plus one camera image gives two entries in the image list, after which
        // submitting finishes the screen.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycl)).getAdapter().getItemCount());
        click(activity, R.id.img_done);
        assertTrue(activity.isFinishing());

        // Category "1" with an empty user_id lists the latest products, with the new ad at index
        // 0.
        JsonObject latest = api("productList", "{\"category_id\":\"1\",\"user_id\":\"\"}").getAsJsonObject("data")
                .getAsJsonArray("latest_product").get(0).getAsJsonObject();
        assertEquals("Rolex Daytona", latest.get("title").getAsString());
        JsonObject post = detail(latest.get("id").getAsString(), "");
        assertEquals(2, post.getAsJsonArray("product_images").size());
        assertEquals("used", post.get("post_condition").getAsString());
        assertEquals("12000", post.get("price").getAsString());
        // The ad also appears as the seller's only post on their profile.
        assertEquals(1, api("getProfileDetail", "{\"user_id\":\"" + seller + "\"}").getAsJsonObject("data").getAsJsonArray("user_post").size());
    }

    @Test
    public void postShowsItsDetailsOrTheRegisterBoxToAGuest() {
        String seller = newUser("Sam", "sam@example.com", "pw");
        String post = newPost(seller, "Submariner", "5000", "0", "0");
        // Opened with no sign-in beforehand, the detail screen shows the register box and hides
        // the details.
        ProductDetailActivity guest = start(ProductDetailActivity.class, new Intent().putExtra("post_id", post));
        assertEquals(View.VISIBLE, guest.findViewById(R.id.ll_register).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.ll_detail1).getVisibility());

        signIn(newUser("Bob", "bob@example.com", "pw"), "Bob");
        ProductDetailActivity activity = start(ProductDetailActivity.class, new Intent().putExtra("post_id", post));
        View root = activity.getWindow().getDecorView();
        assertEquals("Rolex Submariner", text(root, R.id.txt_title));
        // Prices show with the KWD prefix, and a missing comes-with value shows as "N/A".
        assertEquals("KWD 5000", text(root, R.id.txt_price));
        assertEquals("Rolex", text(root, R.id.txt_brand));
        assertEquals("2015", text(root, R.id.txt_year));
        assertEquals("N/A", text(root, R.id.txt_comes_with));
        assertEquals("Sam", text(root, R.id.txt_name));
        // The bargain icon is visible and the pager holds exactly one image.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_bargain).getVisibility());
        assertEquals(1, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());

        // Built through a controller so it can be recreated as on a configuration change. The
        // title must still be filled after the screen is rebuilt.
        ActivityController<ProductDetailActivity> turned = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("post_id", post)).setup();
        settle();
        turned.recreate();
        settle();
        assertEquals("Rolex Submariner", text(turned.get().getWindow().getDecorView(), R.id.txt_title));
    }

    @Test
    public void sendAndModifyAnOffer() {
        String seller = newUser("Sam", "sam@example.com", "pw");
        String buyer = newUser("Bob", "bob@example.com", "pw");
        String post = newPost(seller, "Submariner", "5000", "1", "0");
        signIn(buyer, "Bob");
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("post_id", post));
        // Direct message starts the offer form for a result, and the recorded intent is used to
        // start it.
        click(detail, R.id.img_direct_message);
        Intent send = shadowOf(detail).getNextStartedActivityForResult().intent;
        SendRequestActivity offer = start(SendRequestActivity.class, send);
        type(offer, R.id.edt_price, "4500");
        // A price without notes is refused with the enter_notes toast.
        click(offer, R.id.btn_send_request);
        assertEquals(offer.getString(R.string.enter_notes), toast());
        type(offer, R.id.edt_description, "Cash today");
        click(offer, R.id.btn_send_request);
        assertTrue(offer.isFinishing());
        // A successful send finishes the form with result code 3 and stores 4500 as this buyer's
        // request price.
        assertEquals(3, shadowOf(offer).getResultCode());
        assertEquals("4500", detail(post, buyer).get("post_request_price").getAsString());

        // Code 3 is passed back to the detail screen by hand, which then shows the modify and
        // withdraw buttons.
        shadowOf(detail).receiveResult(send, 3, new Intent());
        settle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rel_btns).getVisibility());
        click(detail, R.id.btn_modify);
        // The modify form opens prefilled with 4500 and "Cash today". Sending 4700 replaces the
        // stored price.
        SendRequestActivity modify = start(SendRequestActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent);
        assertEquals("4500", text(modify.getWindow().getDecorView(), R.id.edt_price));
        assertEquals("Cash today", text(modify.getWindow().getDecorView(), R.id.edt_description));
        type(modify, R.id.edt_price, "4700");
        click(modify, R.id.btn_send_request);
        assertEquals("4700", detail(post, buyer).get("post_request_price").getAsString());
    }

    @Test
    public void fixedPricePostKeepsItsPrice() {
        String seller = newUser("Sam", "sam@example.com", "pw");
        String post = newPost(seller, "Explorer", "3000", "0", "0");
        String buyer = newUser("Bob", "bob@example.com", "pw");
        signIn(buyer, "Bob");
        // With negotiation "0", the price field is disabled and preset to the post's 3000.
        // Submitting with only a note stores 3000 as the offer.
        SendRequestActivity offer = start(SendRequestActivity.class, new Intent().putExtra("post_id", post).putExtra("negotiation", "0"));
        assertFalse(offer.findViewById(R.id.edt_price).isEnabled());
        assertEquals("3000", text(offer.getWindow().getDecorView(), R.id.edt_price));
        type(offer, R.id.edt_description, "Deal");
        click(offer, R.id.btn_send_request);
        assertEquals("3000", detail(post, buyer).get("post_request_price").getAsString());
    }

    @Test
    public void withdrawAnOfferAndChatOnceTheSellerAccepts() {
        String seller = newUser("Sam", "sam@example.com", "pw");
        String buyer = newUser("Bob", "bob@example.com", "pw");
        String post = newPost(seller, "Submariner", "5000", "1", "0");
        api("postRequest", "{\"post_id\":\"" + post + "\",\"user_id\":\"" + buyer + "\",\"bid_price\":\"4000\",\"notes\":\"hi\"}");
        signIn(buyer, "Bob");
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("post_id", post));
        // Bob's existing bid shows as pending.
        assertEquals(detail.getString(R.string.pending), text(detail.getWindow().getDecorView(), R.id.btn_status));

        // The chat request is accepted on the server behind the open screen. The round trip with
        // code 3 is what makes the screen reload and show an enabled chat button.
        api("changeChatRequestStatus", "{\"chat_request_id\":\"" + AccountTest.requestId(seller) + "\",\"chat_request_status\":\"1\",\"user_id\":\"" + seller + "\"}");
        click(detail, R.id.btn_modify);
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, 3, new Intent());
        settle();
        assertEquals(detail.getString(R.string.chat), text(detail.getWindow().getDecorView(), R.id.btn_status));
        assertTrue(detail.findViewById(R.id.btn_status).isEnabled());
        click(detail, R.id.btn_status);
        // The chat button opens the chat screen.
        assertEquals(ChatMessageActivity.class.getName(), next(detail));

        // Withdrawing needs the dialog's confirm button. The screen then finishes, and the post's
        // flag for Bob reads "0".
        click(detail, R.id.btn_withdraw);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(detail.isFinishing());
        assertEquals("0", detail(post, buyer).get("flag").getAsString());
    }

    @Test
    public void sellerAcceptsOneOfferAndDeclinesAnother() {
        String seller = newUser("Sam", "sam@example.com", "pw");
        String bob = newUser("Bob", "bob@example.com", "pw");
        String eve = newUser("Eve", "eve@example.com", "pw");
        String post = newPost(seller, "Submariner", "5000", "1", "0");
        for (String buyer : new String[]{bob, eve}) {
            api("postRequest", "{\"post_id\":\"" + post + "\",\"user_id\":\"" + buyer + "\",\"bid_price\":\"4000\",\"notes\":\"hi\"}");
        }
        signIn(seller, "Sam");
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("post_id", post));
        assertEquals(2, BrowseTest.count(detail, R.id.recycler_user));
        // Row 1 is rejected before row 0 is accepted. On the server, request 0 ends with status
        // "1" and request 1 with status "2".
        BrowseTest.row(detail, R.id.recycler_user, 1).findViewById(R.id.img_reject).performClick();
        settle();
        BrowseTest.row(detail, R.id.recycler_user, 0).findViewById(R.id.img_accept).performClick();
        settle();
        JsonObject offers = detail(post, seller);
        assertEquals("1", offers.getAsJsonArray("request").get(0).getAsJsonObject().get("request_status").getAsString());
        assertEquals("2", offers.getAsJsonArray("request").get(1).getAsJsonObject().get("request_status").getAsString());

        signIn(bob, "Bob");
        ProductDetailActivity buyerView = start(ProductDetailActivity.class, new Intent().putExtra("post_id", post));
        // Once the seller has answered, Bob's view of the post hides the modify and withdraw
        // buttons.
        assertEquals(View.GONE, buyerView.findViewById(R.id.rel_btns).getVisibility());
    }

    @Test
    public void sellerAcceptsAnOfferFromTheRequestScreen() {
        String seller = newUser("Sam", "sam@example.com", "pw");
        String buyer = newUser("Bob", "bob@example.com", "pw");
        String post = newPost(seller, "Submariner", "5000", "1", "0");
        api("postRequest", "{\"post_id\":\"" + post + "\",\"user_id\":\"" + buyer + "\",\"bid_price\":\"4200\",\"notes\":\"hi\"}");
        String request = AccountTest.requestId(seller);
        signIn(seller, "Sam");
        // The request screen takes all of its context from extras. It shows the buyer's name and
        // the 4200 bid, and accepting it returns to the main screen while the buyer's status
        // becomes "1".
        RequestActivity activity = start(RequestActivity.class, new Intent().putExtra("post_id", post).putExtra("request_id", request)
                .putExtra("negotiation", "1").putExtra("id", "1").putExtra("request_status", "0"));
        assertEquals("Bob", text(activity.getWindow().getDecorView(), R.id.txt_name));
        assertEquals("4200", text(activity.getWindow().getDecorView(), R.id.txt_offer_price));
        click(activity, R.id.btn_accept);
        assertEquals(MainActivity.class.getName(), next(activity));
        assertEquals("1", detail(post, buyer).get("status").getAsString());
    }
}
