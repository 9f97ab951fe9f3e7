/*
 * Lets the user pick one item condition, new or used, as a filter for HomeDeatilViewAllActivity.
 * Tapping a row toggles its tick, and ticking one row hides the other's tick and swaps the entry
 * in condition_list. After each tap the list is joined with commas into allIds, which is written
 * to the activity's static condition field; that field is how the choice leaves this fragment. The
 * ticks shown at start come from the "condition" preference.
 */
package com.bs.jw.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.List;

public class ConditionFragment extends Fragment {

    private FragmentManager fragmentManager;
    @BindView(R.id.img_tick)
    AppCompatImageView imgTick;
    @BindView(R.id.txt_new)
    AppCompatTextView txtNew;
    @BindView(R.id.rel_new)
    RelativeLayout relNew;
    @BindView(R.id.img_tick1)
    AppCompatImageView imgTick1;
    @BindView(R.id.rel_used)
    RelativeLayout relUsed;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    Unbinder unbinder;
    /**
     * click and click1 track whether the new and used rows are ticked; after any tap at most one
     * of them is true.
     */
    boolean click = false;
    /**
     * Holds the last comma-joined selection; it is recomputed only where the list changes, but it
     * is pushed to the activity on every tap.
     */
    String allIds = "";
    boolean click1 = false;
    List<String> condition_list = new ArrayList<>();


    public static ConditionFragment newInstance() {
        ConditionFragment fragment = new ConditionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentManager = getActivity().getSupportFragmentManager();
        View v = inflater.inflate(R.layout.fragment_condition, container, false);
        unbinder = ButterKnife.bind(this, v);

        // The tick and its flag are restored from the "condition" preference, so the first tap on
        // a preselected row unticks it.
        if (AppConstant.getPreferenceText("condition").equalsIgnoreCase("new")) {
            imgTick.setVisibility(View.VISIBLE);
            click = true;
        } else if (AppConstant.getPreferenceText("condition").equalsIgnoreCase("used")) {
            imgTick1.setVisibility(View.VISIBLE);
            click1 = true;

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
     * Both rows share this handler, and the clicked view's ID picks the branch.
     */
    @OnClick({R.id.rel_new, R.id.rel_used})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_new:

                // A second tap on the ticked row hides its tick, drops its entry and clears its
                // flag, leaving neither row selected.
                if (click) {
                    imgTick.setVisibility(View.INVISIBLE);
                    condition_list.remove(getResources().getString(R.string.new_));
                    allIds = TextUtils.join(",", condition_list);
                    click = false;
                } else {
                    // Selecting new also hides the used tick and removes the used entry, which
                    // keeps the two choices exclusive. Example: with used selected the list goes
                    // from [used] to [new], and allIds becomes the new label.
                    imgTick.setVisibility(View.VISIBLE);
                    imgTick1.setVisibility(View.INVISIBLE);
                    if (!condition_list.contains("new")) {
                        condition_list.add(getResources().getString(R.string.new_));
                        condition_list.remove(getResources().getString(R.string.used_));
                        allIds = TextUtils.join(",", condition_list);
                    }
                    click = true;
                    click1 = false;
                }

                // Written on every tap, even when allIds did not change.
                HomeDeatilViewAllActivity.condition = allIds;
                Log.d("TAG", "allIds1===>"+allIds);
                break;


            case R.id.rel_used:

                // Mirrors the new branch for the used row: untick on a second tap, otherwise
                // select used and clear new.
                if (click1) {
                    imgTick1.setVisibility(View.INVISIBLE);
                    condition_list.remove(getResources().getString(R.string.used_));
                    allIds = TextUtils.join(",", condition_list);
                    click1 = false;
                } else {
                    imgTick1.setVisibility(View.VISIBLE);
                    imgTick.setVisibility(View.INVISIBLE);
                    if (!condition_list.contains("used")) {
                        condition_list.add(getResources().getString(R.string.used_));
                        condition_list.remove(getResources().getString(R.string.new_));
                        allIds = TextUtils.join(",", condition_list);
                    }
                    click1 = true;
                    click = false;
                }
                HomeDeatilViewAllActivity.condition = allIds;
                Log.d("TAG", "allIds===>"+allIds);
                break;
        }
    }
}
