/*
 * Offers three price ranges as mutually exclusive tickable rows and writes the chosen range into
 * the static HomeDeatilViewAllActivity.max_price and min_price. onCreateView binds the views,
 * fills each row's currency code from the "currency_code" preference and ticks the row that
 * matches the saved "price". onViewClicked sends each row's click to that row's own handler, which
 * keeps each tick image and its click flag in step. At most one of click, click1 and click2 is
 * true at a time, because selecting a row clears the other two.
 */
package com.bs.jw.fragments;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bs.jw.R;
import com.bs.jw.activities.HomeDeatilViewAllActivity;
import com.bs.jw.utils.AppConstant;

public class PriceFragment extends Fragment {
    @BindView(R.id.txt_code)
    AppCompatTextView txtCode;
    @BindView(R.id.rel_Price)
    RelativeLayout relPrice;
    @BindView(R.id.txt_code1)
    AppCompatTextView txtCode1;
    @BindView(R.id.rel_Price1)
    RelativeLayout relPrice1;
    @BindView(R.id.txt_code2)
    AppCompatTextView txtCode2;
    @BindView(R.id.rel_Price2)
    RelativeLayout relPrice2;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.img_tick)
    AppCompatImageView imgTick;
    @BindView(R.id.img_tick1)
    AppCompatImageView imgTick1;
    @BindView(R.id.img_tick2)
    AppCompatImageView imgTick2;
    Unbinder unbinder;
    /**
     * click, click1 and click2 track the 0–500, 500–2500 and 2500–5000 rows, whose ticks are
     * imgTick, imgTick1 and imgTick2.
     */
    boolean click = false, click1 = false, click2 = false;
    private FragmentManager fragmentManager;

    public static PriceFragment newInstance() {
        PriceFragment fragment = new PriceFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentManager = getActivity().getSupportFragmentManager();
        View v = inflater.inflate(R.layout.fragment_price, container, false);
        // Must come before the text and tick updates, which use the bound fields.
        unbinder = ButterKnife.bind(this, v);
        txtCode.setText(AppConstant.getPreferenceText("currency_code"));
        txtCode1.setText(AppConstant.getPreferenceText("currency_code"));
        txtCode2.setText(AppConstant.getPreferenceText("currency_code"));
        // The saved "price" is matched against each range's upper bound. For example, "2500" ticks
        // the middle row and sets its flag, and an unmatched value ticks none.
        if (AppConstant.getPreferenceText("price").equalsIgnoreCase("5000")) {
            // Restoring a tick here leaves max_price and min_price untouched; they change only on
            // a click.
            imgTick2.setVisibility(View.VISIBLE);
            click2 = true;
        } else if (AppConstant.getPreferenceText("price").equalsIgnoreCase("2500")) {
            imgTick1.setVisibility(View.VISIBLE);
            click1 = true;
        } else if (AppConstant.getPreferenceText("price").equalsIgnoreCase("500")) {
            imgTick.setVisibility(View.VISIBLE);
            click = true;
        }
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
    }

    @OnClick({R.id.rel_Price, R.id.rel_Price1, R.id.rel_Price2})
    public void onViewClicked(View view) {
        // Only the three bound rows reach this method, so the switch needs no default.
        switch (view.getId()) {
            case R.id.rel_Price:
                clickprice();
                break;
            case R.id.rel_Price1:
                clickprice1();
                break;
            case R.id.rel_Price2:
                clickprice2();
                break;
        }
    }

    /**
     * Tapping the selected row clears it and sets both prices to the empty string. Tapping it
     * while it is unselected ticks it, hides the other two ticks and clears their flags. For
     * example, with nothing selected, a tap gives max_price "5000" and min_price "2500".
     */
    private void clickprice2() {
        if (click2) {

            imgTick2.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.max_price = "";
            HomeDeatilViewAllActivity.min_price = "";
            click2 = false;
        } else {
            imgTick2.setVisibility(View.VISIBLE);
            imgTick1.setVisibility(View.INVISIBLE);
            imgTick.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.max_price = "5000";
            HomeDeatilViewAllActivity.min_price = "2500";
            click2 = true;
            click1 = false;
            click = false;
        }

    }

    private void clickprice1() {
        if (click1) {

            // Only this row's tick is hidden, since the single-selection rule already keeps the
            // other two hidden.
            imgTick1.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.max_price = "";
            HomeDeatilViewAllActivity.min_price = "";
            click1 = false;
        } else {
            imgTick1.setVisibility(View.VISIBLE);
            imgTick2.setVisibility(View.INVISIBLE);
            imgTick.setVisibility(View.INVISIBLE);
            // The upper bound "2500" is the same value that onCreateView compares the saved
            // "price" against to tick this row.
            HomeDeatilViewAllActivity.max_price = "2500";
            HomeDeatilViewAllActivity.min_price = "500";
            click1 = true;
            click2 = false;
            click = false;
        }

    }

    private void clickprice() {

        if (click) {

            imgTick.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.max_price = "";
            HomeDeatilViewAllActivity.min_price = "";
            click = false;
        } else {
            imgTick.setVisibility(View.VISIBLE);
            imgTick1.setVisibility(View.INVISIBLE);
            imgTick2.setVisibility(View.INVISIBLE);
            // The lowest range uses "0" as min_price, whereas deselecting any row sets both prices
            // to the empty string.
            HomeDeatilViewAllActivity.max_price = "500";
            HomeDeatilViewAllActivity.min_price = "0";
            click = true;
            click1 = false;
            click2 = false;
        }

    }

}
