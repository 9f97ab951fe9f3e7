/*
 * Shows two tabs of chat data for the logged-in user: a messages list from requestlistbyuser and
 * an incoming-request list from requestlist, each in its own RecyclerView whose adapter gets a new
 * list on every successful response. Views are bound in onCreateView and both lists are fetched
 * once the view exists; onResume fetches both again and starts a Handler task that refreshes only
 * the messages list every delay milliseconds until onPause cancels it. Accept and delete actions
 * from RequestAdapter arrive through acc and del, which set request_status before
 * changechatrequeststatusapi sends it and reloads the requests. A post_id argument makes the first
 * matching messages response open that chat, after which postid is cleared.
 */
package com.bs.jw.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bs.jw.R;
import com.bs.jw.activities.ChatMessageActivity;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.adapters.MessagesAdapter;
import com.bs.jw.adapters.RequestAdapter;
import com.bs.jw.response.ChangeChatRequestStatusResponse;
import com.bs.jw.response.RequestListResponse;
import com.bs.jw.response.RequestListbyUserResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.ChangeChatRequestStatus;
import com.bs.jw.retrofit.rJson.RequestList;
import com.bs.jw.retrofit.rJson.RequestListbyUser;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class MessageFragment extends Fragment implements RequestAdapter.Delete_req {

    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    private FragmentManager fragmentManager;


    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.btn_messages)
    AppCompatButton btnMessages;
    @BindView(R.id.btn_request)
    AppCompatButton btnRequest;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.recycler_messages)
    RecyclerView recyclerMessages;
    @BindView(R.id.recycler_request)
    RecyclerView recyclerRequest;
    Unbinder unbinder;
    private RequestAdapter requestAdapter;
    private MessagesAdapter messagesAdapter;

    /**
     * data backs the requests tab and data1 the messages tab; each successful response replaces
     * the list object instead of mutating it, so updateList is the only way new contents reach the
     * adapter.
     */
    private ArrayList<RequestListResponse.Request> data = new ArrayList<>();
    private ArrayList<RequestListbyUserResponse.Request> data1 = new ArrayList<>();
    @BindView(R.id.txt_for_nthng)
    TextView txtForNthng;
    @BindView(R.id.txt_for_nthng1)
    TextView txtForNthng1;

    /**
     * Holds "1" for accept or "2" for delete; acc and del set it right before
     * changechatrequeststatusapi reads it.
     */
    private String request_status="";
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rel_message)
    RelativeLayout relMessage;
    /**
     * runnable reposts itself through h every delay milliseconds (5000 ms, so a refresh every 5
     * seconds); the field keeps the latest instance so onPause can cancel it.
     */
    Runnable runnable;
    Handler h=new Handler();
    int delay=5000;
    /**
     * The argument bundle is kept so onDestroy can clear post_id from it.
     */
    Bundle bundle;
    /**
     * Post id from the arguments; while it is non-null, each messages response searches for it,
     * and it becomes "" once a match has opened the chat.
     */
    private String postid="";

    public MessageFragment() {
        // Required empty public constructor
    }

    /**
     * The argument bundle is empty, so getArguments in onCreateView is non-null but post_id reads
     * as null, which skips the automatic chat opening.
     */
    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentManager = getActivity().getSupportFragmentManager();
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Binding must happen before onViewCreated, which uses the recycler views and adapters
        // immediately.
        unbinder = ButterKnife.bind(this, view);
        bundle=getArguments();
        // Bundle.getString returns null when the key is absent, leaving postid null.
        postid=bundle.getString("post_id");
        Log.d("TAG", "postid1=====-->" + postid);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerMessages.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerRequest.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapters start with the current field lists; later responses hand them new lists
        // through updateList.
        messagesAdapter = new MessagesAdapter(getActivity(),data1);
        recyclerMessages.setAdapter(messagesAdapter);
        requestAdapter = new RequestAdapter(getActivity(), data,this);
        recyclerRequest.setAdapter(requestAdapter);

        // Both calls are asynchronous and run in parallel, so either response may arrive first.
        requestlistbyuserapi();
        requestlistapi();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the response callbacks check views for
        // null before touching them.
        unbinder.unbind();
    }



    /**
     * Both tab buttons share this handler and are distinguished by view id.
     */
    @OnClick({R.id.btn_messages, R.id.btn_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_messages:
                clickMessages();

                break;
            case R.id.btn_request:
                clickRequest();
                break;
        }
    }

    /**
     * Loads the messages tab for the stored user id, shows or hides its empty-state text, and
     * handles the pending post_id.
     */
    private void requestlistbyuserapi() {
        RequestListbyUser requestListbyUser = new RequestListbyUser();
        requestListbyUser.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        Call<RequestListbyUserResponse> call = AppConstant.getClient()
                .create(RetrofitInterface.class)
                .requestlistbyuser(requestListbyUser);
        call.enqueue(new Callback<RequestListbyUserResponse>() {
            @Override
            public void onResponse(Call<RequestListbyUserResponse> call, Response<RequestListbyUserResponse> response) {
                // isSuccessful is true for HTTP 2xx codes; other codes go to the error-body
                // branch.
                if (response.isSuccessful()) {
                    data1 = new ArrayList<>();
                            data1.addAll(response.body().getData().getRequest());
                            messagesAdapter.updateList(data1);
                    // views are gone once the fragment's view is destroyed
                    if(data1.size()==0){
                        if(txtForNthng==null){
                            return;
                        }
                        else {
                            txtForNthng.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        if(txtForNthng==null){
                            return;
                        }
                        else {
                            txtForNthng.setVisibility(View.GONE);
                        }
                    }
                    // Only the first item whose post id equals postid, ignoring case, opens a
                    // chat; the loop then stops.
                    if(postid!=null){
                        Log.d("TAG", "postid2=====-->" + postid);

                        for(int i=0;i<data1.size();i++) {


                            if ((data1.get(i).getPostId()).equalsIgnoreCase(postid)) {
                                // If the current user made the chat request, the receiver is the
                                // seller, otherwise the requester; for example user "7" with
                                // requested_user_id "7" and seller_id "3" gets receiver_id "3",
                                // while requested_user_id "9" gives receiver_id "9".
                                if (AppConstant.getPreferenceText("frab_user_id").equalsIgnoreCase(data1.get(i).getRequested_user_id())) {
                                    startActivity(new Intent(getActivity(), ChatMessageActivity.class).putExtra("post_id",
                                            data1.get(i).getPostId()).putExtra("receiver_id",
                                            data1.get(i).getSeller_id()).putExtra("profile_pic",
                                            data1.get(i).getProfilePic())
                                            .putExtra("sender_id", AppConstant.getPreferenceText("frab_user_id"))
                                            .putExtra("seller_id", data1.get(i).getSeller_id())
                                            .putExtra("request_id", data1.get(i).getOffer_request_id())
                                            .putExtra("chat_request_id", data1.get(i).getRequestId())
                                            .putExtra("request_status", data1.get(i).getOffer_status())
                                            .putExtra("negotiation", data1.get(i).getPostnegotiation()));
                                    Log.d("TAG", "getOffer_status" + data1.get(i).getOffer_status());

                                } else {
                                    startActivity(new Intent(getActivity(), ChatMessageActivity.class).putExtra("post_id",
                                            data1.get(i).getPostId()).putExtra("profile_pic"
                                            , data1.get(i).getProfilePic()).putExtra("receiver_id",
                                            data1.get(i).getRequested_user_id())
                                            .putExtra("sender_id", AppConstant.getPreferenceText("frab_user_id"))
                                            .putExtra("seller_id", data1.get(i).getSeller_id())
                                            .putExtra("request_id", data1.get(i).getOffer_request_id())
                                            .putExtra("chat_request_id", data1.get(i).getRequestId())
                                            .putExtra("request_status", data1.get(i).getOffer_status())
                                            .putExtra("negotiation", data1.get(i).getPostnegotiation()));
                                    Log.d("TAG", "request_status" + data1.get(i).getOffer_status());

                                }
                                // Clearing postid stops the 5-second refreshes from reopening the
                                // same chat on every response.
                                postid="";
                                break;

                            }
                        }
                    }


                } else {
                    // The error body is read as JSON with a "message" field; any read or parse
                    // failure shows the exception's message instead.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(getActivity(), "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            // Network failures are ignored, so the lists keep their previous contents.
            @Override
            public void onFailure(Call<RequestListbyUserResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so its only way out is the Login button, which runs logout.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.please_login_first).setTitle(R.string.login)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        {
                            try {
                                logout();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Removes the stored login keys, including frab_user_id, then starts LoginActivity; the
     * current activity is left running.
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
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
    /**
     * Loads the incoming requests for the stored user id and refreshes the requests tab.
     */
    private void requestlistapi() {
        RequestList requestList = new RequestList();
        requestList.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        Call<RequestListResponse> call = AppConstant.getClient()
                .create(RetrofitInterface.class)
                .requestlist(requestList);
        call.enqueue(new Callback<RequestListResponse>() {

            @Override
            public void onResponse(Call<RequestListResponse> call, Response<RequestListResponse> response) {
                // A detached fragment has no screen for the dialog, toast or lists.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {

                    // A userStatus of 0 brings up the login dialog, but the list below is still
                    // replaced from the same response.
                    if (response.body().getUserStatus() == 0) {
                        showLoginDialog();
                    }
                    data=new ArrayList<>();
                    data.addAll(response.body().getData().getRequest());
                    requestAdapter.updateList(data);
                    // The request tab's empty text follows the list while that tab is shown.
                    if (recyclerRequest != null && recyclerRequest.getVisibility() == View.VISIBLE) {
                        if (data.size() == 0) {
                            txtForNthng1.setVisibility(View.VISIBLE);
                        } else {
                            txtForNthng1.setVisibility(View.GONE);
                        }
                    }

                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(getActivity(), "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestListResponse> call, Throwable t) {
            }
        });
    }
    /**
     * Sends request_status for one chat request with an empty offer id; on success the request
     * list is fetched again so the accepted or deleted entry matches the server.
     */
    private void changechatrequeststatusapi(String chatRequestId, String user_id) {
        ChangeChatRequestStatus changeChatRequestStatus = new ChangeChatRequestStatus();
        changeChatRequestStatus.setChat_request_id(chatRequestId);
        changeChatRequestStatus.setRequest_user_id(user_id);
        changeChatRequestStatus.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        changeChatRequestStatus.setChat_request_status(request_status);
        changeChatRequestStatus.setOffer_id("");
        AppConstant.getClient()
                .create(RetrofitInterface.class)
                .changechatrequeststatus(changeChatRequestStatus)
                .enqueue(new Callback<ChangeChatRequestStatusResponse>() {
                    @Override
                    public void onResponse(Call<ChangeChatRequestStatusResponse> call, Response<ChangeChatRequestStatusResponse> response) {
                        if (response.isSuccessful()) {
                            requestlistapi();
                        } else {
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                Toast.makeText(getActivity(), "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();

                            } catch (Exception e) {
                                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ChangeChatRequestStatusResponse> call, Throwable t) {
                    }
                });
    }
    /**
     * Selects the messages tab by swapping button backgrounds and list visibility, and starts a
     * fresh fetch. The empty-state text is set from data1 as it stands now; the response callback
     * sets it again once new data arrives.
     */
    public void clickMessages() {
        btnMessages.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tab_btn_selected));
        btnRequest.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tab_btn_unselected));
        recyclerMessages.setVisibility(View.VISIBLE);
        recyclerRequest.setVisibility(View.GONE);
        txtForNthng1.setVisibility(View.GONE);
        requestlistbyuserapi();
        if(data1.size()==0){
            txtForNthng.setVisibility(View.VISIBLE);
        }
        else{
            txtForNthng.setVisibility(View.GONE);
        }

    }

    /**
     * Mirror of clickMessages for the requests tab: swaps backgrounds, shows recyclerRequest,
     * hides the messages empty text and reloads the requests.
     */
    public void clickRequest() {
        btnMessages.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tab_btn_unselected));
        btnRequest.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tab_btn_selected));
        recyclerMessages.setVisibility(View.GONE);
        recyclerRequest.setVisibility(View.VISIBLE);
        txtForNthng.setVisibility(View.GONE);
        requestlistapi();
        // The empty-state text here uses data from before requestlistapi returns; that callback
        // sets it again.
        if(data.size()==0){
            txtForNthng1.setVisibility(View.VISIBLE);
        }
        else{
            txtForNthng1.setVisibility(View.GONE);
        }
    }

    /**
     * The position argument is not used; only the chat request id and user id go to the server,
     * with status "2".
     */
    @Override
    public void del(String position,String chatRequestId, String user_id) {
        request_status="2";
        changechatrequeststatusapi(chatRequestId, user_id);
    }

    /**
     * Same as del but sends status "1".
     */
    @Override
    public void acc(String position,String chatRequestId, String user_id) {
        request_status="1";
        changechatrequeststatusapi(chatRequestId, user_id);
    }
    @Override
    public void onResume() {
        // Both lists reload on every resume, so returning from a chat shows current data.
        requestlistapi();
        requestlistbyuserapi();
        // poll the message list until the fragment is paused
        h.postDelayed(runnable = new Runnable() {
            public void run() {
                requestlistbyuserapi();
                h.postDelayed(runnable, delay);
            }
        }, delay);
        super.onResume();
    }

    @Override
    public void onPause() {
        // onResume creates a new runnable each time, so this removes only the one stored by the
        // latest onResume.
        h.removeCallbacks(runnable);
        super.onPause();
    }
    @Override
public void onDestroy() {
        super.onDestroy();
        // Clearing post_id from the kept arguments means a later read of post_id from this bundle
        // returns null, so the chat is not opened again.
        if (bundle!=null){
            bundle.clear();
            postid="";
            bundle.remove("post_id");
        }
    }
}
