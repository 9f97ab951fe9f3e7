/*
 * Shows one purchase request for a post and lets the current user act on it: the post's seller can
 * accept or reject it, and the requester can edit the offer price and notes. onCreate reads the
 * request id, post id and status from the launching intent, sets which buttons show, then calls
 * requestlistapi. That call's response fills the views and overwrites request_id, post_id,
 * seller_id and negotiation. Clicks in onViewClicked read those fields and call either
 * requeststatusapi or requestupdateapi, so both use whatever the detail response has stored by
 * then. A status change that reports the user as logged out opens a dialog that clears the stored
 * login keys and goes to the login screen.
 */
package com.bs.jw.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.response.ChangeRequestStatusResponse;
import com.bs.jw.response.RequestDetailResponse;
import com.bs.jw.response.RequestUpadeResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.ChangeRequestStatus;
import com.bs.jw.retrofit.rJson.RequestDetail;
import com.bs.jw.retrofit.rJson.RequestUpdate;
import com.bs.jw.utils.AppConstant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestActivity extends AppCompatActivity {
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.txt_requested_for)
    AppCompatTextView txtRequestedFor;
    @BindView(R.id.img_accessary)
    AppCompatImageView imgAccessary;
    @BindView(R.id.txt_accessary_name)
    AppCompatTextView txtAccessaryName;
    @BindView(R.id.txt_price)
    AppCompatTextView txtPrice;
    @BindView(R.id.txt_seller)
    AppCompatTextView txtSeller;
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.txt_name)
    AppCompatTextView txtName;
    @BindView(R.id.txt_number)
    AppCompatTextView txtNumber;
    @BindView(R.id.edt_description)
    AppCompatEditText edtDescription;
    @BindView(R.id.ll_middel)
    LinearLayout llMiddel;
    @BindView(R.id.btn_reject)
    AppCompatButton btnReject;
    @BindView(R.id.btn_accept)
    AppCompatButton btnAccept;
    @BindView(R.id.rel_bottom)
    LinearLayout relBottom;
    @BindView(R.id.txt_offer_price)
    AppCompatEditText txtOfferPrice;
    @BindView(R.id.btn_request)
    AppCompatButton btnRequest;
    @BindView(R.id.txt_code)
    AppCompatEditText txtCode;
    @BindView(R.id.btn_sold)
    AppCompatButton btnSold;
    @BindView(R.id.txt_pffer_price)
    AppCompatTextView txtPfferPrice;
    @BindView(R.id.lin_price)
    LinearLayout linPrice;
    /**
     * Starts as the intent's request id and is replaced by the server's value once the detail
     * response arrives.
     */
    private String request_id = "";
    /**
     * Status sent by requeststatusapi: "1" for accept and "2" for reject. It is set only by those
     * two clicks, just before the call.
     */
    private String request_status = "";
    private String post_id = "";
    /**
     * Status passed in by the launching intent. "1" puts the screen in a read-only sold mode, both
     * here and in the seller check after the detail loads.
     */
    private String request_status1 = "";
    /**
     * Bid price sent by requestupdateapi. It is read from the offer field on a request click, or
     * set to the post price when negotiation is "0".
     */
    private String price = "";
    private String desc = "";
    private String seller_id = "";
    /**
     * "0" means the price is fixed to the post price. It stays empty until the detail response
     * arrives, so an earlier request click takes the negotiable branch and asks for a price.
     */
    private String negotiation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request);
        // Binding must come before any view field is touched; until then every bound field is
        // null.
        ButterKnife.bind(this);
        AppConstant.setLightStatusBar(findViewById(R.id.rel), RequestActivity.this);
        // getStringExtra returns null for a missing extra, so each of these fields can end up null
        // rather than empty.
        if (getIntent() != null) {
            request_id = getIntent().getStringExtra("request_id");
            post_id = getIntent().getStringExtra("post_id");
            request_status1 = getIntent().getStringExtra("request_status");

        }
        // A status of "1" hides all action buttons, shows only the sold button and locks the notes
        // and offer fields.
        if (request_status1.equals("1")) {
            btnAccept.setVisibility(View.GONE);
            btnReject.setVisibility(View.GONE);
            btnRequest.setVisibility(View.GONE);
            btnSold.setVisibility(View.VISIBLE);
            edtDescription.setEnabled(false);
            txtOfferPrice.setEnabled(false);
        } else {
            // Any value under the "id" extra switches to requester mode with only the request
            // button. The seller check in the detail response can still override this.
            if (getIntent().getStringExtra("id")!=null){
                btnAccept.setVisibility(View.GONE);
                btnReject.setVisibility(View.GONE);
                btnRequest.setVisibility(View.VISIBLE);
            }
        }
        // The stored currency code is shown beside the offer price; the same preference also
        // prefixes the post price once the detail loads.
        txtCode.setText(AppConstant.getPreferenceText("currency_code"));
        // The request is asynchronous, so the views keep their layout defaults until the response
        // callback fills them.
        requestlistapi();


    }

    /**
     * One handler for every bound click; it dispatches on the view id.
     */
    @OnClick({R.id.btn_reject, R.id.btn_request, R.id.img_back, R.id.btn_accept, R.id.txt_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_reject:
                request_status = "2";
                requeststatusapi();
                break;
            case R.id.btn_accept:
                request_status = "1";
                requeststatusapi();
                break;
            case R.id.btn_request:
                // With a fixed price only notes are needed, because price was already set from the
                // post price. Otherwise both are required and the price is checked first, so if
                // both are empty only the price toast shows.
                if (negotiation.equalsIgnoreCase("0")) {
                    desc = edtDescription.getText().toString().trim();
                    if (desc.isEmpty()) {
                        Toast.makeText(this, R.string.enter_notes, Toast.LENGTH_SHORT).show();
                    } else {
                        requestupdateapi();
                    }
                } else {
                    price = txtOfferPrice.getText().toString().trim();
                    desc = edtDescription.getText().toString().trim();
                    if (price.isEmpty()) {
                        Toast.makeText(this, R.string.enter_price, Toast.LENGTH_SHORT).show();
                    } else {
                        if (desc.isEmpty()) {
                            Toast.makeText(this, R.string.enter_notes, Toast.LENGTH_SHORT).show();
                        } else {
                            requestupdateapi();
                        }
                    }
                }

                break;

            // Finishing with a left-slide animation pairs this exit with a back gesture.
            case R.id.img_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }

    /**
     * Loads the request detail for request_id on behalf of the stored user id. Retrofit on Android
     * delivers the callbacks on the main thread, so they can update views directly.
     */
    private void requestlistapi() {
        RequestDetail requestDetail = new RequestDetail();
        requestDetail.setRequest_id(request_id);
        requestDetail.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        Call<RequestDetailResponse> call = AppConstant.getClient().create(RetrofitInterface.class)
                .requestdetail(requestDetail);
        call.enqueue(new Callback<RequestDetailResponse>() {
            @Override
            public void onResponse(Call<RequestDetailResponse> call, Response<RequestDetailResponse> response) {
                if (response.isSuccessful()) {
                    txtAccessaryName.setText(response.body().getData().getPostTitle());
                    txtName.setText(response.body().getData().getUserName());
                    txtOfferPrice.setText(response.body().getData().getOfferPrice());
                    txtNumber.setText(response.body().getData().getCountryname());
                    // Joins the currency code and post price with a space; for example a code
                    // "USD" and price "50" show as "USD 50".
                    txtPrice.setText(AppConstant.getPreferenceText("currency_code")+" "+response.body().getData().getPostPrice());
                    if (response.body().getData().getNotes() != null) {
                        edtDescription.setText(response.body().getData().getNotes());
                    } else {
                        edtDescription.setText("");
                    }
                    // These server values replace the intent's values and are what
                    // requeststatusapi and requestupdateapi send later.
                    request_id = response.body().getData().getRequestId();
                    post_id = response.body().getData().getPost_id();
                    seller_id = response.body().getData().getPostuserid();
                    negotiation = response.body().getData().getNegotiation();
                    Glide.with(RequestActivity.this).load(response.body().getData().getPost_image())
                            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imgAccessary);
                    Glide.with(RequestActivity.this).load(response.body().getData().getProfilePic())
                            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imgProfile);

                    // Without negotiation the offer is fixed to the post price
                    if (negotiation.equalsIgnoreCase("0")) {
                        txtOfferPrice.setEnabled(false);
                        txtCode.setBackgroundColor(getResources().getColor(R.color.grey_bg));
                        txtOfferPrice.setBackgroundColor(getResources().getColor(R.color.grey_bg));
                        price = response.body().getData().getPostPrice();
                        txtOfferPrice.setText(response.body().getData().getPostPrice());
                    }
                    // The seller of the post may only accept or reject an open request
                    if (seller_id.equalsIgnoreCase(AppConstant.getPreferenceText("frab_user_id"))) {
                        if (!request_status1.equals("1")) {
                            txtOfferPrice.setEnabled(false);
                            edtDescription.setEnabled(false);
                            btnAccept.setVisibility(View.VISIBLE);
                            btnReject.setVisibility(View.VISIBLE);
                            btnRequest.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The error body is parsed as JSON with a "message" key. If reading or parsing
                    // fails, the exception's own message is shown instead.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(RequestActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(RequestActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<RequestDetailResponse> call, Throwable t) {
                // Network or conversion failures show the shared error dialog instead of a toast.
                AppConstant.errorDialog(RequestActivity.this);
            }
        });
    }

    /**
     * Sends the accept or reject decision held in request_status, together with post_id and
     * request_id as last set by the detail response and the stored user id.
     */
    private void requeststatusapi() {
        ChangeRequestStatus changeRequestStatus = new ChangeRequestStatus();
        changeRequestStatus.setPost_id(post_id);
        changeRequestStatus.setRequest_id(request_id);
        changeRequestStatus.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        changeRequestStatus.setRequest_status(request_status);

        Call<ChangeRequestStatusResponse> call = AppConstant.getClient().create(RetrofitInterface.class)
                .changerequest(changeRequestStatus);
        call.enqueue(new Callback<ChangeRequestStatusResponse>() {
            @Override
            public void onResponse(Call<ChangeRequestStatusResponse> call, Response<ChangeRequestStatusResponse> response) {
                if (response.isSuccessful()) {
                    // A userStatus of 0 means the server no longer treats this user as logged in.
                    // The login dialog is shown and the navigation below is skipped.
                    if (response.body().getUserStatus() == 0) {
                        showLoginDialog();
                        return;
                    }
                    // On success the app returns to MainActivity and this screen is closed, so
                    // back does not return to the decided request.
                    Intent intent = new Intent(RequestActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(RequestActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(RequestActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<ChangeRequestStatusResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the only way out is its login button, which runs logout.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(RequestActivity.this);
        builder1.setMessage(R.string.please_login_first);
        builder1.setTitle(R.string.login);
        builder1.setPositiveButton(R.string.login,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            logout();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        builder1.setCancelable(false);
        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Removes the stored profile and login preference keys, including frab_user_id that the API
     * calls send, then opens the login screen and closes this one.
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
        Intent intent = new Intent(RequestActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the edited bid price and notes for request_id. Unlike the other two calls, no user id
     * goes into the body.
     */
    private void requestupdateapi() {
        RequestUpdate requestUpdate = new RequestUpdate();
        requestUpdate.setBid_price(price);
        requestUpdate.setRequest_id(request_id);
        requestUpdate.setNotes(desc);
        Call<RequestUpadeResponse> call = AppConstant.getClient().create(RetrofitInterface.class)
                .requestupdate(requestUpdate);
        call.enqueue(new Callback<RequestUpadeResponse>() {
            @Override
            public void onResponse(Call<RequestUpadeResponse> call, Response<RequestUpadeResponse> response) {
                if (response.isSuccessful()) {
                    Intent res = new Intent();
                    // Result code 3 with an empty intent reaches the caller only if it started
                    // this activity for a result.
                    setResult(3, res);
                    finish();
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(RequestActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(RequestActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<RequestUpadeResponse> call, Throwable t) {

            }
        });
    }
}
