/*
 * Connects ConditionFragment's annotated view fields and its click handler to the inflated layout.
 * The constructor looks up each view by ID, casts it to the field's type, stores it on the
 * fragment and routes clicks on both rows to onViewClicked. unbind reverses this: it nulls the
 * fragment's view fields, removes the two click listeners and drops its own references.
 */
package com.bs.jw.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class ConditionFragment_ViewBinding implements Unbinder {
    private ConditionFragment target;

    /**
     * The two clickable rows are kept here so unbind can remove their listeners.
     */
    private View view2131296675;

    private View view2131296686;

    @UiThread
    public ConditionFragment_ViewBinding(final ConditionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing from the layout, with the quoted
        // field name in the message.
        target.imgTick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'imgTick'", AppCompatImageView.class);
        target.txtNew = Utils.findRequiredViewAsType(source, R.id.txt_new, "field 'txtNew'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.rel_new, "field 'relNew' and method 'onViewClicked'");
        target.relNew = Utils.castView(view, R.id.rel_new, "field 'relNew'", RelativeLayout.class);
        view2131296675 = view;
        // DebouncingOnClickListener ignores clicks that follow an accepted one too quickly, so a
        // rapid double tap toggles a row only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgTick1 = Utils.findRequiredViewAsType(source, R.id.img_tick1, "field 'imgTick1'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_used, "field 'relUsed' and method 'onViewClicked'");
        target.relUsed = Utils.castView(view, R.id.rel_used, "field 'relUsed'", RelativeLayout.class);
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConditionFragment target = this.target;
        // target is nulled first, so a second call to unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTick = null;
        target.txtNew = null;
        target.relNew = null;
        target.imgTick1 = null;
        target.relUsed = null;
        target.progressBar = null;

        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        view2131296686.setOnClickListener(null);
        view2131296686 = null;

    }
}
