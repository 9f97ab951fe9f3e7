/*
 * Connects BrandViewAllActivity's annotated fields to views in its layout and routes clicks on the
 * back and search icons to onViewClicked. The constructor looks up each required view by id under
 * a root view, by default the window's decor view. unbind reverses this by nulling the fields and
 * detaching both click listeners.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class BrandViewAllActivity_ViewBinding implements Unbinder {
    private BrandViewAllActivity target;

    private View view7f0900f4;
    private View view7f09010d;

    /**
     * Uses the window's decor view as root, so the activity must call setContentView before
     * binding, as its onCreate does.
     */
    @UiThread
    public BrandViewAllActivity_ViewBinding(BrandViewAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandViewAllActivity_ViewBinding(final BrandViewAllActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field, and the method when one is bound, in the error
        // raised if the id is missing or the view has another type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
        // The view is kept so unbind can remove its click listener later.
        view7f0900f4 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
        target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
        view7f09010d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.txtForNthng = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng, "field 'txtForNthng'", TextView.class);
    }

    /**
     * May run once. A second call finds target already null and throws, which guards against
     * double clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        BrandViewAllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.imgBack = null;
        target.relHeader = null;
        target.view = null;
        target.recyclerSearch = null;
        target.txtSearch = null;
        target.imgSearch = null;
        target.progressBar = null;
        target.rel = null;
        target.txtForNthng = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener objects.
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
        view7f09010d.setOnClickListener(null);
        view7f09010d = null;
    }
}
