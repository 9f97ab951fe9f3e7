/*
 * Copies views from an inflated layout into YearPurchaseFragment's fields and sends taps on its
 * three layouts to the fragment's single onViewClicked method. The constructor binds each tick
 * image and each layout, keeps each layout in its own field and attaches a debouncing click
 * listener to it. unbind reverses this: it nulls the fragment's view fields and detaches the three
 * listeners, and it may run only once, since a second call throws.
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

public class YearPurchaseFragment_ViewBinding implements Unbinder {
  private YearPurchaseFragment target;

  /**
   * Kept only so unbind can remove the listener from the rel_ layout; the next two fields do the
   * same for rel_1 and rel_2.
   */
  private View view2131296642;

  private View view2131296643;

  private View view2131296644;

  @UiThread
  public YearPurchaseFragment_ViewBinding(final YearPurchaseFragment target, View source) {
    this.target = target;

    View view;
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'imgTick'", AppCompatImageView.class);
    // The description string names the field and method that need this view, and it appears in the
    // error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.rel_, "field 'rel' and method 'onViewClicked'");
    target.rel = Utils.castView(view, R.id.rel_, "field 'rel'", RelativeLayout.class);
    view2131296642 = view;
    // The debouncing listener drops clicks that arrive before the main thread has run the
    // re-enable it posts after each accepted click, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgTick1 = Utils.findRequiredViewAsType(source, R.id.img_tick1, "field 'imgTick1'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_1, "field 'rel1' and method 'onViewClicked'");
    target.rel1 = Utils.castView(view, R.id.rel_1, "field 'rel1'", RelativeLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgTick2 = Utils.findRequiredViewAsType(source, R.id.img_tick2, "field 'imgTick2'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_2, "field 'rel2' and method 'onViewClicked'");
    target.rel2 = Utils.castView(view, R.id.rel_2, "field 'rel2'", RelativeLayout.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YearPurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail the check above.
    this.target = null;

    target.imgTick = null;
    target.rel = null;
    target.imgTick1 = null;
    target.rel1 = null;
    target.imgTick2 = null;
    target.rel2 = null;

    // Each anonymous listener holds the fragment, so detaching it stops these views from keeping
    // the fragment reachable.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
  }
}
