/*
 * Shows one product post loaded from the server and lets the viewer act on it. A logged-in buyer
 * can send, modify or withdraw a request, or open a chat. A seller viewing their own post instead
 * sees the incoming requests and can accept, reject or open chat on them. productdetailapi is the
 * hub: onCreate calls it, and it runs again after returning from SendRequestActivity and after
 * each successful status change. Its response fills the string fields (seller_id, flag,
 * request_id, chat_flag, negotiation and others), which the click handler and the later API calls
 * read. Actions taken before the first load completes therefore see the initial values.
 */
package com.bs.jw.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.activities.loginRegister.RegisterActivity;
import com.bs.jw.adapters.ProductImageAdapter;
import com.bs.jw.adapters.UserAdapter;
import com.bs.jw.response.ChangeChatRequestStatusResponse;
import com.bs.jw.response.ChangeRequestStatusResponse;
import com.bs.jw.response.ProductDetailResponse;
import com.bs.jw.response.RequestDeleteResponse;
import com.bs.jw.response.RequestListbyPostResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.ChangeChatRequestStatus;
import com.bs.jw.retrofit.rJson.ChangeRequestStatus;
import com.bs.jw.retrofit.rJson.ProductDetail;
import com.bs.jw.retrofit.rJson.RequestDelete;
import com.bs.jw.utils.AppConstant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kingfisher.easyviewindicator.AnyViewIndicator;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements UserAdapter.PostModify because the request list adapter, built only when the viewer
 * is the seller, gets this activity as its listener and calls back del, chat and acc.
 */
public class ProductDetailActivity extends AppCompatActivity implements UserAdapter.PostModify {

    /**
     * Shown only when the response flag is "1"; its label and enabled state are chosen from
     * chat_flag.
     */
    @BindView(R.id.btn_status)
    AppCompatButton btnStatus;
    @BindView(R.id.txt_condition)
    AppCompatTextView txtCondition;
    @BindView(R.id.txt_name)
    AppCompatTextView txtName;
    @BindView(R.id.img_user)
    AppCompatImageView imgUser;
    @BindView(R.id.img_bargain)
    AppCompatImageView imgBargain;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.txt_price)
    AppCompatTextView txtPrice;
    @BindView(R.id.txt_view)
    AppCompatTextView txtView;
    @BindView(R.id.img_direct_message)
    AppCompatImageView imgDirectMessage;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.viewpager)
    AutoScrollViewPager viewpager;
    @BindView(R.id.circleIndicator)
    AnyViewIndicator circleIndicator;
    @BindView(R.id.rel_bottom)
    RelativeLayout relBottom;
    /**
     * Holds the list of requests on the post; visible only when the logged-in user is the seller.
     */
    @BindView(R.id.recycler_user)
    RecyclerView recyclerUser;
    @BindView(R.id.ll_detail1)
    LinearLayout llDetail1;
    @BindView(R.id.txt_brand)
    AppCompatTextView txtBrand;
    @BindView(R.id.txt_model)
    AppCompatTextView txtModel;
    @BindView(R.id.txt_year)
    AppCompatTextView txtYear;
    /**
     * Despite its id, this view is filled with the currency code plus the post request price, not
     * a time.
     */
    @BindView(R.id.txt_posted_time)
    AppCompatTextView txtPostedTime;
    @BindView(R.id.txt_refrncenumber)
    AppCompatTextView txtRefrncenumber;
    @BindView(R.id.txt_comes_with)
    AppCompatTextView txtComesWith;
    /**
     * Register prompt that replaces the detail block and seller bar for users who are not logged
     * in.
     */
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.txt_desc)
    AppCompatTextView txtDesc;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.btn_withdraw)
    AppCompatButton btnWithdraw;
    /**
     * Row holding the withdraw and modify buttons; made visible when flag is "1" and hidden again
     * when the post status is "1" and the viewer is not the seller.
     */
    @BindView(R.id.rel_btns)
    LinearLayout relBtns;
    @BindView(R.id.btn_modify)
    AppCompatButton btnModify;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;

    private ProductImageAdapter productImageAdapter;
    private UserAdapter userAdapter;

    private FragmentManager fragmentManager;
    /**
     * All but post_id start as empty strings, so a click before the first response compares
     * against "" rather than null. Most are overwritten by each detail response, but
     * request_status is only set locally before it is sent.
     */
    private String post_id = "", seller_id = "", flag = "", login_user_id = "", request_id = ""
            , request_status = "", chat_request_id = "", chat_flag = "", negotiation = "", post_status = "";
    private String profile_pic ="";
    /**
     * Written on every scroll callback of the image pager.
     */
    private int pos = 0;
    private ArrayList<RequestListbyPostResponse.Request> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        recyclerUser.setLayoutManager(new LinearLayoutManager(this));
        // When not logged in, only the register prompt is visible, and login_user_id stays "" when
        // it is sent with the detail request.
        if (!AppConstant.getPreferenceBoolean("frab_is_login")) {
            llDetail1.setVisibility(View.GONE);
            relBottom.setVisibility(View.GONE);
            llRegister.setVisibility(View.VISIBLE);
        }
        if (AppConstant.getPreferenceBoolean("frab_is_login"))
            login_user_id = AppConstant.getPreferenceText("frab_user_id");

        if (getIntent()!= null) {
            post_id = getIntent().getStringExtra("post_id");
            // post_status keeps its "" default unless the extra is present; it is only handed on
            // to UserAdapter.
            if (getIntent().getStringExtra("post_status")!=null) {
                post_status = getIntent().getStringExtra("post_status");
            }
        }

        // The request is asynchronous, so the pager setup below runs before the response arrives
        // and the adapter is attached later in the callback.
        productdetailapi();

        // Pages advance every 3000 ms, i.e. every 3 seconds, and the scroll duration factor of 4
        // stretches each page-turn animation to four times its normal length.
        viewpager.setInterval(3000);
        viewpager.setScrollDurationFactor(4);
        viewpager.startAutoScroll();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // Syncs the dot indicator with the pager's current item whenever a swipe or an
                // auto-scroll starts or settles, instead of on every scroll offset.
                circleIndicator.setCurrentPosition(viewpager.getCurrentItem());
            }
            @Override
            public void onPageSelected(int position) {
            }
        });

    }

    /**
     * Single click handler for seven views; most branches depend on fields filled by the last
     * successful productdetailapi response.
     */
    @OnClick({R.id.btn_status, R.id.img_direct_message, R.id.img_back, R.id.rel_bottom, R.id.btn_withdraw, R.id.btn_modify, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                // The transition is overridden after finish so that going back slides in from the
                // left.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_modify:
                // Opens SendRequestActivity to edit the viewer's existing request, passing its id,
                // the current request_status and the extra id "1". Request code 3 makes
                // onActivityResult reload the product afterwards.
                if (post_id != null && request_id != null) {
                startActivityForResult(new Intent(this, SendRequestActivity.class).putExtra("negotiation", negotiation)
                        .putExtra("post_id", post_id)
                        .putExtra("request_id", request_id)
                        .putExtra("request_status", request_status).putExtra("id","1"), 3);
                }
                break;
            case R.id.btn_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.btn_withdraw:
                if (request_id != null)
                {
                    // Withdrawal only happens after the user confirms in the dialog.
                    showWithdrawDialog();
                }
                break;
            case R.id.rel_bottom:
                // Tapping the seller bar opens that seller's profile.
                if (seller_id != null) {
                    startActivity(new Intent(this, ProfileActivity.class).putExtra("seller_id", seller_id));
                }
                break;
            case R.id.img_direct_message:
                if (post_id != null) {
                    // The direct-message icon is visible whenever flag is not "1", but a new
                    // request is only started when flag is exactly "0". For example, flag "0"
                    // opens SendRequestActivity with code 3, while any other value does nothing.
                    if (flag.equals("0")) {
                        if (negotiation != null) {
                            Intent intent = new Intent(this, SendRequestActivity.class);
                            intent.putExtra("post_id", post_id);
                            intent.putExtra("negotiation", negotiation);
                            startActivityForResult(intent, 3);
                        }
                    }
                }
                break;
            case R.id.btn_status:
                // chat_flag "1" opens the chat screen with the seller as receiver and the current
                // user as sender. chat_flag "2" only sets request_status to "0" locally, which
                // btn_modify would then pass on as an extra.
                if (chat_flag.equalsIgnoreCase("1")) {
                    startActivity(new Intent(this, ChatMessageActivity.class).putExtra("post_id", post_id)
                            .putExtra("receiver_id", seller_id)
                            .putExtra("profile_pic",profile_pic)
                            .putExtra("sender_id", AppConstant.getPreferenceText("frab_user_id"))
                            .putExtra("seller_id",seller_id)
                            .putExtra("request_id", request_id)
                            .putExtra("chat_request_id", chat_request_id)
                            .putExtra("negotiation", negotiation)
                            .putExtra("request_status", request_status));


                }else if (chat_flag.equalsIgnoreCase("2")){
                    request_status = "0";
                }
                break;
        }
    }

    /**
     * The dialog is not cancelable, so the user must pick a button; OK deletes the current request
     * through requestdeleteapi.
     */
    private void showWithdrawDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.withdraw_bid)
                .setTitle(R.string.withdraw)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // Any exception thrown while starting the delete call is printed
                            // rather than shown, so the dialog still closes normally.
                            requestdeleteapi();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the product after returning from the request screen
        if (requestCode == 3) {
            productdetailapi();
        }
    }

    /**
     * Builds a fixed "Already Requested" alert whose OK button does nothing beyond closing it.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Already Requested")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void del(String id) {

        request_status = "2";
        requeststatusapi(id);
    }

    @Override
    public void chat(String id) {
        request_status = "1";
        changechatrequeststatusapi();
    }

    @Override
    public void acc(String id) {

        request_status = "1";
        requeststatusapi(id);



    }

    /**
     * Deletes the viewer's own request using the request_id field. On success the whole screen
     * closes instead of reloading.
     */
    private void requestdeleteapi() {

        progressBar.setVisibility(View.VISIBLE);
        RequestDelete requestDelete = new RequestDelete();
        requestDelete.setRequest_id(request_id);

        Call<RequestDeleteResponse> userCall = AppConstant.getClient().create(RetrofitInterface.class).
                requestdelete(requestDelete);

        userCall.enqueue(new Callback<RequestDeleteResponse>() {
            @Override
            public void onResponse(Call<RequestDeleteResponse> call, Response<RequestDeleteResponse> response) {

                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    finish();

                } else {
                    try {
                        // Error bodies are read as JSON with a "message" key. If the body is not
                        // JSON or the key is missing, the exception text is toasted instead.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(ProductDetailActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(ProductDetailActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<RequestDeleteResponse> call, Throwable t) {
                // A network failure only hides the progress bar; no message is shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the chat request status held in request_status for the chat_request_id from the last
     * load, with request user id and offer id sent as empty strings. On success it reloads the
     * product so chat_flag and the button label update.
     */
    private void changechatrequeststatusapi() {

        progressBar.setVisibility(View.VISIBLE);

        ChangeChatRequestStatus changeChatRequestStatus = new ChangeChatRequestStatus();
        changeChatRequestStatus.setChat_request_id(chat_request_id);
        changeChatRequestStatus.setChat_request_status(request_status);
        changeChatRequestStatus.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        changeChatRequestStatus.setRequest_user_id("");
        changeChatRequestStatus.setOffer_id("");

        Call<ChangeChatRequestStatusResponse> userCall = AppConstant.getClient().create(RetrofitInterface.class).
                changechatrequeststatus(changeChatRequestStatus);

        userCall.enqueue(new Callback<ChangeChatRequestStatusResponse>() {
            @Override
            public void onResponse(Call<ChangeChatRequestStatusResponse> call, Response<ChangeChatRequestStatusResponse> response) {

                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    productdetailapi();


                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(ProductDetailActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(ProductDetailActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ChangeChatRequestStatusResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the post for post_id in the language stored under "lang", then rebuilds the whole
     * screen from the response. Every successful call replaces the image adapter, the indicator
     * count and, for sellers, the request list.
     */
    private void productdetailapi() {
        progressBar.setVisibility(View.VISIBLE);

        ProductDetail productDetail = new ProductDetail();
        productDetail.setPost_id(post_id);
        productDetail.setLang_id(AppConstant.getPreferenceText("lang"));
        productDetail.setLogin_user_id(login_user_id);

        Call<ProductDetailResponse> userCall = AppConstant.getClient().create(RetrofitInterface.class).
                productdetail(productDetail);

        userCall.enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {

                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    // A new adapter is created on each load, so images from a previous load are
                    // replaced rather than appended.
                    productImageAdapter = new ProductImageAdapter(getSupportFragmentManager(), response.body().getData().
                            getProductImages());
                    viewpager.setAdapter(productImageAdapter);
                    productImageAdapter.notifyDataSetChanged();

                    // The indicator gets one dot per image and is reset to the first dot. For
                    // example, 4 images give 4 dots with the first one selected, matching the
                    // fresh adapter starting at page 0.
                    int size = response.body().getData().getProductImages().size();
                    circleIndicator.setItemCount(size);
                    circleIndicator.setCurrentPosition(0);

                    txtTitle.setText(response.body().getData().getTitle());
                    // The price is shown after the stored currency code and a space, so code "USD"
                    // and price 250 display as "USD 250".
                    txtPrice.setText(AppConstant.getPreferenceText("currency_code") + " " + response.body().getData().getPrice());
                    txtView.setText(response.body().getData().getViewCount());
                    txtName.setText(response.body().getData().getUserName());
                    txtDesc.setText(response.body().getData().getDescription());
                    // These fields feed the click handler, the status calls and UserAdapter.
                    // post_id is replaced by the server's value here.
                    seller_id = response.body().getData().getSeller_id();
                    flag = String.valueOf(response.body().getData().getFlag());
                    post_id = response.body().getData().getPostId();
                    request_id = response.body().getData().getPost_request_id();
                    chat_flag = response.body().getData().getChatFlag();
                    chat_request_id = response.body().getData().getChatRequestId();
                    negotiation = response.body().getData().getNegotiation();
                    profile_pic = response.body().getData().getUserProfile();
                    txtBrand.setText(response.body().getData().getCategoryBrand());
                    txtCondition.setText(response.body().getData().getPostCondition());
                    txtModel.setText(response.body().getData().getModel());
                    txtPostedTime.setText(AppConstant.getPreferenceText("currency_code")
                            + " " +response.body().getData().getPost_request_price());
                    // An empty value from the server is shown as "N/A", and the same rule applies
                    // to reference number and comes-with below.
                    if (!response.body().getData().getYearOfPurchase().equalsIgnoreCase("")) {
                        txtYear.setText(response.body().getData().getYearOfPurchase());
                    }
                    else {
                        txtYear.setText("N/A");
                    }
                    if (!response.body().getData().getRefferenceNumber().equalsIgnoreCase("")) {
                        txtRefrncenumber.setText(response.body().getData().getRefferenceNumber());
                    }
                    else {
                        txtRefrncenumber.setText("N/A");
                    }
                    if (!response.body().getData().getComesWith().equalsIgnoreCase("")) {
                        txtComesWith.setText(response.body().getData().getComesWith());
                    }
                    else {
                        txtComesWith.setText("N/A");
                    }
                    // The bargain icon is shown only for negotiation "0"; any other value hides
                    // it.
                    if (response.body().getData().getNegotiation().equalsIgnoreCase("0"))
                    {
                        imgBargain.setVisibility(View.VISIBLE);
                    }else {
                        imgBargain.setVisibility(View.GONE);
                    }

                    // flag "1" swaps the direct-message icon for the status button. chat_flag "0"
                    // gives a disabled "pending" button, "1" an enabled chat button and "2" an
                    // enabled send-request button. Any other chat_flag leaves the button's
                    // previous text and enabled state unchanged.
                    if (flag.equals("1")) {
                        relBtns.setVisibility(View.VISIBLE);
                        btnStatus.setVisibility(View.VISIBLE);
                        imgDirectMessage.setVisibility(View.GONE);

                        if (chat_flag.equalsIgnoreCase("0")) {
                            btnStatus.setText(R.string.pending);
                            btnStatus.setEnabled(false);
                        } else if (chat_flag.equalsIgnoreCase("1")) {
                            btnStatus.setText(R.string.chat);
                            btnStatus.setEnabled(true);
                        } else if (chat_flag.equalsIgnoreCase("2")) {
                            btnStatus.setText(R.string.send_request);
                            btnStatus.setEnabled(true);
                        }

                    } else {
                        imgDirectMessage.setVisibility(View.VISIBLE);
                    }

                    // When the seller id matches the stored user id, the viewer owns the post. The
                    // seller bar is hidden and the request list is shown, with this activity
                    // passed as the adapter's callback target.
                    if (seller_id.equalsIgnoreCase(AppConstant.getPreferenceText("frab_user_id"))) {
                        relBottom.setVisibility(View.GONE);
                        recyclerUser.setVisibility(View.VISIBLE);
                        userAdapter = new UserAdapter(ProductDetailActivity.this,
                                response.body().getData().getRequest(), post_id,seller_id,chat_request_id,post_status,
                                ProductDetailActivity.this);
                        recyclerUser.setAdapter(userAdapter);
                    } else {
                        relBottom.setVisibility(View.VISIBLE);
                        recyclerUser.setVisibility(View.GONE);

                        // For other viewers, post status "1" hides the withdraw and modify row
                        // even if it was made visible above.
                        if (response.body().getData().getStatus().equals("1")) {
                            relBtns.setVisibility(View.GONE);
                        }
                    }

                    // The seller's profile picture is cached on disk and cropped to fill the round
                    // image view.
                    Glide.with(ProductDetailActivity.this)
                            .load(response.body().getData().getUserProfile())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(imgUser);

                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(ProductDetailActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(ProductDetailActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The parameter shadows the request_id field, so the id sent is the one UserAdapter passed in,
     * not the viewer's own request. request_status must already be set by del or acc before this
     * call.
     */
    private void requeststatusapi(String request_id) {
        progressBar.setVisibility(View.VISIBLE);

        ChangeRequestStatus changeRequestStatus = new ChangeRequestStatus();
        changeRequestStatus.setPost_id(post_id);
        changeRequestStatus.setRequest_id(request_id);
        changeRequestStatus.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        changeRequestStatus.setRequest_status(request_status);

        Call<ChangeRequestStatusResponse> userCall = AppConstant.getClient().create(RetrofitInterface.class).
                changerequest(changeRequestStatus);

        userCall.enqueue(new Callback<ChangeRequestStatusResponse>() {
            @Override
            public void onResponse(Call<ChangeRequestStatusResponse> call, Response<ChangeRequestStatusResponse> response) {

                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    // A user status of 0 shows the login dialog, but the reload below still runs
                    // either way.
                    if (response.body().getUserStatus() == 0) {
                        showLoginDialog();
                    }

                    productdetailapi();

                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(ProductDetailActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(ProductDetailActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ChangeRequestStatusResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Not cancelable: the only button logs the user out and sends them to the login screen.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.please_login_first)
                .setTitle(R.string.login)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            logout();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Removes the nine stored user and login keys, then opens LoginActivity and finishes, so back
     * does not return to this screen.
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

        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

}
