/*
 * Connects ChangePasswordActivity's annotated fields to views in its layout and routes clicks on
 * the back icon and the update button to onViewClicked. The constructor looks up each required
 * view by id under a root view, by default the window's decor view. unbind clears the fields and
 * both click listeners, and it may run only once.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    private View view7f0900f4;
    private View view7f09007b;

    /**
     * Uses the window's decor view as root, so setContentView must come before binding, as in the
     * activity's onCreate.
     */
    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Both the field and the click handler depend on this view. The lookup fails with the
        // given description if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
        target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
        target.edtCPass = Utils.findRequiredViewAsType(source, R.id.edt_c_pass, "field 'edtCPass'", AppCompatEditText.class);
        target.edtNewPass = Utils.findRequiredViewAsType(source, R.id.edt_new_pass, "field 'edtNewPass'", AppCompatEditText.class);
        target.edtConPass = Utils.findRequiredViewAsType(source, R.id.edt_con_pass, "field 'edtConPass'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", AppCompatButton.class);
        // The button view is kept so unbind can detach its listener.
        view7f09007b = view;
        // Rapid repeated taps are suppressed before reaching onViewClicked, which limits duplicate
        // password requests from quick double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * Nulls target first, so a second call throws instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.txtTitle = null;
        target.relHeader = null;
        target.edtCPass = null;
        target.edtNewPass = null;
        target.edtConPass = null;
        target.btnUpdate = null;
        target.rel = null;
        target.progressBar = null;

        // Detaching the listeners releases the views' references to the activity through the
        // anonymous listener objects.
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
        view7f09007b.setOnClickListener(null);
        view7f09007b = null;
    }
}
