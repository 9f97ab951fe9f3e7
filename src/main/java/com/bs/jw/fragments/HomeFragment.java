/*
 * Home screen with four category tiles and a notification button. onCreateView binds the views,
 * keeps the count badge in a static field and requests the category list. A successful response
 * sets each tile's label and stores the category IDs in id0 to id3 by position. Tapping a tile
 * opens HomeDetailActivity with that tile's ID, and the notification icon opens
 * NotificationActivity when the login preference is set, or a login dialog otherwise.
 */
package com.bs.jw.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bs.jw.R;
import com.bs.jw.activities.HomeDetailActivity;
import com.bs.jw.activities.NotificationActivity;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.response.CategoryResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.category;
import com.bs.jw.utils.AppConstant;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    private FragmentManager fragmentManager;
    Unbinder unbinder;

    @BindView(R.id.img_watch)
    AppCompatImageView imgWatch;
    @BindView(R.id.rel_watches)
    RelativeLayout relWatches;
    @BindView(R.id.rel_jewellery)
    RelativeLayout relJewellery;
    @BindView(R.id.img_jewellery)
    AppCompatImageView imgJewellery;
    @BindView(R.id.rel_pen_cufflinks)
    RelativeLayout relPenCufflinks;
    @BindView(R.id.img_setting)
    AppCompatImageView imgSetting;
    @BindView(R.id.img_pen)
    AppCompatImageView imgPen;
    @BindView(R.id.rel_others)
    RelativeLayout relOthers;
    @BindView(R.id.img_others)
    AppCompatImageView imgOthers;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.img_notification)
    AppCompatImageView imgNotification;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.txt_watch)
    AppCompatTextView txtWatch;
    @BindView(R.id.txt_watches_shop_now)
    AppCompatTextView txtWatchesShopNow;
    @BindView(R.id.txt_jewellery)
    AppCompatTextView txtJewellery;
    @BindView(R.id.txt_jewellery_shop_now)
    AppCompatTextView txtJewelleryShopNow;
    @BindView(R.id.txt_pen)
    AppCompatTextView txtPen;
    @BindView(R.id.txt_pen_cufflinks_shop_now)
    AppCompatTextView txtPenCufflinksShopNow;
    @BindView(R.id.txt_others)
    AppCompatTextView txtOthers;
    @BindView(R.id.txt_others_shop_now)
    AppCompatTextView txtOthersShopNow;

    private String category_id = "";
    /**
     * IDs from positions 0 to 3 of the category response, in tile order: watches, jewellery, pen
     * and cufflinks, others. The tile clicks read them.
     */
    private String id0 = "";
    private String id1 = "";
    private String id2 = "";
    private String id3 = "";
    private String title0 = "";
    private String title1 = "";
    private String title2 = "";
    private String title3 = "";

    /**
     * Static and set with findViewById instead of ButterKnife, so other classes can reach the
     * count badge. It is cleared with the view, so it holds no destroyed screen.
     */
    public static AppCompatTextView txtCount;

    /**
     * No arguments are put in the bundle, and this class reads none.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentManager = getActivity().getSupportFragmentManager();
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, v);

        txtCount = v.findViewById(R.id.txt_count);

        // The request is asynchronous; the tiles keep their layout text until a successful
        // response arrives.
        category();

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        txtCount = null;
    }

    @OnClick({R.id.img_setting, R.id.img_notification, R.id.rel_watches, R.id.rel_jewellery, R.id.rel_pen_cufflinks, R.id.rel_others})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_notification:

                // Notifications need a logged-in user, read from the "frab_is_login" preference.
                if (AppConstant.getPreferenceBoolean("frab_is_login")) {
                    startActivity(new Intent(getActivity(), NotificationActivity.class));
                } else {
                    showLoginDialog();
                }

                break;

            case R.id.rel_jewellery:
                // Each tile sends the ID stored for its position in the response; jewellery is
                // position 1.
                category_id = id1;
                startActivity(new Intent(getActivity(), HomeDetailActivity.class)
                        .putExtra("category_id", category_id));
                break;

            case R.id.rel_others:
                category_id = id3;
                startActivity(new Intent(getActivity(), HomeDetailActivity.class)
                        .putExtra("category_id", category_id));
                break;

            case R.id.rel_pen_cufflinks:
                category_id = id2;
                startActivity(new Intent(getActivity(), HomeDetailActivity.class)
                        .putExtra("category_id", category_id));
                break;

            case R.id.rel_watches:
                category_id = id0;
                startActivity(new Intent(getActivity(), HomeDetailActivity.class)
                        .putExtra("category_id", category_id));
                break;
        }
    }

    private void category() {
        category category = new category();
        category.setLang_id(AppConstant.getPreferenceText("lang"));

        final RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        Call<CategoryResponse> call = retrofitInterface.category(category);
        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                if (response.isSuccessful()) {
                    // Once the fragment is detached, getActivity is null, and once its view is
                    // destroyed the bound views are null. Returning here skips Picasso and the
                    // view updates.
                    if (getActivity() == null || getView() == null) {
                        return;
                    }

                    // Tile images are bundled drawables loaded once the response succeeds; only
                    // the labels and IDs come from the server.
                    Picasso.with(getActivity()).load(R.drawable.watch_img).into(imgWatch);
                    Picasso.with(getActivity()).load(R.drawable.jewellery_img).into(imgJewellery);
                    Picasso.with(getActivity()).load(R.drawable.pen_cuff_img).into(imgPen);
                    Picasso.with(getActivity()).load(R.drawable.other_img).into(imgOthers);

                    // Tiles are filled by fixed position, so the response must list at least four
                    // categories; a shorter list throws at the first missing index. Example: a
                    // list [Watches, Jewellery, Pens, Other] puts Pens on the pen tile and its ID
                    // in id2.
                    txtWatch.setText(response.body().getData().getCategory().get(0).getName());
                    id0 = response.body().getData().getCategory().get(0).getId();
                    title0 = response.body().getData().getCategory().get(0).getName();

                    txtJewellery.setText(response.body().getData().getCategory().get(1).getName());
                    id1 = response.body().getData().getCategory().get(1).getId();
                    title1 = response.body().getData().getCategory().get(1).getName();

                    txtPen.setText(response.body().getData().getCategory().get(2).getName());
                    id2 = response.body().getData().getCategory().get(2).getId();
                    title2 = response.body().getData().getCategory().get(2).getName();


                    txtOthers.setText(response.body().getData().getCategory().get(3).getName());
                    id3 = response.body().getData().getCategory().get(3).getId();
                    title3 = response.body().getData().getCategory().get(3).getName();


                } else {
                    try {

                        // A body that is not JSON or lacks a "message" key lands in the catch,
                        // which shows the exception's message instead.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(getActivity(), "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // Network and parsing failures show the shared error dialog.
                AppConstant.errorDialog(getActivity());
            }
        });
    }

    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.please_login_first)
                .setTitle(R.string.login)
                .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    // Login opens LoginActivity; any exception from starting it is only printed.
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Back presses and outside touches do not close the dialog, so the user must choose Later,
        // which just dismisses it, or Login.
        builder.setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
