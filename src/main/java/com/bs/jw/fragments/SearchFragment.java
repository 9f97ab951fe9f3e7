/*
 * Shows a product search screen: once the view is created it fetches the category list, selects
 * the first category and runs a search. After that it searches again when the text changes, when
 * the search key or search icon is pressed, and when one of four category icons is tapped. Every
 * search goes through searchproductapi, which reads the shared fields category_id and search_text,
 * so callers set those fields before calling it. Results replace the adapter's list and show or
 * hide an empty-state text. If a logged-in user gets user status 0 from the server, a dialog that
 * cannot be dismissed leads to logout, which clears stored account keys and opens LoginActivity.
 */
package com.bs.jw.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.adapters.SearchFragmentAdapter;
import com.bs.jw.response.CategoryResponse;
import com.bs.jw.response.SearchProductResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.SearchProduct;
import com.bs.jw.retrofit.rJson.category;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends Fragment {
    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView; the bound view fields
     * hold views only between those two calls, and late network callbacks null-check them for that
     * reason.
     */
    Unbinder unbinder;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.img_search)
    AppCompatImageView imgSearch;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recycler_search)
    RecyclerView recyclerSearch;
    @BindView(R.id.img_watch)
    AppCompatImageView imgWatch;
    @BindView(R.id.linear_watch)
    LinearLayout linearWatch;
    @BindView(R.id.img_jewellery)
    AppCompatImageView imgJewellery;
    @BindView(R.id.linear_jewellery)
    LinearLayout linearJewellery;
    @BindView(R.id.img_pen)
    AppCompatImageView imgPen;
    @BindView(R.id.linear_pen)
    LinearLayout linearPen;
    @BindView(R.id.img_others)
    AppCompatImageView imgOthers;
    @BindView(R.id.linear_others)
    LinearLayout linearOthers;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.txt_search)
    AppCompatEditText txtSearch;
    @BindView(R.id.img_search1)
    AppCompatImageView imgSearch1;
    @BindView(R.id.rel1)
    RelativeLayout rel1;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private FragmentManager fragmentManager;

    /**
     * Trimmed text of the search box. It is sent as it stands, so an empty box still runs a
     * search, with empty text.
     */
    private String search_text = "";
    /**
     * Empty until the category response sets it to id0, so a search sent before that answer
     * carries an empty category.
     */
    private String category_id = "";
    /**
     * Replaced by a new list on each successful search, and the new list then reaches the adapter
     * through updateList.
     */
    private ArrayList<SearchProductResponse.ProductList> data = new ArrayList<>();

    // Category ids in order: watch, jewellery, pen, others
    private String id0 = "";
    private String id1 = "";
    private String id2 = "";
    private String id3 = "";


    /**
     * Created in onViewCreated; the search response handler passes each new result list to it.
     */
    private SearchFragmentAdapter searchAdapter;
    /** The search still under way; a newer one cancels it, so only the latest text answers. */
    private Call<SearchProductResponse> searchCall;
    @BindView(R.id.txt_for_nthng)
    TextView txtForNthng;

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentManager = getActivity().getSupportFragmentManager();
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        unbinder = ButterKnife.bind(this, v);
        // category() shows progressBar without a null check, so ButterKnife.bind on the line above
        // must run before it.
        category();
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchAdapter = new SearchFragmentAdapter(getActivity(), data);
        recyclerSearch.setAdapter(searchAdapter);

        // Only the search key reads the box and searches; any other editor action just drops focus
        // and hides the keyboard. Returning true marks every action as handled.
        txtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_text = txtSearch.getText().toString().trim();
                    searchproductapi();
                }
                txtSearch.clearFocus();
                hidekeyboard();
                return true;
            }
        });

        // Searches on every edit, including one that empties the box; a burst of typing is trimmed
        // to one live request only because searchproductapi cancels the call before it.
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search_text = s.toString().trim();
                searchproductapi();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each of the four click methods draws its own icon as selected and the other three as
     * unselected, then searches. onViewClicked sets category_id before calling them, so that
     * search already uses the new category.
     */
    private void clickwatch() {
        imgWatch.setImageResource(R.drawable.watch_selected);
        imgPen.setImageResource(R.drawable.pen_unselected);
        imgJewellery.setImageResource(R.drawable.jewellery_unselected);
        imgOthers.setImageResource(R.drawable.other_unselected);
        searchproductapi();
    }

    private void clickpen() {
        imgWatch.setImageResource(R.drawable.watch_unselected);
        imgPen.setImageResource(R.drawable.pen_selected);
        imgJewellery.setImageResource(R.drawable.jewellery_unselected);
        imgOthers.setImageResource(R.drawable.other_unselected);
        searchproductapi();
    }

    private void clickjewellery() {
        imgWatch.setImageResource(R.drawable.watch_unselected);
        imgPen.setImageResource(R.drawable.pen_unselected);
        imgJewellery.setImageResource(R.drawable.jewellery_selected);
        imgOthers.setImageResource(R.drawable.other_unselected);
        searchproductapi();
    }

    private void clickother() {
        imgWatch.setImageResource(R.drawable.watch_unselected);
        imgPen.setImageResource(R.drawable.pen_unselected);
        imgJewellery.setImageResource(R.drawable.jewellery_unselected);
        imgOthers.setImageResource(R.drawable.other_selected);
        searchproductapi();
    }


    /**
     * Sends the category, the stored user id and the search text, cancelling the search before it.
     * The response overwrites the list with its own results.
     */
    private void searchproductapi() {

        // The null checks on view fields cover a search that outlives the view, after unbind has
        // set them to null.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        SearchProduct searchProduct = new SearchProduct();
        searchProduct.setCategory_id(category_id);
        // Read from stored preferences on every search, so clearing the keys in logout changes
        // what the next search sends.
        searchProduct.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        searchProduct.setSearch_text(search_text);


        // The old call is cancelled before the field is overwritten, so its callback ends in
        // onFailure with isCanceled true and returns early.
        if (searchCall != null) {
            searchCall.cancel();
        }
        searchCall = AppConstant.getClient().create(RetrofitInterface.class).search(searchProduct);
        searchCall.enqueue(new Callback<SearchProductResponse>() {
            @Override
            public void onResponse(Call<SearchProductResponse> call, retrofit2.Response<SearchProductResponse> response) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (response.isSuccessful()) {
                    // The login dialog only appears when the app's stored flag says logged in and
                    // the server answers 0; the result list is still updated below either way.
                    if (AppConstant.getPreferenceBoolean("frab_is_login")) {
                        if (response.body().getUserStatus() == 0) {
                            showLoginDialog();
                        }
                    }
                    // A new list, not a cleared one: the adapter was built with an earlier list
                    // object, and updateList hands it this one.
                    data = new ArrayList<>();
                    data.addAll(response.body().getData().getProductList());
                    searchAdapter.updateList(data);
                    // Example: a response with zero products shows the empty text, and one with
                    // three products hides it.
                    if (data.size() == 0) {
                        if (txtForNthng != null) {
                            txtForNthng.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With the view gone only the visibility change is skipped; the adapter
                        // already has the new list.
                        if (txtForNthng == null) {
                            return;
                        } else {
                            txtForNthng.setVisibility(View.GONE);
                        }
                    }
                } else if (getActivity() != null) {
                    try {
                        // Error bodies are read as JSON with a "message" field. A non-JSON body or
                        // a missing field lands in the catch, which shows the exception message
                        // instead. A detached fragment has no screen to show it on.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(getActivity(), "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchProductResponse> call, Throwable t) {
                // A cancelled search was replaced by a newer one, which still runs.
                if (call.isCanceled()) {
                    return;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // Reached for a failed call that was not replaced by a newer search.
                AppConstant.errorDialog(getActivity());
            }
        });
    }

    /**
     * Not cancellable and offering only the login button, so back presses and outside touches
     * leave it open until the user taps login.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.please_login_first)
                .setTitle(R.string.login);
        builder.setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    // An exception from logout is printed and swallowed; the dialog still closes
                    // after the click.
                    logout();
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }
        });
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Removes the stored account keys, including frab_user_id and frab_is_login, which
     * searchproductapi reads, then starts LoginActivity without finishing the current activity.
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
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    /**
     * Requests the categories for the stored language and keeps the ids of the first four. It then
     * selects the first one and starts the first search, all from inside the asynchronous
     * response.
     */
    private void category() {
        progressBar.setVisibility(View.VISIBLE);

        category category = new category();
        category.setLang_id(AppConstant.getPreferenceText("lang"));

        Call<CategoryResponse> call = AppConstant.getClient().create(RetrofitInterface.class).category(category);
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, retrofit2.Response<CategoryResponse> response) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (response.isSuccessful()) {
                    // The icon clicks read these four fields, so a tap before this response
                    // arrives sends an empty category.
                    id0 = response.body().getData().getCategory().get(0).getId();
                    id1 = response.body().getData().getCategory().get(1).getId();
                    id2 = response.body().getData().getCategory().get(2).getId();
                    id3 = response.body().getData().getCategory().get(3).getId();

                    // Selecting id0 and searching here works like a watch tap, except that the
                    // icons are not redrawn.
                    category_id = id0;
                    searchproductapi();

                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(getActivity(), "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // A failed category fetch leaves id0 to id3 empty and starts no search.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Called by the generated binding's click listeners. Each branch sets category_id before
     * calling its click method, because that method's search reads it.
     */
    @OnClick({R.id.img_watch, R.id.img_jewellery, R.id.img_pen, R.id.img_others, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_watch:
                category_id = id0;
                clickwatch();

                break;
            case R.id.img_jewellery:
                category_id = id1;
                clickjewellery();

                break;
            case R.id.img_pen:
                category_id = id2;
                clickpen();

                break;
            case R.id.img_others:
                category_id = id3;
                clickother();

                break;
            case R.id.img_search:
                // Does the same as the search key in the editor listener: it reads the box,
                // searches, drops focus and hides the keyboard.
                search_text = txtSearch.getText().toString().trim();
                searchproductapi();
                txtSearch.clearFocus();
                hidekeyboard();
                break;
        }
    }

    /**
     * Hides the keyboard with the window token of the fragment's root view, then again with the
     * focused view's token when one exists.
     */
    private void hidekeyboard() {
        InputMethodManager keyMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyMgr.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        // After clearFocus the activity may have no focused view.
        if (getActivity().getCurrentFocus() != null) {
            keyMgr.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }


}
