/*
 * Shows the products of one category. The category id comes from the launching intent, old filter
 * state is cleared, and the server is asked for that category's product list. When the reply
 * arrives, the callback sets the title, fills three horizontal lists (featured, latest and brands)
 * and hides each section that came back empty. If every section is empty, it shows a "nothing"
 * message instead. Header icons and view-all links open other screens and pass on the same
 * category id. The featured and latest links first write their choice into static fields of
 * HomeDeatilViewAllActivity and into stored preferences.
 */
package com.bs.jw.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.adapters.HomeDetailBrandAdapter;
import com.bs.jw.adapters.HomeDetailInner1Adapter;
import com.bs.jw.adapters.HomeDetailInnerAdapter;
import com.bs.jw.response.ProductListResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.ProductList;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDetailActivity extends AppCompatActivity {

    @BindView(R.id.txt_view_all)
    AppCompatTextView txtViewAll;
    @BindView(R.id.txt_view_all_brand)
    AppCompatTextView txtViewAllBrand;
    @BindView(R.id.txt_view_all_latest)
    AppCompatTextView txtViewAllLatest;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    @BindView(R.id.img_filter)
    AppCompatImageView imgFilter;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.recycler_feature_adapter)
    RecyclerView recyclerFeatureAdapter;
    @BindView(R.id.recycler_brand_adapter)
    RecyclerView recycleBrandAdapter;
    @BindView(R.id.recycler_latest_adapter)
    RecyclerView recyclerLatestAdapter;
    @BindView(R.id.rel_featured)
    RelativeLayout relFeatured;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.rel_brand)
    RelativeLayout relBrand;
    @BindView(R.id.rel_latest_post)
    RelativeLayout relLatestPost;
    @BindView(R.id.txt_for_nthng)
    TextView txtForNthng;
    /**
     * Read from the intent's "category_id" extra in onCreate. It is sent in the product request,
     * handed to the brand adapter and put on every screen opened from here.
     */
    private String category_id = "";
    /**
     * Set to "0" by the featured view-all and "1" by the latest view-all, just before it is sent
     * as the "flag" extra.
     */
    private String flag = "";
    /**
     * Backing lists for the three adapters. Each successful reply replaces all three with fresh
     * lists, and new adapters are built around them.
     */
    private ArrayList<ProductListResponse.FeaturedProduct> featured_product = new ArrayList<ProductListResponse.FeaturedProduct>();
    private ArrayList<ProductListResponse.LatestProduct> latest_product = new ArrayList<ProductListResponse.LatestProduct>();
    private ArrayList<ProductListResponse.Brand> brand = new ArrayList<ProductListResponse.Brand>();
    HomeDetailBrandAdapter homeDetailBrandAdapter;
    HomeDetailInner1Adapter homeDetailInner1Adapter;
    HomeDetailInnerAdapter homeDetailInnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_detail);
        ButterKnife.bind(this);
        AppConstant.setLightStatusBar(findViewById(R.id.rel), this);

        if (getIntent() != null) {
            // getStringExtra gives null when the extra is absent, so category_id takes that value
            // in that case.
            category_id = getIntent().getStringExtra("category_id");

        }
        // The request is only queued here. Its callback runs on the main thread after onCreate has
        // returned, so the layout managers set below are already in place when the adapters are
        // attached.
        shopnowapi();
        // Runs on every creation, so filters chosen while viewing an earlier category don't carry
        // over into this one.
        reset();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerFeatureAdapter.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycleBrandAdapter.setLayoutManager(layoutManager1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerLatestAdapter.setLayoutManager(layoutManager2);

    }

    /**
     * Six views route here through the binding class: back, filter, search and the three view-all
     * links. The switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.img_back, R.id.img_filter, R.id.img_search, R.id.txt_view_all, R.id.txt_view_all_brand, R.id.txt_view_all_latest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back opens the main screen and closes this one. The transition is overridden
                // after finish so the exit uses the left/right slide.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.img_filter:
                startActivity(new Intent(this, FilterActivity.class).putExtra("category_id", category_id));
                break;
            case R.id.img_search:
                startActivity(new Intent(this, SearchActivity.class).putExtra("category_id", category_id));


                break;
            case R.id.txt_view_all:
                // Featured view-all: flag "0" and is_featured "1". The static field and the
                // "feature" preference are given the same value.
                flag = "0";
                AppConstant.setPreferenceText("filter", "2");
                HomeDeatilViewAllActivity.is_featured = "1";
                AppConstant.setPreferenceBoolean("is_featured", true);
                AppConstant.setPreferenceBoolean("is_brand", false);
                AppConstant.setPreferenceText("feature", HomeDeatilViewAllActivity.is_featured);


                startActivity(new Intent(this, HomeDeatilViewAllActivity.class).putExtra("category_id", category_id).putExtra("flag", flag));
                break;
            case R.id.txt_view_all_brand:

                // The brand list takes only the category id, and no featured or filter state is
                // written for it.
                startActivity(new Intent(this, BrandViewAllActivity.class).putExtra("category_id", category_id));

                break;
            case R.id.txt_view_all_latest:
                // Latest view-all mirrors the featured case with flag "1" and is_featured "0";
                // "filter" is again set to "2".
                flag = "1";
                AppConstant.setPreferenceText("filter", "2");
                HomeDeatilViewAllActivity.is_featured = "0";
                AppConstant.setPreferenceBoolean("is_featured", false);
                AppConstant.setPreferenceBoolean("is_brand", false);
                AppConstant.setPreferenceText("feature", HomeDeatilViewAllActivity.is_featured);
                startActivity(new Intent(this, HomeDeatilViewAllActivity.class).putExtra("category_id", category_id).putExtra("flag", flag));

                break;

        }
    }

    /**
     * Empties the eight static filter fields of HomeDeatilViewAllActivity and removes the six
     * matching stored preference keys. Both places then start blank for this category.
     */
    private void reset() {
        HomeDeatilViewAllActivity.brand_id = "";
        HomeDeatilViewAllActivity.condition = "";
        HomeDeatilViewAllActivity.is_featured = "";
        HomeDeatilViewAllActivity.max_price = "";
        HomeDeatilViewAllActivity.min_price = "";
        HomeDeatilViewAllActivity.negotiation = "";
        HomeDeatilViewAllActivity.max_year = "";
        HomeDeatilViewAllActivity.min_year = "";

        AppConstant.remove("feature");
        AppConstant.remove("negotiable");
        AppConstant.remove("price");
        AppConstant.remove("year");
        AppConstant.remove("condition");
        AppConstant.remove("brand");
    }

    /**
     * Builds the request from the stored language and user id plus category_id, then queues it.
     * Success, HTTP error and network failure are each handled in the callback.
     */
    private void shopnowapi() {
        ProductList productList = new ProductList();
        productList.setLang_id(AppConstant.getPreferenceText("lang"));
        productList.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        productList.setCategory_id(category_id);
        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        Call<ProductListResponse> call = retrofitInterface.productlist(productList);
        call.enqueue(new Callback<ProductListResponse>() {
            @Override
            public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                if (response.isSuccessful()) {

                    // The prompt appears only when the stored login flag is true and the server
                    // reports user status 0. The lists below are still filled behind the dialog.
                    if (AppConstant.getPreferenceBoolean("frab_is_login") && response.body().getUserStatus() == 0) {
                        showLoginDialog();
                    }
                    txtTitle.setText(response.body().getData().getCategoryname());
                    // Each list is rebuilt from scratch rather than appended to, so a repeated
                    // reply cannot duplicate items.
                    featured_product = new ArrayList<>();
                    featured_product.addAll(response.body().getData().getFeaturedProduct());

                    homeDetailInnerAdapter = new HomeDetailInnerAdapter(HomeDetailActivity.this, featured_product);
                    recyclerFeatureAdapter.setAdapter(homeDetailInnerAdapter);

                    latest_product = new ArrayList<>();
                    latest_product.addAll(response.body().getData().getLatestProduct());

                    homeDetailInner1Adapter = new HomeDetailInner1Adapter(HomeDetailActivity.this, latest_product);
                    recyclerLatestAdapter.setAdapter(homeDetailInner1Adapter);

                    brand = new ArrayList<>();
                    brand.addAll(response.body().getData().getBrand());

                    homeDetailBrandAdapter = new HomeDetailBrandAdapter(HomeDetailActivity.this, brand, category_id);
                    recycleBrandAdapter.setAdapter(homeDetailBrandAdapter);
                    // A section's header and its list are hidden or shown together. For example, 0
                    // featured, 3 latest and 0 brands leaves only the latest section visible.
                    if (featured_product.size() == 0) {
                        relFeatured.setVisibility(View.GONE);
                        recyclerFeatureAdapter.setVisibility(View.GONE);
                    } else {
                        relFeatured.setVisibility(View.VISIBLE);
                        recyclerFeatureAdapter.setVisibility(View.VISIBLE);
                    }
                    if (latest_product.size() == 0) {
                        relLatestPost.setVisibility(View.GONE);
                        recyclerLatestAdapter.setVisibility(View.GONE);
                    } else {
                        relLatestPost.setVisibility(View.VISIBLE);
                        recyclerLatestAdapter.setVisibility(View.VISIBLE);
                    }
                    if (brand.size() == 0) {
                        relBrand.setVisibility(View.GONE);
                        recycleBrandAdapter.setVisibility(View.GONE);
                    } else {
                        relBrand.setVisibility(View.VISIBLE);
                        recycleBrandAdapter.setVisibility(View.VISIBLE);
                    }
                    // The empty-state text is shown only when all three lists are empty; any
                    // single non-empty list hides it.
                    if (brand.size() == 0 && latest_product.size() == 0 && featured_product.size() == 0) {
                        txtForNthng.setVisibility(View.VISIBLE);
                    } else {
                        txtForNthng.setVisibility(View.GONE);

                    }

                } else {
                    try {
                        // An unsuccessful reply is expected to carry a JSON body with a "message"
                        // string, which is shown in a short toast.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(HomeDetailActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // Reading the body, parsing JSON or a missing "message" key all land here,
                        // and the exception's own message is shown in a long toast.
                        Toast.makeText(HomeDetailActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

                    }


                }

            }

            @Override
            public void onFailure(Call<ProductListResponse> call, Throwable t) {
                // Reached when no HTTP reply was received at all.
                AppConstant.errorDialog(HomeDetailActivity.this);
            }
        });

    }

    /**
     * The dialog cannot be cancelled and has only the login button. The user's only way forward is
     * logout, which leaves this screen.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.please_login_first)
                .setTitle(R.string.login)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Any exception while clearing the session or opening the login screen
                            // is printed and swallowed, so the click itself never crashes.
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
     * Removes the stored profile and login keys, including "frab_is_login" and the social-login
     * flags, then replaces this screen with the login screen.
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
        Intent loginIntent = new Intent(this, LoginActivity.class);
        startActivity(loginIntent);
        finish();
    }


}
