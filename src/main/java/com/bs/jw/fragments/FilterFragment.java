package com.bs.jw.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The empty pane FilterActivity puts in its frame before it shows the first filter tab.
 */
public class FilterFragment extends Fragment {

    public static FilterFragment newInstance() {
        FilterFragment fragment = new FilterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
