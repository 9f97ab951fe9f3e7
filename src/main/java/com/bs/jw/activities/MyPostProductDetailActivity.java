/*
 * Shows the detail screen for one of the user's own posts. onCreate reads the post id from the
 * launching Intent and the logged-in user id from preferences, then productdetailapi sends both,
 * with the stored language, to the product-detail endpoint. When the asynchronous reply succeeds,
 * its callback fills the image pager, the dot indicator and the text fields, and stores seller,
 * request, chat and negotiation values in the string fields. The auto-scrolling pager's listener
 * keeps the indicator in step with the shown image. A tap on the bottom area opens ProfileActivity
 * with seller_id, which holds the empty starting value until the reply has arrived.
 */
package com.bs.jw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.bs.jw.R;
import com.bs.jw.adapters.ProductImageAdapter;
import com.bs.jw.response.ProductDetailResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.ProductDetail;
import com.bs.jw.utils.AppConstant;
import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPostProductDetailActivity extends AppCompatActivity {

    @BindView(R.id.viewpager)
    AutoScrollViewPager viewpager;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.circleIndicator)
    AnyViewIndicator circleIndicator;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.txt_price)
    AppCompatTextView txtPrice;
    @BindView(R.id.txt_view)
    AppCompatTextView txtView;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.ll_register)
    LinearLayout llRegister;
    @BindView(R.id.txt_year)
    AppCompatTextView txtYear;
    @BindView(R.id.txt_brand)
    AppCompatTextView txtBrand;
    @BindView(R.id.txt_condition)
    AppCompatTextView txtCondition;
    @BindView(R.id.txt_model)
    AppCompatTextView txtModel;
    @BindView(R.id.txt_comes_with)
    AppCompatTextView txtComesWith;
    @BindView(R.id.txt_refrncenumber)
    AppCompatTextView txtRefrncenumber;
    @BindView(R.id.img_bargain)
    AppCompatImageView imgBargain;
    @BindView(R.id.txt_desc)
    AppCompatTextView txtDesc;
    @BindView(R.id.ll_detail1)
    LinearLayout llDetail1;
    @BindView(R.id.recycler_user)
    RecyclerView recyclerUser;
    @BindView(R.id.img_user)
    AppCompatImageView imgUser;
    @BindView(R.id.txt_name)
    AppCompatTextView txtName;
    @BindView(R.id.txt_posted_time)
    AppCompatTextView txtPostedTime;
    @BindView(R.id.txt_)
    AppCompatTextView txt;
    @BindView(R.id.rel_bottom)
    RelativeLayout relBottom;
    @BindView(R.id.btn_modify)
    AppCompatButton btnModify;
    @BindView(R.id.btn_withdraw)
    AppCompatButton btnWithdraw;
    @BindView(R.id.rel_btns)
    LinearLayout relBtns;
    @BindView(R.id.btn_status)
    AppCompatButton btnStatus;
    @BindView(R.id.rel)
    RelativeLayout rel;

    /**
     * Every field starts as an empty string rather than null. onResponse overwrites seven of them
     * (seller_id, flag, post_id, request_id, chat_flag, chat_request_id, negotiation), and
     * onCreate sets login_user_id.
     */
    private String post_id = "", seller_id = "", flag = "", login_user_id = "",
            request_id = "", request_status = "", chat_request_id = "", chat_flag = "",
            chat_status = "", negotiation = "", post_status = "";

    private ProductImageAdapter productImageAdapter;
    /**
     * Holds the position passed to onPageScrolled, the index of the leftmost page on screen during
     * a scroll.
     */
    private int pos = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_post_product_detail);
        ButterKnife.bind(this);

        // When the stored login flag is false, login_user_id stays empty and the detail request
        // goes out with an empty user id.
        if (AppConstant.getPreferenceBoolean("frab_is_login")){
            login_user_id = AppConstant.getPreferenceText("frab_user_id");
        }

        // getStringExtra returns null when the extra is absent, so post_id can reach the request
        // as null.
        if (getIntent() != null) {
            post_id = getIntent().getStringExtra("post_id");
        }
        // The request is only enqueued here, and the pager gets its adapter later in onResponse,
        // so auto scroll below starts before any pages exist.
        productdetailapi();

        // 3000 ms pass between automatic page turns, and the duration factor of 4 stretches each
        // slide animation.
        viewpager.setInterval(3000);
        viewpager.setScrollDurationFactor(4);
        viewpager.startAutoScroll();

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                pos = i;
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // The indicator is moved on scroll-state changes, using the pager's current item,
                // rather than on every scrolled frame.
                circleIndicator.setCurrentPosition(viewpager.getCurrentItem());
            }
        });

    }

    @OnClick({R.id.img_back, R.id.rel_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.rel_bottom:
                // seller_id is null only if the server reply set it so; before the reply it is the
                // empty string and the profile screen opens with that.
                if (seller_id != null) {
                    startActivity(new Intent(this, ProfileActivity.class).putExtra("seller_id", seller_id));
                }

                break;
        }
    }

    private void productdetailapi() {
        ProductDetail productDetail = new ProductDetail();
        productDetail.setPost_id(post_id);
        productDetail.setLang_id(AppConstant.getPreferenceText("lang"));
        productDetail.setLogin_user_id(login_user_id);
        Call<ProductDetailResponse> call = AppConstant.getClient().create(RetrofitInterface.class).productdetail(productDetail);
        call.enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                if (response.isSuccessful()) {
                    {
                        Log.d("TAG","KKKKK");
                        // One pager page per image in the reply; the adapter is rebuilt and
                        // reattached on each successful load.
                        productImageAdapter = new ProductImageAdapter(getSupportFragmentManager(), response.body().getData().getProductImages());
                        viewpager.setAdapter(productImageAdapter);
                        productImageAdapter.notifyDataSetChanged();

                        // The indicator gets one dot per image, so three images give three dots
                        // with the first one marked.
                        int count = response.body().getData().getProductImages().size();
                        circleIndicator.setItemCount(count);
                        circleIndicator.setCurrentPosition(0);
                        txtTitle.setText(response.body().getData().getTitle());
                        // The stored currency code is joined to the price with a space, so a code
                        // of USD and a price of 250 show as "USD 250".
                        txtPrice.setText(AppConstant.getPreferenceText("currency_code") + " " + response.body().getData().getPrice());
                        txtView.setText(response.body().getData().getViewCount());
                        txtName.setText(response.body().getData().getUserName());
                        txtDesc.setText(response.body().getData().getDescription());
                        seller_id = response.body().getData().getSeller_id();
                        flag = String.valueOf(response.body().getData().getFlag());
                        // post_id is replaced by the id the server returns, not kept from the
                        // Intent.
                        post_id = response.body().getData().getPostId();
                        request_id = response.body().getData().getPost_request_id();
                        chat_flag = response.body().getData().getChatFlag();
                        chat_request_id = response.body().getData().getChatRequestId();
                        negotiation = response.body().getData().getNegotiation();

                        txtBrand.setText(response.body().getData().getCategoryBrand());
                        txtCondition.setText(response.body().getData().getPostCondition());
                        txtModel.setText(response.body().getData().getModel());
                        // This view shows the currency code plus the post request price, in the
                        // same format as txtPrice.
                        txtPostedTime.setText(AppConstant.getPreferenceText("currency_code") + " " + response.body().getData().getPost_request_price());

                        // An empty year, reference number or comes-with value shows "N/A" instead
                        // of a blank line.
                        if (!response.body().getData().getYearOfPurchase().equalsIgnoreCase("")) {
                            txtYear.setText(response.body().getData().getYearOfPurchase());
                        } else {
                            txtYear.setText("N/A");
                        }

                        if (!response.body().getData().getRefferenceNumber().equalsIgnoreCase("")) {
                            txtRefrncenumber.setText(response.body().getData().getRefferenceNumber());
                        } else {
                            txtRefrncenumber.setText("N/A");
                        }

                        if (!response.body().getData().getComesWith().equalsIgnoreCase("")) {
                            txtComesWith.setText(response.body().getData().getComesWith());
                        } else {
                            txtComesWith.setText("N/A");
                        }

                        String isNegotiable = response.body().getData().getNegotiation();
                        // Only the exact value "0" shows the bargain icon; any other value, such
                        // as "1", hides it.
                        if (isNegotiable.equalsIgnoreCase("0")) {
                            imgBargain.setVisibility(View.VISIBLE);
                        } else {
                            imgBargain.setVisibility(View.GONE);
                        }

                        // fit() scales the seller image to the bounds of imgUser, and the
                        // placeholder icon is shown until the load completes.
                        Picasso.with(MyPostProductDetailActivity.this).load(response.body().getData().getUserProfile()).fit().placeholder(R.drawable.username_icon).into(imgUser);


                    }
                } else {
                    try {
                        // The error body is read as JSON and its "message" field is shown;
                        // unreadable JSON or a missing key falls to the catch, which shows the
                        // exception text instead.
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        Toast.makeText(MyPostProductDetailActivity.this, "" + obj.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(MyPostProductDetailActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                // Transport or conversion failures do not reach onResponse and only show the
                // shared error dialog.
                AppConstant.errorDialog(MyPostProductDetailActivity.this);
            }
        });
    }
}
