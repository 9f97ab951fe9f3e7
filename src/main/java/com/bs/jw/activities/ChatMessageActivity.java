/*
 * Shows and sends the chat for one post between two users. The messages live in a Firebase
 * Realtime Database node, and a REST backend is reached through Retrofit. onCreate reads the ids
 * from the launching Intent, builds a shared node key and attaches the adapter, then notifies the
 * backend and starts listening to that node. Each message that is added or changed is tagged as
 * sent or received by comparing its sender with the stored user id, and is then handed to the
 * adapter. Sending pushes a map to the same node and notifies the backend; a user status of 0 from
 * either backend call leads through the login dialog to logout.
 */
package com.bs.jw.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.adapters.ChatMessageAdapter;
import com.bs.jw.model.MessageChatModel;
import com.bs.jw.response.ChatMessageResponse;
import com.bs.jw.response.ResetChatMessageResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.ChatMessage;
import com.bs.jw.retrofit.rJson.ResetChatMessage;
import com.bs.jw.utils.AppConstant;
import com.firebase.client.Firebase;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ChatMessageActivity extends AppCompatActivity {
    private ChatMessageAdapter chatMessageAdapter;
    /**
     * Holds the last message decoded by onChildAdded; onChildChanged uses its own local variable
     * instead.
     */
    MessageChatModel newMessage;

    @BindView(R.id.rel_header)
    RelativeLayout relHeader;

    @BindView(R.id.recycler_message)
    RecyclerView recyclerMessage;

    @BindView(R.id.rel_bottom)
    RelativeLayout relBottom;

    @BindView(R.id.rel)
    RelativeLayout rel;

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;

    @BindView(R.id.send_message)
    AppCompatImageView sendMessage;

    @BindView(R.id.txt_viewoffer)
    AppCompatTextView txtViewoffer;

    @BindView(R.id.edt_message)
    AppCompatEditText edtMessage;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txt_for_nthng)
    TextView txtForNthng;
    private String sender_id = "";
    private String post_id = "";
    private String receiver_id = "";
    private Firebase mFirebaseMessagesChat;
    private DatabaseReference databaseReference;
    /**
     * Numeric forms of the three ids, parsed in onCreate and used only to build group_id; they
     * stay 0 if the Intent block is skipped.
     */
    private int sender_int_id = 0;
    private int receiver_int_id = 0;
    private int post_int_id = 0;
    /**
     * Key of the chat node under Messages, built in onCreate as the lower user id, then the post
     * id, then the higher user id.
     */
    String group_id = "";
    String seller_id = "";
    String request_id = "";
    String request_status = "";
    String negotiation = "";
    String chat_request_id = "";
    String profile_pic = "";
    /**
     * Assigned in loadmessages and read again by onDestroy to detach the listener.
     */
    private Query query;
    /**
     * Values passed to setSenderOrRecipient: 0 marks a message from the current user, 1 a message
     * from the other participant.
     */
    private static final int SENDER_STATUS = 0;
    private static final int RECIPIENT_STATUS = 1;
    private Firebase newHistoryMessage;

    /**
     * The same list instance is given to the adapter in onCreate.
     */
    private List<MessageChatModel> mListOfFireChat = new ArrayList<>();

    private ChildEventListener mMessageChatListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is only non-null after loadmessages has run, and query is assigned there
        // before it, so the removal always has a query to act on.
        if (mMessageChatListener != null) {
            query.removeEventListener(mMessageChatListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_message);
        ButterKnife.bind(this);
        Firebase.setAndroidContext(this);
        AppConstant.setLightStatusBar(findViewById(R.id.rel), this);
        // Each extra is read by key. post_id, receiver_id and sender_id must be decimal integer
        // strings, because Integer.parseInt throws NumberFormatException otherwise and onCreate
        // stops there.
        if (getIntent() != null) {
            post_id = getIntent().getStringExtra("post_id");
            receiver_id = getIntent().getStringExtra("receiver_id");
            sender_id = getIntent().getStringExtra("sender_id");
            seller_id = getIntent().getStringExtra("seller_id");
            request_id = getIntent().getStringExtra("request_id");
            request_status = getIntent().getStringExtra("request_status");
            negotiation = getIntent().getStringExtra("negotiation");
            chat_request_id = getIntent().getStringExtra("chat_request_id");
            profile_pic = getIntent().getStringExtra("profile_pic");
            Log.d("TAG", "postid3=====-->" + post_id);
            Log.d("TAG", "profile_pic=====>" + profile_pic);
            sender_int_id = Integer.parseInt(sender_id);
            receiver_int_id = Integer.parseInt(receiver_id);
            post_int_id = Integer.parseInt(post_id);

        }
        databaseReference = FirebaseDatabase.getInstance().getReference();
        // Smaller user id first, so both participants end up in the same chat node
        if (sender_int_id < receiver_int_id) {
            group_id = "" + sender_int_id + "_" + post_int_id + "_" + receiver_int_id;
        } else {
            // Also reached when both ids are equal; e.g. sender 42, receiver 7, post 15 gives
            // "7_15_42", the same key the other participant gets with the ids swapped.
            group_id = "" + receiver_int_id + "_" + post_int_id + "_" + sender_int_id;
        }

        // Sent messages are pushed under Messages/<group_id>, the same child path that
        // loadmessages reads through databaseReference.
        mFirebaseMessagesChat =  new Firebase("https://YOUR_PROJECT_ID.firebaseio.com/").child("Messages").child(group_id);
        recyclerMessage.setLayoutManager(new LinearLayoutManager(this));
        chatMessageAdapter = new ChatMessageAdapter(this, mListOfFireChat, profile_pic);
        recyclerMessage.setAdapter(chatMessageAdapter);
        // Both calls are asynchronous, so the reset response and the first messages arrive in no
        // fixed order.
        resetchatmessageapi();
        loadmessages();
    }

    @OnClick({R.id.img_back, R.id.send_message, R.id.txt_viewoffer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The reset request is only enqueued, so finish and the exit animation do not wait
                // for it.
                resetchatmessageapi();
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.send_message:
                // Blank or whitespace-only input sends nothing, because sendMessageToFireChat
                // trims and checks for empty.
                sendMessageToFireChat(edtMessage.getText().toString().trim());
                break;
            case R.id.txt_viewoffer:
                clickoffer();
                break;
        }
    }

    /**
     * One ChildEventListener serves both history and live updates: the database first replays
     * every existing child of the node through onChildAdded, then reports later additions the same
     * way.
     */
    private void loadmessages() {
        query = databaseReference.child("Messages").child(group_id);
        mMessageChatListener = query.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String s) {
                if (snapshot.exists()) {
                    Log.d("data", "=====>" + snapshot.toString());
                    try {
                        // If the decoded message has a null senderId, equals throws; the catch
                        // below logs it and that message is not shown.
                        newMessage = snapshot.getValue(MessageChatModel.class);
                        if (newMessage.getSenderId().equals(AppConstant.getPreferenceText("frab_user_id"))) {
                            newMessage.setSenderOrRecipient(SENDER_STATUS);
                        } else {
                            newMessage.setSenderOrRecipient(RECIPIENT_STATUS);
                        }
                        // The snapshot's push key is stored on the model before it reaches the
                        // adapter.
                        newMessage.setKey(snapshot.getKey());
                        chatMessageAdapter.refillAdapter(newMessage);
                        // With n items this scrolls to position n-1, keeping the newest message in
                        // view.
                        recyclerMessage.scrollToPosition(chatMessageAdapter.getItemCount() - 1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }


            @Override
            public void onChildChanged(DataSnapshot snapshot, String s) {
                // An edited message is decoded and tagged exactly as in onChildAdded and passed to
                // refillAdapter again; the object created below is replaced by getValue.
                MessageChatModel newMessage;
                if (snapshot.exists()) {
                    newMessage = new MessageChatModel();
                    Log.d("data Changed", snapshot.toString());
                    try {
                        newMessage = snapshot.getValue(MessageChatModel.class);
                        if (newMessage.getSenderId().equals(AppConstant.getPreferenceText("frab_user_id"))) {
                            newMessage.setSenderOrRecipient(SENDER_STATUS);
                        } else {
                            newMessage.setSenderOrRecipient(RECIPIENT_STATUS);
                        }
                        newMessage.setKey(snapshot.getKey());
                        chatMessageAdapter.refillAdapter(newMessage);
                        recyclerMessage.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Removals, moves and cancellation are received but change nothing on screen.
            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String s) {
            }

            @Override
            public void onCancelled(DatabaseError databaseerror) {
            }

        });


    }

    /**
     * Compares the post's seller with the logged-in user, ignoring case. The seller goes to
     * RequestActivity with the request id, negotiation and status; anyone else goes to
     * SendRequestActivity with only the post id and negotiation. Both get id "1".
     */
    private void clickoffer() {
        if (seller_id.equalsIgnoreCase(AppConstant.getPreferenceText("frab_user_id"))) {
            startActivity(new Intent(ChatMessageActivity.this, RequestActivity.class).putExtra("post_id", post_id).putExtra("request_id", request_id).putExtra("negotiation", negotiation).putExtra("id", "1").putExtra("request_status",request_status));
        } else {
            startActivity(new Intent(ChatMessageActivity.this, SendRequestActivity.class).putExtra("post_id", post_id).putExtra("id", "1").putExtra("negotiation", negotiation));
        }
    }

    /**
     * Notifies the backend first, then pushes one message map under a newly generated key, so
     * messages from both participants never overwrite each other. The input box is cleared without
     * waiting for either write.
     */
    public void sendMessageToFireChat(String message) {
        String mesge = message.trim();
        if (!mesge.isEmpty()) {
            chatmessageapi();
            Firebase ref = new Firebase("https://YOUR_PROJECT_ID.firebaseio.com/");
            // Uses a 12-hour clock with an AM/PM marker in the device's default locale and time
            // zone, e.g. 3:05 in the afternoon becomes "03:05 PM"; the numeric timestamp below
            // records the exact moment.
            String timenow = new SimpleDateFormat("hh:mm a").format(new Date());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("time", timenow);
            // senderId is the field the listener compares with frab_user_id to tag the message as
            // sent.
            map.put("senderId", AppConstant.getPreferenceText("frab_user_id"));
            map.put("message", mesge);
            map.put("name", AppConstant.getPreferenceText("frab_user_name"));
            map.put("user_profile_pic", AppConstant.getPreferenceText("user_image"));
            Log.d("TAG", "PREF_USER_PROFILE_IMAGE" + AppConstant.getPreferenceText("user_image"));
            // getTime returns the same millisecond count that was passed in from
            // System.currentTimeMillis.
            map.put("timestamp", new java.sql.Timestamp(System.currentTimeMillis()).getTime());
            mFirebaseMessagesChat.push().setValue(map);
            edtMessage.setText("");
        }
    }

    /**
     * Posts the chat request id, the logged-in user id and the receiver id. A successful response
     * with user status 0 opens the login dialog; a null status, HTTP errors and network failures
     * are ignored.
     */
    private void chatmessageapi() {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setChat_request_id(chat_request_id);
        chatMessage.setFrom_user_id(AppConstant.getPreferenceText("frab_user_id"));
        chatMessage.setTo_user_id(receiver_id);
        Retrofit retrofit = AppConstant.getClient();
        RetrofitInterface client = retrofit.create(RetrofitInterface.class);
        client.chatmessage(chatMessage).enqueue(new Callback<ChatMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<ChatMessageResponse> call, @NonNull Response<ChatMessageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getUserStatus() == null) return;
                    if (response.body().getUserStatus() == 0) {
                        showLoginDialog();
                        return;
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ChatMessageResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Because the dialog is not cancelable, back and outside touches do not close it; its only
     * button runs logout.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ChatMessageActivity.this);
        builder.setMessage(R.string.please_login_first).setTitle(R.string.login);
        builder.setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    logout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Removes each stored session key, including frab_user_id, which the rest of this class reads.
     * It then opens LoginActivity and finishes this screen.
     */
    private void logout() {
        AppConstant.remove("user_image");
        AppConstant.remove("user_phone_code");
        AppConstant.remove("user_phone");
        AppConstant.remove("user_email");
        AppConstant.remove("frab_user_name");
        AppConstant.remove("frab_user_id");
        AppConstant.remove("frab_is_login");
        AppConstant.remove("google_login");
        AppConstant.remove("fb_login");
        startActivity(new Intent(ChatMessageActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * Sends the same three values as chatmessageapi to the reset endpoint; the null check and the
     * 0 test are combined, so only a status of exactly 0 opens the login dialog.
     */
    private void resetchatmessageapi() {
        ResetChatMessage resetChatMessage = new ResetChatMessage();
        resetChatMessage.setChat_request_id(chat_request_id);
        resetChatMessage.setFrom_user_id(AppConstant.getPreferenceText("frab_user_id"));
        resetChatMessage.setTo_user_id(receiver_id);
        Retrofit retrofit = AppConstant.getClient();
        RetrofitInterface client = retrofit.create(RetrofitInterface.class);
        client.resetchatmessage(resetChatMessage).enqueue(new Callback<ResetChatMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<ResetChatMessageResponse> call, @NonNull Response<ResetChatMessageResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getUserStatus() != null && response.body().getUserStatus() == 0) {
                        showLoginDialog();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResetChatMessageResponse> call, @NonNull Throwable t) {
            }
        });
    }
}
