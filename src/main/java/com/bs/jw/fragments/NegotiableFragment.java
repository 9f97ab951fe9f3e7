/*
 * Shows a single tickable row for negotiable pricing and keeps the choice in
 * HomeDeatilViewAllActivity.negotiation, a static field that other screens can read. onCreateView
 * binds the views and restores the tick from the saved "negotiable" preference, and each click on
 * the row then flips the tick and the static together. The click flag mirrors whether the tick is
 * showing, so the two must always be changed together.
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

public class NegotiableFragment extends Fragment {
    @BindView(R.id.rel_)
    RelativeLayout rel;
    @BindView(R.id.img_tick)
    AppCompatImageView imgTick;
    Unbinder unbinder;
    /**
     * True exactly when imgTick is visible; onViewClicked reads it to decide which way to flip.
     */
    boolean click = false;
    private FragmentManager fragmentManager;

    public static NegotiableFragment newInstance() {
        NegotiableFragment fragment = new NegotiableFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentManager = getActivity().getSupportFragmentManager();
        View v = inflater.inflate(R.layout.fragment_negotiable, container, false);
        // Binding must come before the preference check, because imgTick is null until bind fills
        // it.
        unbinder = ButterKnife.bind(this, v);
        // Only a saved "negotiable" of "1" shows the tick on open, with click set to match. Any
        // other value leaves the tick's visibility as the layout sets it.
        if (AppConstant.getPreferenceText("negotiable").equalsIgnoreCase("1")) {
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
        // Unbinding nulls imgTick and rel. It needs the unbinder that onCreateView stored.
        unbinder.unbind();
    }

    @OnClick(R.id.rel_)
    public void onViewClicked() {
        // Starting from false, one click shows the tick, sets negotiation to "1" and sets click to
        // true; a second click hides the tick and restores "0" and false. Restoring the tick on
        // open does not write negotiation; only a click does.
        if (click) {
            imgTick.setVisibility(View.INVISIBLE);
            HomeDeatilViewAllActivity.negotiation = "0";
            click = false;
        } else {
            imgTick.setVisibility(View.VISIBLE);
            HomeDeatilViewAllActivity.negotiation = "1";
            click = true;
        }
    }
}
