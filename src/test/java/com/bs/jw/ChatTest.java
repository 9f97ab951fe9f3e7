/*
 * Runs the messaging features end to end under Robolectric, mixing direct calls to named server
 * endpoints with taps on real screens. Most tests begin with offers(), which leaves one seller
 * post with two pending 4000 bids, from Bob and from Eve. A test may then accept one chat request
 * through changeChatRequestStatus before opening screens as one party or the other. Server state
 * is read back through chat(), which takes only the first accepted request for a user. Each screen
 * is started after a signIn call for the user it should show, so signing in again switches sides
 * within one test.
 */
package com.bs.jw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bs.jw.activities.ChatMessageActivity;
import com.bs.jw.activities.MainActivity;
import com.bs.jw.activities.NotificationActivity;
import com.bs.jw.activities.ProductDetailActivity;
import com.bs.jw.activities.RequestActivity;
import com.bs.jw.activities.SendRequestActivity;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.fragments.HomeFragment;
import com.bs.jw.utils.AppConstant;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.Duration;

/** J20 chat requests, J21 conversations, J22 chat, J23 notifications, J31 forced logout. */
public class ChatTest extends AppTest {
    /**
     * User and post ids as the server returned them; all four are set by offers() and are only
     * meaningful after it has run.
     */
    private String seller, bob, eve, post;

    /**
     * Builds the shared starting state: three users, one post by Sam, and identical bids from Bob
     * and Eve. The 4000 price and the "hi" note are the values later expected to be prefilled in
     * the offer form.
     */
    private void offers() {
        seller = newUser("Sam", "sam@example.com", "pw");
        bob = newUser("Bob", "bob@example.com", "pw");
        eve = newUser("Eve", "eve@example.com", "pw");
        post = newPost(seller, "Submariner", "5000", "1", "0");
        // Both bids go straight to the postRequest endpoint without any screen, so each test
        // starts with two requests the seller has not answered.
        for (String buyer : new String[]{bob, eve}) {
            api("postRequest", "{\"post_id\":\"" + post + "\",\"user_id\":\"" + buyer + "\",\"bid_price\":\"4000\",\"notes\":\"hi\"}");
        }
    }

    /**
     * Returns element 0 of the user's accepted request list. Gson's get(0) throws
     * IndexOutOfBoundsException when that list is empty, so callers must accept a request first.
     */
    private static JsonObject chat(String userId) {
        return api("requestAcceptedListByUser", "{\"user_id\":\"" + userId + "\"}").getAsJsonObject("data").getAsJsonArray("request")
                .get(0).getAsJsonObject();
    }

    /**
     * Signs in, opens the main screen and switches to the messages tab. It returns the activity so
     * the caller can keep clicking inside that tab.
     */
    private MainActivity messages(String user, String name) {
        signIn(user, name);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_messages);
        return main;
    }

    @Test
    public void sellerAcceptsAndRejectsChatRequests() {
        offers();
        MainActivity main = messages(seller, "Sam");
        // The request tab lists the two pending bids. Accepting the first removes it (2 to 1) and
        // rejecting the other empties the list (1 to 0), after which the empty label shows.
        click(main, R.id.btn_request);
        assertEquals(2, BrowseTest.count(main, R.id.recycler_request));
        BrowseTest.row(main, R.id.recycler_request, 0).findViewById(R.id.img_accept).performClick();
        settle();
        assertEquals(1, BrowseTest.count(main, R.id.recycler_request));
        BrowseTest.row(main, R.id.recycler_request, 0).findViewById(R.id.img_reject).performClick();
        settle();
        assertEquals(0, BrowseTest.count(main, R.id.recycler_request));
        assertEquals(View.VISIBLE, main.findViewById(R.id.txt_for_nthng1).getVisibility());
        // Only one request ends up accepted, and it belongs to Bob. This shows that row 0, the one
        // accepted, was Bob's bid.
        assertEquals(bob, chat(seller).get("requested_user_id").getAsString());
        assertEquals(1, api("requestAcceptedListByUser", "{\"user_id\":\"" + seller + "\"}").getAsJsonObject("data").getAsJsonArray("request").size());
    }

    @Test
    public void conversationsShowTheOtherUserAndTheUnreadBadge() {
        offers();
        // Status "1", sent as the seller, accepts the request that AccountTest.requestId returns
        // for the seller. This opens a conversation before any screen is shown.
        api("changeChatRequestStatus", "{\"chat_request_id\":\"" + AccountTest.requestId(seller) + "\",\"chat_request_status\":\"1\",\"user_id\":\"" + seller + "\"}");
        MainActivity main = messages(bob, "Bob");
        View row = BrowseTest.row(main, R.id.recycler_messages, 0);
        // Bob's conversation row names the other party, Sam, and hides the unread badge while
        // nothing has been sent.
        assertEquals("Sam", text(row, R.id.txt_address));
        assertEquals(View.GONE, row.findViewById(R.id.txt_count).getVisibility());

        String request = chat(bob).get("request_id").getAsString();
        // A message from Sam to Bob is created on the server while Bob's list is already on
        // screen.
        api("chatMessage", "{\"chat_request_id\":\"" + request + "\",\"from_user_id\":\"" + seller + "\",\"to_user_id\":\"" + bob + "\"}");
        // Advancing the main looper clock by five seconds runs any delayed work posted to it. The
        // badge is expected to read "1" after this, without Bob touching the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        row = BrowseTest.row(main, R.id.recycler_messages, 0);
        assertEquals("1", text(row, R.id.txt_count));
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatMessageActivity.class.getName(), open.getComponent().getClassName());
        // Tapping the row opens the chat aimed at the other user, so receiver_id is Sam's id
        // rather than Bob's.
        assertEquals(seller, open.getStringExtra("receiver_id"));
    }

    @Test
    public void twoUsersExchangeMessagesOnAPost() {
        offers();
        api("changeChatRequestStatus", "{\"chat_request_id\":\"" + AccountTest.requestId(seller) + "\",\"chat_request_status\":\"1\",\"user_id\":\"" + seller + "\"}");
        String request = chat(bob).get("request_id").getAsString();
        // The extras a chat screen is opened with from Bob's side. request_id and chat_request_id
        // both carry the accepted request's id, and negotiation "1" matches a post that takes
        // bids.
        Intent buyerSide = new Intent().putExtra("post_id", post).putExtra("receiver_id", seller).putExtra("sender_id", bob)
                .putExtra("seller_id", seller).putExtra("request_id", request).putExtra("chat_request_id", request)
                .putExtra("request_status", "0").putExtra("negotiation", "1").putExtra("profile_pic", "");
        signIn(bob, "Bob");
        ChatMessageActivity buyer = start(ChatMessageActivity.class, buyerSide);
        // Sending with an empty field adds no row.
        click(buyer, R.id.send_message);
        assertEquals(0, BrowseTest.count(buyer, R.id.recycler_message));
        type(buyer, R.id.edt_message, "Is it still available?");
        click(buyer, R.id.send_message);
        assertEquals(1, BrowseTest.count(buyer, R.id.recycler_message));
        // Bob's single message raises Sam's unread count to "1" on the server.
        assertEquals("1", chat(seller).get("unread_count").getAsString());
        click(buyer, R.id.txt_viewoffer);
        // Robolectric does not launch the activities a screen starts, so the recorded intent is
        // used to start the offer screen by hand.
        SendRequestActivity offer = start(SendRequestActivity.class, shadowOf(buyer).getNextStartedActivity());
        // Because Bob already bid, the form opens in update mode with his 4000 price and "hi"
        // note. Changing the price to 4300 and submitting finishes the form and stores the new
        // price.
        assertEquals(offer.getString(R.string.update_offer), text(offer.getWindow().getDecorView(), R.id.btn_send_request));
        assertEquals("4000", text(offer.getWindow().getDecorView(), R.id.edt_price));
        assertEquals("hi", text(offer.getWindow().getDecorView(), R.id.edt_description));
        type(offer, R.id.edt_price, "4300");
        click(offer, R.id.btn_send_request);
        assertTrue(offer.isFinishing());
        assertEquals("4300", PostTest.detail(post, bob).get("post_request_price").getAsString());

        signIn(seller, "Sam");
        // Copies every extra from Bob's side and swaps receiver_id and sender_id, so the same
        // conversation opens from Sam's side.
        Intent sellerSide = new Intent(buyerSide).putExtra("receiver_id", bob).putExtra("sender_id", seller);
        ChatMessageActivity sellerChat = start(ChatMessageActivity.class, sellerSide);
        // Merely opening the chat as Sam resets his unread count from "1" to "0".
        assertEquals("0", chat(seller).get("unread_count").getAsString());
        View received = BrowseTest.row(sellerChat, R.id.recycler_message, 0);
        assertEquals("Is it still available?", text(received, R.id.txt_reciever_message));
        type(sellerChat, R.id.edt_message, "Yes");
        click(sellerChat, R.id.send_message);
        assertEquals("Yes", text(BrowseTest.row(sellerChat, R.id.recycler_message, 1), R.id.txt_sender_message));
        // Bob's screen, still alive from earlier, now holds both messages. Sam's "Yes" in turn
        // gives Bob one unread message.
        assertEquals(2, BrowseTest.count(buyer, R.id.recycler_message));
        assertEquals("1", chat(bob).get("unread_count").getAsString());
        click(sellerChat, R.id.txt_viewoffer);
        // From the seller's side, view offer leads to the request screen instead of the offer form
        // Bob saw.
        assertEquals(RequestActivity.class.getName(), next(sellerChat));
    }

    @Test
    public void notificationsAreListedMarkedReadAndOpenTheirTarget() {
        offers();
        String request = AccountTest.requestId(seller);
        // Three server actions are made for Bob: the chat request is accepted, the offer is
        // accepted with request_status "1", and a message is sent.
        api("changeChatRequestStatus", "{\"chat_request_id\":\"" + request + "\",\"chat_request_status\":\"1\",\"user_id\":\"" + seller + "\"}");
        api("changeRequestStatus", "{\"post_id\":\"" + post + "\",\"request_id\":\"" + request + "\",\"user_id\":\"" + seller + "\",\"request_status\":\"1\"}");
        api("chatMessage", "{\"chat_request_id\":\"" + request + "\",\"from_user_id\":\"" + seller + "\",\"to_user_id\":\"" + bob + "\"}");
        signIn(bob, "Bob");
        start(MainActivity.class);
        // HomeFragment.txtCount is a static view, so the badge can still be checked after other
        // screens start. It shows before the list is opened and hides once it is, while the
        // server's total unread count drops to 0.
        assertEquals(View.VISIBLE, HomeFragment.txtCount.getVisibility());

        NotificationActivity activity = start(NotificationActivity.class);
        assertEquals(3, BrowseTest.count(activity, R.id.recycler_notification));
        // Row 0 is the message notification, and its text uses the post's full title "Rolex
        // Submariner".
        assertEquals("Sam sent you a message about Rolex Submariner", text(BrowseTest.row(activity, R.id.recycler_notification, 0), R.id.txt_notify));
        assertEquals(View.GONE, HomeFragment.txtCount.getVisibility());
        assertEquals(0, api("totalUserUnreadConut", "{\"user_id\":\"" + bob + "\"}").get("total_unread_count").getAsInt());

        // A message notification opens the main screen carrying the post id, and the next row
        // opens the product screen.
        BrowseTest.row(activity, R.id.recycler_notification, 0).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(post, chat.getStringExtra("post_id"));
        BrowseTest.row(activity, R.id.recycler_notification, 1).performClick();
        assertEquals(ProductDetailActivity.class.getName(), next(activity));
    }

    @Test
    public void blockedUserIsLoggedOutThroughTheDialog() {
        offers();
        // Blocks Sam on the server before any screen is shown.
        server.block(seller);
        MainActivity main = messages(seller, "Sam");
        // Opening the request tab as a blocked user brings up a dialog. Confirming it clears the
        // frab_is_login preference and sends the user to login.
        click(main, R.id.btn_request);
        PostTest.press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(AppConstant.getPreferenceBoolean("frab_is_login"));
        assertEquals(LoginActivity.class.getName(), next(main));

        // Signing in again restores the session. The notification screen shows the same dialog on
        // load, and confirming it also finishes that screen.
        signIn(seller, "Sam");
        NotificationActivity activity = start(NotificationActivity.class);
        PostTest.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }
}
