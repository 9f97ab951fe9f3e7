/*
 * Lets the user pick one of three purchase-year ranges by tapping a row. Each tap toggles that
 * row's tick and writes the range into the static min_year and max_year fields of
 * HomeDeatilViewAllActivity. At most one tick shows at a time: choosing a row hides the other two
 * ticks and clears their flags. Tapping the ticked row again hides its tick and sets both years to
 * empty strings. When the view is created, the starting tick comes from the stored year
 * preference.
 */
package com.bs.jw.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bs.jw.R;
import com.bs.jw.activities.HomeDeatilViewAllActivity;
import com.bs.jw.utils.AppConstant;

public class YearPurchaseFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.rel_)
    RelativeLayout rel;
    @BindView(R.id.img_tick)
    AppCompatImageView imgTick;
    @BindView(R.id.rel_1)
    RelativeLayout rel1;
    @BindView(R.id.img_tick1)
    AppCompatImageView imgTick1;
    @BindView(R.id.rel_2)
    RelativeLayout rel2;
    @BindView(R.id.img_tick2)
    AppCompatImageView imgTick2;

    private FragmentManager fragmentManager;

    /**
     * click belongs to rel_ (1990 to 2005), click1 to rel_1 (2006 to 2015) and click2 to rel_2
     * (2016 to 2018). Each flag mirrors whether its tick is visible, and at most one is true.
     */
    boolean click = false;
    boolean click1 = false;
    boolean click2 = false;

    public static YearPurchaseFragment newInstance() {
        YearPurchaseFragment fragment = new YearPurchaseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentManager = getActivity().getSupportFragmentManager();
        View v = inflater.inflate(R.layout.fragment_year_purchase, container, false);
        // Restoring from the preference sets only a tick and its flag; the static min_year and
        // max_year keep whatever values they already had.
        unbinder = ButterKnife.bind(this, v);

        // The stored year is compared with each range's max year to restore the tick and its
        // flag, so the first tap on that row clears it.
        if(AppConstant.getPreferenceText("year").equalsIgnoreCase("2018")){
            imgTick2.setVisibility(View.VISIBLE);
            click2 = true;
        }else if(AppConstant.getPreferenceText("year").equalsIgnoreCase("2015")){
            imgTick1.setVisibility(View.VISIBLE);
            click1 = true;
        }else if(AppConstant.getPreferenceText("year").equalsIgnoreCase("2005")){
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

    /**
     * Called by ButterKnife's generated binding for the three row ids, each routed to its own
     * toggle.
     */
    @OnClick({R.id.rel_, R.id.rel_1, R.id.rel_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_:
                clickrel_();

                break;
            case R.id.rel_1:
                clickrel_1();

                break;
            case R.id.rel_2:
                clickrel_2();

                break;
        }
    }

    /**
     * Example: with rel_1 ticked, a tap here shows this tick, hides the other two, sets min_year
     * to 2016 and max_year to 2018, and clears click1. A second tap hides the tick and empties
     * both years.
     */
    private void clickrel_2() {
        if(click2){
            imgTick2.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.max_year = "";
            HomeDeatilViewAllActivity.min_year = "";
            click2 = false;
        }else {
            imgTick2.setVisibility(View.VISIBLE);
            imgTick1.setVisibility(View.INVISIBLE);
            imgTick.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.max_year = "2018";
            HomeDeatilViewAllActivity.min_year = "2016";
            click =false;
            click1 =false;
            click2 = true;
        }
    }

    /**
     * The same toggle for the middle range, 2006 to 2015. Selecting it clears click and click2, so
     * a later tap on either of those rows selects rather than clears.
     */
    private void clickrel_1() {
        if(click1){
            imgTick1.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.max_year = "";
            HomeDeatilViewAllActivity.min_year = "";
            click1 = false;
        }else {
            imgTick1.setVisibility(View.VISIBLE);
            imgTick.setVisibility(View.INVISIBLE);
            imgTick2.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.max_year = "2015";
            HomeDeatilViewAllActivity.min_year = "2006";

            click =false;
            click2 = false;
            click1 = true;
        }
    }

    /**
     * The same toggle for the oldest range, 1990 to 2005. The years are stored as strings, so code
     * that reads max_year and min_year gets text and must treat an empty string as no range.
     */
    private void clickrel_() {
        if(click) {
            imgTick.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.max_year = "";
            HomeDeatilViewAllActivity.min_year = "";
            click = false;
        }else {
            imgTick.setVisibility(View.VISIBLE);
            imgTick1.setVisibility(View.INVISIBLE);
            imgTick2.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.max_year = "2005";
            HomeDeatilViewAllActivity.min_year = "1990";
            click1 = false;
            click2 = false;
            click = true;
        }
    }

}
