/*
 * Shows the brands of one category as a list that can be searched. onCreate reads the category id
 * from the launching intent, wires up the search box and calls categorybrandlistapi. That
 * request's callback fills parallel lists of brand names, ids and product counts and installs a
 * SearchAdapter over them. Each edit in the search box runs filter, which narrows the names and
 * passes the matching names and ids to the adapter. The back icon closes the screen with a slide
 * animation.
 */
package com.bs.jw.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.adapters.SearchAdapter;
import com.bs.jw.response.CategoryBrandListResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.CategoryBrandList;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandViewAllActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recycler_search)
    RecyclerView recyclerSearch;
    @BindView(R.id.txt_search)
    AppCompatEditText txtSearch;
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.txt_for_nthng)
    TextView txtForNthng;
    /**
     * Parallel lists: entry i of data, brand_id and count_list describe the same brand, and the
     * response handler replaces all three together.
     */
    private ArrayList<String> data = new ArrayList<>();
    private ArrayList<String> brand_id = new ArrayList<>();
    private ArrayList<String> count_list = new ArrayList<>();
    SearchAdapter searchAdapter;
    /**
     * Names that filter searches; filter reads brand_id at the same index as each matching name,
     * so positions here must line up with brand_id.
     */
    List<String> list = new ArrayList<>();

    /**
     * Replaced in onCreate by the intent's "category_id" extra and sent as the category of the
     * brand-list request.
     */
    private String category_id = "";
    private String search_text = "";
    /**
     * Sent as title_id in the request; this class never assigns it beyond its initial value.
     */
    private String title_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_view_all);
        ButterKnife.bind(this);
        AppConstant.setLightStatusBar(findViewById(R.id.rel), this);
        if (getIntent() != null) {
            category_id = getIntent().getStringExtra("category_id");

        }
        recyclerSearch.setLayoutManager(new LinearLayoutManager(BrandViewAllActivity.this));

        // Handles the keyboard's action key. For the search action it records the trimmed query,
        // and for any action it drops focus and hides the soft keyboard, returning true to consume
        // the event.
        txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    search_text = txtSearch.getText().toString().trim();
                }

                txtSearch.clearFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(
                        txtSearch.getWindowToken(), 0);
                return true;
            }
        });
        // Filtering is live: afterTextChanged passes the whole current text to filter after every
        // edit, so pressing search isn't needed to narrow the list.
        txtSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        // The request is started once per onCreate, and results arrive later through its callback.
        categorybrandlistapi();
    }

    /**
     * Rebuilds the shown rows with a case-insensitive substring test. For example, text "gold"
     * keeps "Gold Ring" and "Rose gold" but drops "Silver". Empty text matches every name because
     * contains("") is true, which restores the full list.
     */
    void filter(String text) {
        // Before a successful response there is no list to narrow.
        if (searchAdapter == null) {
            return;
        }
        ArrayList<String> temp = new ArrayList<>();
        ArrayList<String> temp_id = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String d = list.get(i);
            if (d.toLowerCase().contains(text.toLowerCase()) || d.toUpperCase().contains(text.toUpperCase())) {
                temp.add(d);
                // The id is taken at the same index as the name so each row keeps its own brand id
                // in the adapter.
                temp_id.add(brand_id.get(i));
            }
        }
        //update recyclerview
        searchAdapter.updateList(temp, temp_id);
        // The empty-state text is visible only while no name matches.
        if (temp.size() == 0) {
            txtForNthng.setVisibility(View.VISIBLE);
        } else {
            txtForNthng.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_back, R.id.img_search})
    public void onViewClicked(View view) {
        // One handler serves both icons and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                // Called after finish so the closing screen uses the reverse slide animation.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.img_search:
                // The search icon only stores the query and hides the keyboard, since the text
                // watcher already keeps the list filtered.
                search_text = txtSearch.getText().toString().trim();
                txtSearch.clearFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(
                        txtSearch.getWindowToken(), 0);
                break;
        }
    }

    /**
     * Builds the request body from the stored "lang" preference, category_id and title_id, then
     * enqueues it. Retrofit on Android delivers the callbacks on the main thread, which lets them
     * touch views directly. The progress bar stays visible until either callback runs.
     */
    private void categorybrandlistapi() {
        progressBar.setVisibility(View.VISIBLE);
        CategoryBrandList categoryBrandList = new CategoryBrandList();
        categoryBrandList.setLang_id(AppConstant.getPreferenceText("lang"));
        categoryBrandList.setCategory_id(category_id);
        categoryBrandList.setTitle_id(title_id);
        Call<CategoryBrandListResponse> call = AppConstant.getClient().create(RetrofitInterface.class).categorybrandlist(categoryBrandList);
        call.enqueue(new Callback<CategoryBrandListResponse>() {
            @Override
            public void onResponse(Call<CategoryBrandListResponse> call, Response<CategoryBrandListResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The screen title comes from the category name in the response, not from the
                    // intent.
                    txtTitle.setText(response.body().getData().getCategoryName());
                    // Fresh lists are built so that the adapter holds exactly this response's
                    // brands.
                    data = new ArrayList<>();
                    brand_id = new ArrayList<>();
                    count_list = new ArrayList<>();
                    for (int i = 0; i < response.body().getData().getCategoryBrand().size(); i++) {
                        list.add(response.body().getData().getCategoryBrand().get(i).getName());
                        data.add(response.body().getData().getCategoryBrand().get(i).getName());
                        brand_id.add(response.body().getData().getCategoryBrand().get(i).getId());
                        count_list.add(response.body().getData().getCategoryBrand().get(i).getProductcount());
                    }

                    // The adapter is created only here, so filter does nothing until a successful
                    // response has arrived.
                    searchAdapter = new SearchAdapter(BrandViewAllActivity.this, data, category_id, brand_id, count_list);
                    recyclerSearch.setAdapter(searchAdapter);
                } else {
                    // For a non-2xx reply, the error body is parsed as JSON and its "message" is
                    // shown. If the body is not JSON or lacks that key, the exception's own
                    // message is shown instead.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(BrandViewAllActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(BrandViewAllActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryBrandListResponse> call, Throwable t) {
                // A network failure only hides the progress bar; no message is shown and the list
                // stays empty.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

}
