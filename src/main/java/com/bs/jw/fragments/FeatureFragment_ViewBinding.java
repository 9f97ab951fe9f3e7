/*
 * Binds FeatureFragment's tick image and row to the layout, sends row clicks to onViewClicked, and
 * undoes both in unbind.
 */
package com.bs.jw.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class FeatureFragment_ViewBinding implements Unbinder {
    private FeatureFragment target;

    /**
     * The row is kept so unbind can detach its listener.
     */
    private View view2131296642;

    @UiThread
    public FeatureFragment_ViewBinding(final FeatureFragment target, View source) {
        this.target = target;

        View view;
        target.imgTick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'imgTick'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_, "field 'rel' and method 'onViewClicked'");
        target.rel = Utils.castView(view, R.id.rel_, "field 'rel'", RelativeLayout.class);
        view2131296642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeatureFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTick = null;
        target.rel = null;

        view2131296642.setOnClickListener(null);
        view2131296642 = null;

    }
}
