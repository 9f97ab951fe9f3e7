/*
 * onCreate reads post_id and request_id, labels the screen, then loads the post. The post-detail
 * reply stores the price and the negotiation value and may adopt an existing offer id. If an offer
 * id is known, it chains to the offer-detail request, which prefills the form. The send button
 * validates price and notes, then calls either the create endpoint or the update endpoint
 * depending on request_id; both end in done. Every request goes through api(), which also shows
 * the progress bar.
 */
package com.bs.jw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.response.PostRequestResponse;
import com.bs.jw.response.ProductDetailResponse;
import com.bs.jw.response.RequestDetailResponse;
import com.bs.jw.response.RequestUpadeResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.PostRequest;
import com.bs.jw.retrofit.rJson.ProductDetail;
import com.bs.jw.retrofit.rJson.RequestDetail;
import com.bs.jw.retrofit.rJson.RequestUpdate;
import com.bs.jw.utils.ApiAnswer;
import com.bs.jw.utils.AppConstant;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Makes an offer on the post given by "post_id", or, with a "request_id" extra or an offer of the
 * user's already on the post, changes that offer. A post whose negotiation is "0" keeps its own
 * price. On success it returns result 3.
 */
public class SendRequestActivity extends AppCompatActivity {
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.txt_seller)
    AppCompatTextView txtSeller;
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.txt_name)
    AppCompatTextView txtName;
    @BindView(R.id.txt_number)
    AppCompatTextView txtNumber;
    @BindView(R.id.txt_requested_for)
    AppCompatTextView txtRequestedFor;
    @BindView(R.id.img_accessary)
    AppCompatImageView imgAccessary;
    @BindView(R.id.txt_accessary_name)
    AppCompatTextView txtAccessaryName;
    @BindView(R.id.txt_price)
    AppCompatTextView txtPrice;
    @BindView(R.id.edt_price)
    AppCompatEditText edtPrice;
    @BindView(R.id.edt_description)
    AppCompatEditText edtDescription;
    @BindView(R.id.ll_middel)
    LinearLayout llMiddel;
    @BindView(R.id.btn_send_request)
    AppCompatButton btnSendRequest;
    @BindView(R.id.rel_bottom)
    RelativeLayout relBottom;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txt_code)
    AppCompatEditText txtCode;
    @BindView(R.id.lin_price)
    LinearLayout linPrice;

    /**
     * Overwritten in onCreate straight from the intent, so it is null when the extra is missing
     * despite the "" default.
     */
    private String post_id = "";
    /**
     * null means a new offer. Once it is set, by the intent or by the post-detail reply, the
     * button updates that offer instead.
     */
    private String request_id;
    /**
     * Holds the post's negotiation value. Until the post-detail reply arrives it is "", so the
     * typed price is the one used.
     */
    private String negotiation = "";
    /**
     * The post's own price from the detail reply; it is sent in place of the typed price when
     * negotiation is "0".
     */
    private String post_price = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_request);
        ButterKnife.bind(this);
        AppConstant.setLightStatusBar(rel, this);
        post_id = getIntent().getStringExtra("post_id");
        request_id = getIntent().getStringExtra("request_id");
        // These labels reflect only the intent; the post-detail reply may relabel them later.
        txtTitle.setText(request_id == null ? R.string.send_request : R.string.update_offer);
        btnSendRequest.setText(request_id == null ? R.string.send_request : R.string.update_offer);
        txtCode.setText(AppConstant.getPreferenceText("currency_code"));
        // Starts the load chain: post details first, then the offer's own details if an offer id
        // is known.
        productdetailapi();
    }

    @OnClick({R.id.img_back, R.id.btn_send_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_send_request:
                // Example: with negotiation "0" and post price "250", "250" is sent whatever is
                // typed; with "1" and " 300 " typed, "300" is sent.
                String price = negotiation.equalsIgnoreCase("0") ? post_price : edtPrice.getText().toString().trim();
                String notes = edtDescription.getText().toString().trim();
                // Price is checked before notes, so when both are empty only the price message
                // shows.
                if (price.isEmpty()) {
                    Toast.makeText(this, R.string.enter_price, Toast.LENGTH_SHORT).show();
                } else if (notes.isEmpty()) {
                    Toast.makeText(this, R.string.enter_notes, Toast.LENGTH_SHORT).show();
                } else if (request_id == null) {
                    PostRequest postRequest = new PostRequest();
                    postRequest.setPost_id(post_id);
                    postRequest.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
                    postRequest.setBid_price(price);
                    postRequest.setNotes(notes);
                    api().postrequest(postRequest).enqueue(new ApiAnswer<PostRequestResponse>(SendRequestActivity.this, progressBar) {
                        @Override
                        public void success(PostRequestResponse body) {
                            done();
                        }
                    });
                } else {
                    RequestUpdate requestUpdate = new RequestUpdate();
                    requestUpdate.setRequest_id(request_id);
                    requestUpdate.setBid_price(price);
                    requestUpdate.setNotes(notes);
                    api().requestupdate(requestUpdate).enqueue(new ApiAnswer<RequestUpadeResponse>(SendRequestActivity.this, progressBar) {
                        @Override
                        public void success(RequestUpadeResponse body) {
                            done();
                        }
                    });
                }
                break;
        }
    }

    /**
     * The result intent has no extras, so result code 3 is the only signal passed to the caller.
     */
    private void done() {
        setResult(3, new Intent());
        finish();
    }

    /**
     * Shows the post and its seller, and locks the price when the post is not negotiable.
     */
    private void productdetailapi() {
        ProductDetail productDetail = new ProductDetail();
        productDetail.setLang_id(AppConstant.getPreferenceText("lang"));
        productDetail.setLogin_user_id(AppConstant.getPreferenceText("frab_user_id"));
        productDetail.setPost_id(post_id);
        api().productdetail(productDetail).enqueue(new ApiAnswer<ProductDetailResponse>(SendRequestActivity.this, progressBar) {
            @Override
            public void success(ProductDetailResponse body) {
                ProductDetailResponse.Data data = body.getData();
                txtAccessaryName.setText(data.getTitle());
                // Stored before negotiation is checked below, so the locked field and the sent
                // price use the same value.
                post_price = data.getPrice();
                txtPrice.setText(AppConstant.getPreferenceText("currency_code") + " " + post_price);
                txtName.setText(data.getUserName());
                txtNumber.setText(data.getCategoryBrand());
                negotiation = data.getNegotiation();
                // This guard leaves the image view untouched for a post with no images, instead of
                // reading index 0 of an empty list.
                if (!data.getProductImages().isEmpty()) {
                    Picasso.with(SendRequestActivity.this).load(data.getProductImages().get(0).getImage()).fit().into(imgAccessary);
                }
                Picasso.with(SendRequestActivity.this).load(data.getUserProfile()).fit().placeholder(R.drawable.username_icon).into(imgProfile);
                // For a post that is not negotiable, the price field shows the post price and is
                // disabled, and both the currency field and the price field are greyed.
                if (negotiation.equalsIgnoreCase("0")) {
                    edtPrice.setText(post_price);
                    edtPrice.setEnabled(false);
                    txtCode.setBackgroundColor(getResources().getColor(R.color.grey_bg));
                    edtPrice.setBackgroundColor(getResources().getColor(R.color.grey_bg));
                }
                // Adopts the reply's offer id only when the intent gave none and the flag is "1";
                // an id that came from the intent is never replaced.
                if (request_id == null && "1".equals(data.getFlag())) {
                    // opened from a chat, which knows the post but not the buyer's offer on it
                    request_id = data.getPost_request_id();
                    txtTitle.setText(R.string.update_offer);
                    btnSendRequest.setText(R.string.update_offer);
                }
                // Covers both an id from the intent and one adopted just above, so the offer load
                // always comes after the post load.
                if (request_id != null) {
                    requestdetailapi();
                }
            }
        });
    }

    /**
     * Fills the form with the offer being changed.
     */
    private void requestdetailapi() {
        RequestDetail requestDetail = new RequestDetail();
        requestDetail.setRequest_id(request_id);
        requestDetail.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        api().requestdetail(requestDetail).enqueue(new ApiAnswer<RequestDetailResponse>(SendRequestActivity.this, progressBar) {
            @Override
            public void success(RequestDetailResponse body) {
                // Reads the negotiation value set by the post reply that triggered this call. For
                // a locked post the price stays the post price and only the notes are prefilled.
                if (!negotiation.equalsIgnoreCase("0")) {
                    edtPrice.setText(body.getData().getOfferPrice());
                }
                edtDescription.setText(body.getData().getNotes());
            }
        });
    }

    /**
     * Shows the progress bar as a side effect, so each call site gets the spinner without setting
     * it; every ApiAnswer receives the same bar.
     */
    private RetrofitInterface api() {
        progressBar.setVisibility(View.VISIBLE);
        return AppConstant.getClient().create(RetrofitInterface.class);
    }
}
