/*
 * Binds NegotiableFragment's tick image and clickable row, sends row clicks to its no-argument
 * onViewClicked, and undoes both in unbind, which may run only once.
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

public class NegotiableFragment_ViewBinding implements Unbinder {
  private NegotiableFragment target;

  /**
   * Held separately so unbind can remove the listener after the fragment's rel field has been
   * nulled.
   */
  private View viewRel;

  @UiThread
  public NegotiableFragment_ViewBinding(final NegotiableFragment target, View source) {
    this.target = target;

    View view;
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'imgTick'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_, "field 'rel' and method 'onViewClicked'");
    target.rel = Utils.castView(view, R.id.rel_, "field 'rel'", RelativeLayout.class);
    viewRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the fragment has only one clickable row.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NegotiableFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTick = null;
    target.rel = null;

    viewRel.setOnClickListener(null);
    viewRel = null;
  }
}
