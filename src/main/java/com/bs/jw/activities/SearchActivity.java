/*
 * Lists the category's posts that match the typed text, and redraws one shared list from each
 * server reply. onCreate wires the views and sends the first request with an empty query. After
 * that, the text watcher and the search icon both call searchproductapi. That method sends the
 * category, the stored user id and the trimmed text, and on success replaces the list contents and
 * toggles the empty-result message.
 */
package com.bs.jw.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.bs.jw.R;
import com.bs.jw.adapters.SearchhAdapter;
import com.bs.jw.response.SearchProductResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.SearchProduct;
import com.bs.jw.utils.ApiAnswer;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;

/**
 * Searches the posts of the category given by the "category_id" extra, on each edit of the text.
 */
public class SearchActivity extends AppCompatActivity {
    /**
     * A single list instance, handed to the adapter once. It is refilled in place and never
     * reassigned, so notifyDataSetChanged is enough to redraw.
     */
    private final ArrayList<SearchProductResponse.ProductList> data = new ArrayList<>();
    private SearchhAdapter searchAdapter;
    private EditText txtSearch;
    private ProgressBar progressBar;
    private View txtForNthng;
    /**
     * Stays "" when the extra is absent, so the request still carries a non-null category.
     */
    private String category_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        AppConstant.setLightStatusBar(findViewById(R.id.rel), this);
        if (getIntent().getStringExtra("category_id") != null) {
            category_id = getIntent().getStringExtra("category_id");
        }
        txtSearch = findViewById(R.id.txt_search);
        progressBar = findViewById(R.id.progressBar);
        txtForNthng = findViewById(R.id.txt_for_nthng);
        RecyclerView recyclerSearch = findViewById(R.id.recycler_search);
        recyclerSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchhAdapter(this, data);
        recyclerSearch.setAdapter(searchAdapter);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        findViewById(R.id.img_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchproductapi();
            }
        });
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing "ring" one letter at a time sends four
                // requests; deleting characters sends more.
                searchproductapi();
            }
        });
        // The first request carries the empty, trimmed text, so a query goes out before anything
        // is typed.
        searchproductapi();
    }

    private void searchproductapi() {
        // Shown before the call is made; ApiAnswer receives the same bar along with the reply.
        progressBar.setVisibility(View.VISIBLE);
        SearchProduct searchProduct = new SearchProduct();
        searchProduct.setCategory_id(category_id);
        searchProduct.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        searchProduct.setSearch_text(txtSearch.getText().toString().trim());
        AppConstant.getClient().create(RetrofitInterface.class).search(searchProduct).enqueue(new ApiAnswer<SearchProductResponse>(this, progressBar) {
            @Override
            public void success(SearchProductResponse body) {
                // Clearing before adding makes each reply replace the results rather than extend
                // them; a reply with no products leaves the list empty.
                data.clear();
                data.addAll(body.getData().getProductList());
                searchAdapter.notifyDataSetChanged();
                // With zero results the empty message becomes visible; otherwise it is removed
                // from the layout.
                txtForNthng.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
