/*
 * Shows a searchable list of currencies loaded from the server and saves the one the user picks as
 * their currency. onCreate binds the views, wires the search box and starts the list request. When
 * that request succeeds, a CurrencyAdapter is built over the returned currencies with this
 * activity as its CurrencyCode callback. The adapter's call to code then stores the chosen code
 * and sends an update request, and the code is written to the "currency_code" preference only
 * after the server accepts it. Typing in the search box filters the adapter once it exists.
 */
package com.bs.jw.activities;

import android.content.Context;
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
import com.bs.jw.adapters.CurrencyAdapter;
import com.bs.jw.response.GetCurrencyListResponse;
import com.bs.jw.response.UpdateCurrencyResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.UpdateCurrency;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrencyActivity extends AppCompatActivity implements CurrencyAdapter.CurrencyCode {

    private CurrencyAdapter currencyAdapter;

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txt_search)
    AppCompatEditText txtSearch;
    @BindView(R.id.recycler_currnecy)
    RecyclerView recyclerCurrnecy;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.txt_for_nthng)
    TextView txtForNthng;
    @BindView(R.id.rel)
    RelativeLayout rel;
    /**
     * Code most recently picked in the list; updateCurrencyapi reads it when it builds the
     * request.
     */
    private String currency_code = "";
    private String search_text = "";
    private ArrayList<String> list_list = new ArrayList<>();
    /**
     * Parallel lists filled from the same response: position i of currency_list holds a currency's
     * name and position i of id_list holds its code.
     */
    private ArrayList<String> currency_list = new ArrayList<>();
    private ArrayList<String> id_list = new ArrayList<>();
    List<String> list = new ArrayList<>();
    /**
     * Currencies the adapter shows; each successful load replaces this with a new list.
     */
    private List<GetCurrencyListResponse.Currency> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency);

        ButterKnife.bind(this);
        AppConstant.setLightStatusBar(findViewById(R.id.rel), this);
        recyclerCurrnecy.setLayoutManager(new LinearLayoutManager(this));
        // Handles the keyboard action key. Only the search action stores the trimmed query, but
        // any action closes the keyboard and returns true, so the editor does not run its default
        // action.
        txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_text = txtSearch.getText().toString().trim();
                }
                txtSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(txtSearch.getWindowToken(), 0);
                return true;
            }
        });
        // Filters on every edit, so the list narrows as the user types without needing the search
        // key.
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // the adapter only exists once the currency list has loaded
                if (currencyAdapter == null) {
                    return;
                }
                String text = s.toString();
                // Filtering is delegated to the adapter's Filter, which runs on the current text
                // asynchronously and publishes its results to the list.
                currencyAdapter.getFilter().filter(text);
            }
        });
        getcurrencylistApi();
    }

    /**
     * Loads the currency list, called once from onCreate; the progress bar stays visible until
     * either callback hides it.
     */
    private void getcurrencylistApi() {
        progressBar.setVisibility(View.VISIBLE);
        AppConstant.getClient().create(RetrofitInterface.class)
                .getcurrencylist()
                .enqueue(new Callback<GetCurrencyListResponse>() {
                    @Override
                    public void onResponse(Call<GetCurrencyListResponse> call, Response<GetCurrencyListResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        // A non-success status only hides the progress bar and leaves no adapter
                        // set, so search edits are ignored.
                        if (response.isSuccessful()) {
                            data = new ArrayList<>();
                            data.addAll(response.body().getData().getCurrency());
                            // Each currency contributes its name and its code at the same index,
                            // which keeps the two lists aligned.
                            for (int i = 0; i < response.body().getData().getCurrency().size(); i++) {
                                currency_list.add(response.body().getData().getCurrency().get(i).getCurrencyName());
                                id_list.add(response.body().getData().getCurrency().get(i).getCurrencyCode());
                            }
                            // Passing this activity as the third argument is what lets a tap in
                            // the list reach code().
                            currencyAdapter = new CurrencyAdapter(CurrencyActivity.this, data, CurrencyActivity.this);
                            recyclerCurrnecy.setAdapter(currencyAdapter);
                            currencyAdapter.notifyDataSetChanged();

                            // The empty-state text shows only when the server returns zero
                            // currencies.
                            if (data.size() == 0) {
                                txtForNthng.setVisibility(View.VISIBLE);
                            } else {
                                txtForNthng.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetCurrencyListResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // Only the back arrow is bound to this handler; it closes the screen with a slide
        // animation matching a return to the previous screen.
        if (view.getId() == R.id.img_back) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Sends the picked code together with the user id stored under the "frab_user_id" preference.
     */
    private void updateCurrencyapi() {
        progressBar.setVisibility(View.VISIBLE);
        UpdateCurrency currency = new UpdateCurrency();
        // Kept for the reply, which may come after another pick has changed currency_code.
        final String sent_code = currency_code;
        currency.setCurrency_code(sent_code);
        currency.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        AppConstant.getClient().create(RetrofitInterface.class)
                .updatecurrency(currency)
                .enqueue(new Callback<UpdateCurrencyResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCurrencyResponse> call, Response<UpdateCurrencyResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            // The local preference changes only after the server accepts the
                            // update, so a rejected request leaves the previous currency in place.
                            AppConstant.setPreferenceText("currency_code", sent_code);
                        } else {
                            // Error bodies are read as JSON with a message field; if reading or
                            // parsing fails, the exception's own message is shown instead.
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Toast.makeText(CurrencyActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                Toast.makeText(CurrencyActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCurrencyResponse> call, Throwable t) {
                        // A network failure only hides the progress bar; no message is shown and
                        // the preference stays unchanged.
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void code(String code) {
        currency_code = code;
        updateCurrencyapi();
    }
}
