/*
 * Shows the products of one category in a vertical list, loaded by one of two server calls chosen
 * at start. onCreate reads the category, brand and flag from the launching Intent, then calls
 * filterapi when the stored "filter" preference is "1" and viewallapi otherwise. Each call fills
 * its own list, installs a new adapter, and updates the title, item count and empty-state text.
 * Filter criteria live in public static fields, so they outlast this activity until reset clears
 * them together with the matching stored preferences. A response marking a logged-in user's status
 * as 0 raises a dialog whose only way out is logout.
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
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.adapters.ApplyFiterAdapter;
import com.bs.jw.adapters.HomeDeailViewAllAdapter;
import com.bs.jw.response.FilterProductListResponse;
import com.bs.jw.response.ViewAllProductResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.FilterProductList;
import com.bs.jw.retrofit.rJson.ViewAllProduct;
import com.bs.jw.retrofit.rModel.CountryCode;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDeatilViewAllActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.img_filter)
    AppCompatImageView imgFilter;
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.recycler_home_detail_view_all)
    RecyclerView recyclerHomeDetailViewAll;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txt_count)
    AppCompatTextView txtCount;
    /**
     * Filled by codelistApi with one entry per returned country, in the same order, so index i
     * names the same country in code_list, dial_code_list and code_name_list.
     */
    private ArrayList<String> code_list = new ArrayList<>();
    private ArrayList<String> country_code_list = new ArrayList<>();
    private ArrayList<String> dial_code_list = new ArrayList<>();
    private ArrayList<String> code_name_list = new ArrayList<>();
    /**
     * Sent unchanged with the view-all request; it stays empty unless the Intent carries a "flag"
     * extra.
     */
    private String flag="";
    private String country_code = "";
    /**
     * Filter criteria sent by filterapi. Being static, they keep their values across new instances
     * of this activity until reset runs; is_featured starts as "0", but reset sets it to an empty
     * string.
     */
    public static String  category_id="";
    public static String  brand_id="";
    public static String  is_featured="0";
    public static String  negotiation="";
    public static String  condition="";
    public static String  max_year="";
    public static String  min_year="";
    public static String  max_price="";
    public static String  min_price="";
    /**
     * data backs the view-all adapter and data1 the filter adapter; each successful response
     * replaces its list with a new one instead of appending to it.
     */
    private ArrayList<ViewAllProductResponse.ProductList>data=new ArrayList<>();
    private ArrayList<FilterProductListResponse.ProductList>data1=new ArrayList<>();
    private HomeDeailViewAllAdapter homeDeailViewAllAdapter;
    private ApplyFiterAdapter applyFiterAdapter;
    @BindView(R.id.txt_for_nthng)
    TextView txtForNthng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_deatil_view_all);
        ButterKnife.bind(this);

        AppConstant.setLightStatusBar(findViewById(R.id.rel), this);
        if (getIntent() != null) {
            // category_id is overwritten even when the extra is absent, which leaves it null;
            // brand_id and flag keep their earlier values unless their extras are present.
            category_id = getIntent().getStringExtra("category_id");
            if (getIntent().getStringExtra("brand_id") != null) {
               brand_id = getIntent().getStringExtra("brand_id");
            }
            if (getIntent().getStringExtra("flag") != null) {
                flag = getIntent().getStringExtra("flag");
            }
        }
        // The adapter is attached only later, when a response arrives, so the list is empty while
        // the request is pending.
        recyclerHomeDetailViewAll.setLayoutManager(new LinearLayoutManager(this));
        // "1" runs the filtered query with the static criteria; any other stored value gives the
        // plain category listing.
        if (AppConstant.getPreferenceText("filter").equals("1")){
            filterapi();
        }else {
            viewallapi();
        }

    }

    /**
     * Back clears the filter state, reopens HomeDetailActivity for the same category and finishes
     * with a left slide. Filter and search open their screens on top of this one without finishing
     * it, passing only the category.
     */
    @OnClick({R.id.img_back, R.id.img_filter, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Cleared before leaving so the next listing starts without these criteria.
                reset();
               startActivity(new Intent(HomeDeatilViewAllActivity.this, HomeDetailActivity.class).putExtra("category_id", category_id));
               finish();
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                break;
            case R.id.img_filter:

                startActivity(new Intent(this, FilterActivity.class).putExtra("category_id",category_id));
                break;
            case R.id.img_search:
                startActivity(new Intent(HomeDeatilViewAllActivity.this, SearchActivity.class).putExtra("category_id", category_id));
                break;
        }
    }

    /**
     * Clears every static criterion except category_id, plus the stored filter selections; it
     * leaves the "filter" preference that onCreate checks untouched.
     */
    private void reset() {

        brand_id = "";
        condition = "";
        is_featured = "";
        max_price = "";
        min_price = "";
        negotiation = "";
        max_year = "";
        min_year = "";
        AppConstant.remove("feature");
        AppConstant.remove("negotiable");
        AppConstant.remove("price");
        AppConstant.remove("year");
        AppConstant.remove("condition");
        AppConstant.remove("brand");
    }

    /**
     * Builds the request from the static criteria and the stored user id, shows the progress bar
     * and sends it asynchronously; Retrofit delivers the callback on the main thread, so it
     * updates views directly.
     */
    private void filterapi() {
        progressBar.setVisibility(View.VISIBLE);
        FilterProductList list = new FilterProductList();
        list.setBrand_id(brand_id);
        list.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        list.setCategory_id(category_id);
        list.setCondition(condition);
        list.setIs_Featured(is_featured);
        list.setMax_price(max_price);
        list.setMin_price(min_price);
        list.setNegotiation(negotiation);
        list.setPurchase_max_year(max_year);
        list.setPurchase_min_year(min_year);
        AppConstant.getClient().create(RetrofitInterface.class).
                filterproductlist(list).enqueue(new Callback<FilterProductListResponse>() {
            @Override
            public void onResponse(Call<FilterProductListResponse> call, Response<FilterProductListResponse> response) {
                progressBar.setVisibility(View.GONE);
                // On HTTP success a logged-in user whose returned status is 0 gets the login
                // dialog, and the list is still filled beneath it.
                if (response.isSuccessful()){
                    if (AppConstant.getPreferenceBoolean("frab_is_login")) {
                        if (response.body().getUserStatus() == 0) {
                            showLoginDialog();
                        }
                    }
                    data1=new ArrayList<>();
                    data1.addAll(response.body().getData().getProductList());
                    // For example, 3 products give "3 " followed by the items string.
                    txtCount.setText(data1.size()+" "+ getResources().getString(R.string.items));
                    // The title is fixed to the filter string here, whereas viewallapi takes it
                    // from the response.
                    txtTitle.setText(R.string.filter);
                    applyFiterAdapter=new ApplyFiterAdapter(HomeDeatilViewAllActivity.this,data1);
                    recyclerHomeDetailViewAll.setAdapter(applyFiterAdapter);
                    // An empty result shows the "nothing" text instead of leaving a blank list.
                    if (data1.size() == 0) {
                        txtForNthng.setVisibility(View.VISIBLE);
                    } else {
                        txtForNthng.setVisibility(View.GONE);
                    }
                }else {
                    // The error body is parsed as JSON and its "message" shown; if parsing fails
                    // or the key is missing, the exception's own message is shown instead.
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(HomeDeatilViewAllActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(HomeDeatilViewAllActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<FilterProductListResponse> call, Throwable t) {
                // A network failure only hides the progress bar: no message appears and the
                // current list stays as it was.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests the unfiltered listing for category_id, brand_id and flag, with the stored language
     * and user id. The response also supplies the screen title.
     */
    private void viewallapi(){
        progressBar.setVisibility(View.VISIBLE);
        ViewAllProduct viewAllProduct=new ViewAllProduct();
        viewAllProduct.setLang_id(AppConstant.getPreferenceText("lang"));
        viewAllProduct.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        viewAllProduct.setCategory_id(category_id);
        viewAllProduct.setBrand_id(brand_id);
        viewAllProduct.setFlag(flag);
        AppConstant.getClient().create(RetrofitInterface.class).
                viewallproduct(viewAllProduct).enqueue(new Callback<ViewAllProductResponse>() {
            @Override
            public void onResponse(Call<ViewAllProductResponse> call, Response<ViewAllProductResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()){
                    if (AppConstant.getPreferenceBoolean("frab_is_login")) {
                        if (response.body().getUserStatus() == 0) {
                            showLoginDialog();
                        }
                    }
                    txtTitle.setText(response.body().getData().getTitle());
                    data=new ArrayList<>();
                    data.addAll(response.body().getData().getProductList());
                    txtCount.setText(data.size()+" "+ getResources().getString(R.string.items));

                    homeDeailViewAllAdapter=new HomeDeailViewAllAdapter(HomeDeatilViewAllActivity.this,data);
                    recyclerHomeDetailViewAll.setAdapter(homeDeailViewAllAdapter);
                    if (data.size() == 0) {
                        txtForNthng.setVisibility(View.VISIBLE);
                    } else {
                        txtForNthng.setVisibility(View.GONE);
                    }
                }else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(HomeDeatilViewAllActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(HomeDeatilViewAllActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewAllProductResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The dialog cannot be cancelled and has only a positive button, so the user can leave it only
     * through logout.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.please_login_first).setTitle(R.string.login).setPositiveButton(R.string.login, new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // An exception from logout is only printed; the dialog is dismissed either way.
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
     * Removes the stored session and profile keys, including the login flag, then opens
     * LoginActivity and finishes this screen.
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
        startActivity(new Intent(HomeDeatilViewAllActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * Appends the code, dial code and name of each returned country to the three lists without
     * clearing them first. Unsuccessful responses and failures change nothing.
     */
    private void codelistApi() {
        AppConstant.getClient().create(RetrofitInterface.class).
                countrycode().enqueue(new Callback<List<CountryCode>>() {
            @Override
            public void onResponse(Call<List<CountryCode>> call, Response<List<CountryCode>> response) {
                if (response.isSuccessful()){
                    for (int i = 0; i <response.body().size() ; i++) {
                        code_list.add(response.body().get(i).getCode());
                        dial_code_list.add(response.body().get(i).getDialCode());
                        code_name_list.add(response.body().get(i).getName());
                    }
                    Log.d("TAG", "LIST--->>>" + code_list);

                }
            }

            @Override
            public void onFailure(Call<List<CountryCode>> call, Throwable t) {

            }
        });
    }
    /**
     * super runs first and finishes the activity, then the criteria are cleared; unlike the back
     * icon, this path does not reopen HomeDetailActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        reset();
    }

}
