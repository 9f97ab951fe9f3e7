/*
 * Offers a single featured-only toggle for HomeDeatilViewAllActivity. The tick's starting state
 * comes from the "feature" preference. Each tap on the row flips the tick and the click flag and
 * writes "1" or "0" to the activity's static is_featured field.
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

public class FeatureFragment extends Fragment {
    private FragmentManager fragmentManager;
    Unbinder unbinder;
    /**
     * Mirrors whether the tick is shown; onViewClicked reads it to decide which way to toggle.
     */
    boolean click = false;
    private boolean istrue;

    @BindView(R.id.img_tick)
    AppCompatImageView imgTick;
    @BindView(R.id.rel_)
    RelativeLayout rel;

    public static FeatureFragment newInstance() {
        FeatureFragment fragment = new FeatureFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentManager = getActivity().getSupportFragmentManager();
        View v = inflater.inflate(R.layout.fragment_feature, container, false);
        unbinder = ButterKnife.bind(this, v);

        // The tick and click are restored from the "feature" preference, so the first tap on a
        // preselected row clears it.
        if (AppConstant.getPreferenceText("feature").equalsIgnoreCase("1")) {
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

    @OnClick(R.id.rel_)
    public void onViewClicked() {

        istrue = true;

        // Example: preference "1" shows the tick with click true; one tap hides it and sets
        // is_featured to "0", and a second tap sets it back to "1".
        if (click) {
            imgTick.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.is_featured = "0";
            click = false;
        } else {
            imgTick.setVisibility(View.VISIBLE);
            HomeDeatilViewAllActivity.is_featured = "1";
            click = true;
        }
    }
}
