/*
 * Connects SearchFragment to its inflated layout. The constructor looks up each bound view by id
 * and writes it straight into the fragment's package-private fields. It also gives the five
 * clickable images a listener that forwards to onViewClicked. It keeps those five views so unbind
 * can remove their listeners, and unbind sets every field it filled back to null. The fragment
 * creates this object through ButterKnife.bind in onCreateView and calls unbind in onDestroyView;
 * a second unbind throws.
 */
package com.bs.jw.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the binding as already cleared.
     */
    private SearchFragment target;

    /**
     * Held only so that unbind can remove the click listeners; the fragment's own fields for the
     * same views are cleared separately.
     */
    private View viewImgSearch;
    private View viewImgWatch;
    private View viewImgJewellery;
    private View viewImgPen;
    private View viewImgOthers;

    @UiThread
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
        // img_search is both a field and a click source, so it is looked up once, cast, and kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
        viewImgSearch = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
        // img_search1 is bound as a field only and gets no listener, since it is not among the ids
        // in the fragment's @OnClick list.
        target.imgSearch1 = Utils.findRequiredViewAsType(source, R.id.img_search1, "field 'imgSearch1'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.img_watch, "field 'imgWatch' and method 'onViewClicked'");
        target.imgWatch = Utils.castView(view, R.id.img_watch, "field 'imgWatch'", AppCompatImageView.class);
        viewImgWatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearWatch = Utils.findRequiredViewAsType(source, R.id.linear_watch, "field 'linearWatch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_jewellery, "field 'imgJewellery' and method 'onViewClicked'");
        target.imgJewellery = Utils.castView(view, R.id.img_jewellery, "field 'imgJewellery'", AppCompatImageView.class);
        viewImgJewellery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearJewellery = Utils.findRequiredViewAsType(source, R.id.linear_jewellery, "field 'linearJewellery'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_pen, "field 'imgPen' and method 'onViewClicked'");
        target.imgPen = Utils.castView(view, R.id.img_pen, "field 'imgPen'", AppCompatImageView.class);
        viewImgPen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearPen = Utils.findRequiredViewAsType(source, R.id.linear_pen, "field 'linearPen'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_others, "field 'imgOthers' and method 'onViewClicked'");
        target.imgOthers = Utils.castView(view, R.id.img_others, "field 'imgOthers'", AppCompatImageView.class);
        viewImgOthers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearOthers = Utils.findRequiredViewAsType(source, R.id.linear_others, "field 'linearOthers'", LinearLayout.class);
        target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", AppCompatEditText.class);
        target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.txtForNthng = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng, "field 'txtForNthng'", TextView.class);
    }

    /**
     * Reads the target and clears it before anything else, so a repeated call fails at the check
     * rather than clearing fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.imgSearch = null;
        target.relHeader = null;
        target.view = null;
        target.recyclerSearch = null;
        target.imgSearch1 = null;
        target.imgWatch = null;
        target.linearWatch = null;
        target.imgJewellery = null;
        target.linearJewellery = null;
        target.imgPen = null;
        target.linearPen = null;
        target.imgOthers = null;
        target.linearOthers = null;
        target.l1 = null;
        target.txtSearch = null;
        target.rel1 = null;
        target.progressBar = null;
        target.txtForNthng = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the
        // fragment, which these views would otherwise keep holding.
        viewImgSearch.setOnClickListener(null);
        viewImgSearch = null;
        viewImgWatch.setOnClickListener(null);
        viewImgWatch = null;
        viewImgJewellery.setOnClickListener(null);
        viewImgJewellery = null;
        viewImgPen.setOnClickListener(null);
        viewImgPen = null;
        viewImgOthers.setOnClickListener(null);
        viewImgOthers = null;
    }
}
