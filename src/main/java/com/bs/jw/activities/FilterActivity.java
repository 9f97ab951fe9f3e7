/*
 * Hosts the product filter screen: a left column of tab labels (brand, feature, condition,
 * negotiable, price, year of purchase) and a frame that shows one criteria fragment at a time. The
 * chosen criteria are read from HomeDeatilViewAllActivity's static fields. Apply posts them to the
 * filter endpoint, and on success stores them in preferences and reopens HomeDeatilViewAllActivity
 * for the same category. Reset clears those static fields and stored keys. A response that reports
 * a logged-in user as inactive forces a logout through a login dialog.
 */
package com.bs.jw.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.fragments.BrandListFragment;
import com.bs.jw.fragments.ConditionFragment;
import com.bs.jw.fragments.FeatureFragment;
import com.bs.jw.fragments.FilterFragment;
import com.bs.jw.fragments.NegotiableFragment;
import com.bs.jw.fragments.PriceFragment;
import com.bs.jw.fragments.YearPurchaseFragment;
import com.bs.jw.response.FilterProductListResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.FilterProductList;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreate must bind the views and create fragmentManager before any click handler runs, because
 * every tab method uses both.
 */
public class FilterActivity extends AppCompatActivity {
    @BindView(R.id.filter_frame)
    FrameLayout filterFrame;
    @BindView(R.id.img_cross)
    AppCompatImageView imgCross;
    @BindView(R.id.rel_Price)
    RelativeLayout relPrice;
    @BindView(R.id.rel_conditionn)
    RelativeLayout relConditionn;
    @BindView(R.id.rel_Negotiable)
    RelativeLayout relNegotiable;
    @BindView(R.id.rel_brand)
    RelativeLayout relBrand;
    @BindView(R.id.rel_feature)
    RelativeLayout relFeature;
    @BindView(R.id.rel_year_of_purchase)
    RelativeLayout relYearOfPurchase;
    FragmentManager fragmentManager;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txt_price)
    AppCompatTextView txtPrice;
    @BindView(R.id.txt_condition)
    AppCompatTextView txtCondition;
    @BindView(R.id.txt_negotiat)
    AppCompatTextView txtNegotiat;
    @BindView(R.id.txt_brand)
    AppCompatTextView txtBrand;
    @BindView(R.id.txt_featured)
    AppCompatTextView txtFeatured;
    @BindView(R.id.txt_yop)
    AppCompatTextView txtYop;
    @BindView(R.id.txt_reset)
    AppCompatTextView txtReset;
    @BindView(R.id.txt_apply)
    AppCompatTextView txtApply;
    @BindView(R.id.view_brand)
    View viewBrand;
    @BindView(R.id.view_featured)
    View viewFeatured;
    private ArrayList<FilterProductListResponse.ProductList> data = new ArrayList<>();

    /**
     * Filled from the launching intent and sent with the request, passed to the brand fragment and
     * passed back when HomeDeatilViewAllActivity is restarted.
     */
    private String category_id = "";
    private String brand_id = "";
    private String condition = "";
    private String is_featured = "0";
    private String max_price = "";
    private String min_price = "";
    private String negotiation = "";
    private String max_year = "";
    private String min_year = "";

    @OnClick({R.id.img_cross, R.id.rel_Price, R.id.rel_Negotiable, R.id.rel_year_of_purchase
            , R.id.rel_conditionn, R.id.txt_reset, R.id.txt_apply, R.id.rel_brand, R.id.rel_feature})
    public void onViewClicked(View view) {
        // Each tab label selects its fragment. Apply sends the request, reset clears the criteria,
        // and the cross closes the screen without applying anything.
        switch (view.getId()) {
            case R.id.rel_brand:
                clickbrand();
                break;
            case R.id.rel_year_of_purchase:
                clickcpurchase();
                break;
            case R.id.rel_Price:
                clickcprice();
                break;
            case R.id.rel_Negotiable:
                clickcnegotiable();
                break;
            case R.id.rel_conditionn:
                clickcondition();
                break;
            case R.id.rel_feature:
                clickfeature();
                break;
            case R.id.txt_reset:
                reset();
                break;
            case R.id.txt_apply:
                filterapi();
                break;
            case R.id.img_cross:
                finish();
                break;
        }
    }

    private void filterapi() {
        // The progress bar is hidden again on every response and on failure, so each enqueue shows
        // it once.
        progressBar.setVisibility(View.VISIBLE);
        FilterProductList filterProductList = new FilterProductList();
        // The tab fragments write the chosen criteria into HomeDeatilViewAllActivity's fields.
        filterProductList.setBrand_id(HomeDeatilViewAllActivity.brand_id);
        // The user id comes from the stored login preference, not from this screen.
        filterProductList.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        filterProductList.setCategory_id(category_id);
        filterProductList.setCondition(HomeDeatilViewAllActivity.condition);
        filterProductList.setIs_Featured(HomeDeatilViewAllActivity.is_featured);
        filterProductList.setMax_price(HomeDeatilViewAllActivity.max_price);
        filterProductList.setMin_price(HomeDeatilViewAllActivity.min_price);
        filterProductList.setNegotiation(HomeDeatilViewAllActivity.negotiation);
        filterProductList.setPurchase_max_year(HomeDeatilViewAllActivity.max_year);
        filterProductList.setPurchase_min_year(HomeDeatilViewAllActivity.min_year);
        RetrofitInterface apiService =
                AppConstant.getClient().create(RetrofitInterface.class);
        Call<FilterProductListResponse> call = apiService.filterproductlist(filterProductList);
        // enqueue runs the request off the main thread and delivers both callbacks on it, so the
        // views can be updated directly.
        call.enqueue(new Callback<FilterProductListResponse>() {
            @Override
            public void onResponse(Call<FilterProductListResponse> call, Response<FilterProductListResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Checked before anything is stored. If the preference marks the user as
                    // logged in but the body reports userStatus 0, the user is sent to log in and
                    // the filter is not saved or applied.
                    if (AppConstant.getPreferenceBoolean("frab_is_login")
                            && response.body().getUserStatus() == 0) {
                        showLoginDialog();
                        return;
                    }
                    // Only an accepted filter is stored as applied. The stored values come from
                    // HomeDeatilViewAllActivity's static fields; reset removes these same six keys.
                    AppConstant.setPreferenceText("filter", "1");
                    AppConstant.setPreferenceText("year",HomeDeatilViewAllActivity.max_year);
                    AppConstant.setPreferenceText("negotiable",HomeDeatilViewAllActivity.negotiation);
                    AppConstant.setPreferenceText("price",HomeDeatilViewAllActivity.max_price);
                    AppConstant.setPreferenceText("condition",HomeDeatilViewAllActivity.condition);
                    AppConstant.setPreferenceText("brand",HomeDeatilViewAllActivity.brand_id);
                    AppConstant.setPreferenceText("feature",HomeDeatilViewAllActivity.is_featured);
                    // A new HomeDeatilViewAllActivity is started with the category and this screen
                    // finishes, so the list opens fresh with the stored filter.
                    startActivity(new Intent(FilterActivity.this, HomeDeatilViewAllActivity.class).putExtra("category_id", category_id));
                    finish();
                } else {
                    try {
                        // A non-2xx reply is expected to carry a JSON error body with a "message"
                        // field, which is shown to the user.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(FilterActivity.this, jsonObject.getString("message") + "", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // If the body is unreadable, is not JSON, or has no "message", the
                        // exception's own message is shown instead.
                        Toast.makeText(FilterActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<FilterProductListResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Network or conversion failures show the shared error dialog; nothing is stored.
                AppConstant.errorDialog(FilterActivity.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        AppConstant.setLightStatusBar(findViewById(R.id.rel), FilterActivity.this);

        fragmentManager = getSupportFragmentManager();
        if (getIntent() != null) {
            // If the extra is missing, getStringExtra returns null, and that null is sent to the
            // server, passed to the brand fragment and copied to the shared field.
            category_id = getIntent().getStringExtra("category_id");
            // Copied into the shared static field so the rest of the filter flow sees the same
            // category as this screen.
            HomeDeatilViewAllActivity.category_id = category_id;

        }

        // POP_BACK_STACK_INCLUSIVE with a null name pops every back-stack entry. Each tab switch
        // therefore leaves exactly one entry.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // This fragment is replaced almost at once by the tab chosen below, since every tab method
        // pops the stack and replaces the frame again.
        FilterFragment filterFragment = FilterFragment.newInstance();
        fragmentManager
                .beginTransaction()
                .replace(R.id.filter_frame, filterFragment)
                .addToBackStack(filterFragment.toString())
                .commitAllowingStateLoss();

        // Chooses the starting tab. When "is_featured" is set, the feature tab is hidden and brand
        // opens. Otherwise, when "is_brand" is set, the brand tab is hidden and condition opens,
        // since brand cannot be picked. With neither set, brand opens and all tabs stay visible.
        if (AppConstant.getPreferenceBoolean("is_featured")) {
            relFeature.setVisibility(View.GONE);
            viewFeatured.setVisibility(View.GONE);
            clickbrand();
        } else if (AppConstant.getPreferenceBoolean("is_brand")) {
            relBrand.setVisibility(View.GONE);
            viewBrand.setVisibility(View.GONE);
            clickcondition();
        } else {
            clickbrand();
        }
    }


    /**
     * Shown after the server reports an inactive user on a logged-in session.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FilterActivity.this);
        builder.setMessage(R.string.please_login_first)
                .setTitle(R.string.login)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    // Any exception during logout is printed and swallowed, so the dialog closes
                    // without crashing the screen.
                    public void onClick(DialogInterface dialog, int id) {
                        try {

                            logout();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Not cancelable, so back and outside taps cannot dismiss it; the Login button is the only
        // way out.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Removes the nine stored login keys, which makes later "frab_is_login" checks false. It then
     * opens LoginActivity and finishes this screen.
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
        startActivity(new Intent(FilterActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * Also blanks HomeDeatilViewAllActivity.category_id, while this activity's own category_id
     * stays as it is, so Apply after Reset still sends the current category. is_featured becomes
     * "" rather than the "0" this class starts with.
     */
    private void reset() {
        HomeDeatilViewAllActivity.category_id = "";
        HomeDeatilViewAllActivity.brand_id = "";
        HomeDeatilViewAllActivity.condition = "";
        HomeDeatilViewAllActivity.is_featured = "";
        HomeDeatilViewAllActivity.max_price = "";
        HomeDeatilViewAllActivity.min_price = "";
        HomeDeatilViewAllActivity.negotiation = "";
        HomeDeatilViewAllActivity.max_year = "";
        HomeDeatilViewAllActivity.min_year = "";
        // Removes the six per-criterion keys written by a successful apply. The "filter" key is
        // not touched here.
        AppConstant.remove("feature");
        AppConstant.remove("negotiable");
        AppConstant.remove("price");
        AppConstant.remove("year");
        AppConstant.remove("condition");
        AppConstant.remove("brand");

        // Returns to the brand tab. clickbrand builds a new fragment instance each time.
        clickbrand();
    }


    /**
     * Every tab method follows one pattern: colour its own label colorPrimary and the other five
     * black_font, clear the back stack, then replace the frame with a new fragment. Changing the
     * set of tabs means updating all six methods.
     */
    private void clickfeature() {
        txtFeatured.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtBrand.setTextColor(getResources().getColor(R.color.black_font));
        txtCondition.setTextColor(getResources().getColor(R.color.black_font));
        txtNegotiat.setTextColor(getResources().getColor(R.color.black_font));
        txtPrice.setTextColor(getResources().getColor(R.color.black_font));
        txtYop.setTextColor(getResources().getColor(R.color.black_font));

        // commitAllowingStateLoss lets the switch go through even after the activity state is
        // saved; a transaction made at that point is lost on restore instead of throwing.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FeatureFragment filterFragment = FeatureFragment.newInstance();
        fragmentManager
                .beginTransaction()
                .replace(R.id.filter_frame, filterFragment)
                .addToBackStack(filterFragment.toString())
                .commitAllowingStateLoss();
    }

    private void clickcnegotiable() {
        txtFeatured.setTextColor(getResources().getColor(R.color.black_font));
        txtBrand.setTextColor(getResources().getColor(R.color.black_font));
        txtCondition.setTextColor(getResources().getColor(R.color.black_font));
        txtNegotiat.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtPrice.setTextColor(getResources().getColor(R.color.black_font));
        txtYop.setTextColor(getResources().getColor(R.color.black_font));

        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NegotiableFragment filterFragment = NegotiableFragment.newInstance();
        fragmentManager
                .beginTransaction()
                .replace(R.id.filter_frame, filterFragment)
                .addToBackStack(filterFragment.toString())
                .commitAllowingStateLoss();
    }

    private void clickcprice() {
        txtFeatured.setTextColor(getResources().getColor(R.color.black_font));
        txtBrand.setTextColor(getResources().getColor(R.color.black_font));
        txtCondition.setTextColor(getResources().getColor(R.color.black_font));
        txtNegotiat.setTextColor(getResources().getColor(R.color.black_font));
        txtPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtYop.setTextColor(getResources().getColor(R.color.black_font));

        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        PriceFragment filterFragment = PriceFragment.newInstance();
        fragmentManager
                .beginTransaction()
                .replace(R.id.filter_frame, filterFragment)
                .addToBackStack(filterFragment.toString())
                .commitAllowingStateLoss();
    }

    private void clickcpurchase() {
        txtFeatured.setTextColor(getResources().getColor(R.color.black_font));
        txtBrand.setTextColor(getResources().getColor(R.color.black_font));
        txtCondition.setTextColor(getResources().getColor(R.color.black_font));
        txtNegotiat.setTextColor(getResources().getColor(R.color.black_font));
        txtPrice.setTextColor(getResources().getColor(R.color.black_font));
        txtYop.setTextColor(getResources().getColor(R.color.colorPrimary));

        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        YearPurchaseFragment filterFragment = YearPurchaseFragment.newInstance();
        fragmentManager
                .beginTransaction()
                .replace(R.id.filter_frame, filterFragment)
                .addToBackStack(filterFragment.toString())
                .commitAllowingStateLoss();
    }

    private void clickcondition() {
        txtFeatured.setTextColor(getResources().getColor(R.color.black_font));
        txtBrand.setTextColor(getResources().getColor(R.color.black_font));
        txtCondition.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtNegotiat.setTextColor(getResources().getColor(R.color.black_font));
        txtPrice.setTextColor(getResources().getColor(R.color.black_font));
        txtYop.setTextColor(getResources().getColor(R.color.black_font));

        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ConditionFragment filterFragment = ConditionFragment.newInstance();
        fragmentManager
                .beginTransaction()
                .replace(R.id.filter_frame, filterFragment)
                .addToBackStack(filterFragment.toString())
                .commitAllowingStateLoss();
    }

    /**
     * The only tab whose fragment gets arguments: the category id is passed under "category_id",
     * so the brand list can be scoped to this screen's category.
     */
    private void clickbrand() {
        txtFeatured.setTextColor(getResources().getColor(R.color.black_font));
        txtBrand.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtCondition.setTextColor(getResources().getColor(R.color.black_font));
        txtNegotiat.setTextColor(getResources().getColor(R.color.black_font));
        txtPrice.setTextColor(getResources().getColor(R.color.black_font));
        txtYop.setTextColor(getResources().getColor(R.color.black_font));

        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        BrandListFragment filterFragment = BrandListFragment.newInstance();
        Bundle bundle = new Bundle();
        // After a Reset, the bundle still carries this activity's category_id, not the blanked
        // static field.
        bundle.putString("category_id", category_id);
        filterFragment.setArguments(bundle);
        fragmentManager
                .beginTransaction()
                .replace(R.id.filter_frame, filterFragment)
                .addToBackStack(filterFragment.toString())
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Overridden so Back always closes the screen. The default would first pop the single
        // back-stack entry and leave the frame empty.
        finish();
    }


}
