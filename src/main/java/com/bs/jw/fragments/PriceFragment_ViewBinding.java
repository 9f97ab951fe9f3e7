/*
 * Binds PriceFragment's three price rows, their tick images, the currency texts and the progress
 * bar, and gives each row a debouncing listener that passes the tapped view to onViewClicked.
 * unbind nulls every bound field and detaches the three listeners. It may run once per binding,
 * because a second call finds target null and throws. The row views are also kept here, so their
 * listeners can be removed after the fragment's fields are cleared.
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

public class PriceFragment_ViewBinding implements Unbinder {
  private PriceFragment target;

  private View viewRelPrice;

  private View viewRelPrice1;

  private View viewRelPrice2;

  @UiThread
  public PriceFragment_ViewBinding(final PriceFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the layout lacks the
    // ID or holds a view of the wrong type.
    target.imgTick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'imgTick'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_Price, "field 'relPrice' and method 'onViewClicked'");
    target.relPrice = Utils.castView(view, R.id.rel_Price, "field 'relPrice'", RelativeLayout.class);
    viewRelPrice = view;
    // Passing p0 through lets the fragment's switch pick the row by its ID, and the debounce drops
    // quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTick1 = Utils.findRequiredViewAsType(source, R.id.img_tick1, "field 'imgTick1'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_Price1, "field 'relPrice1' and method 'onViewClicked'");
    target.relPrice1 = Utils.castView(view, R.id.rel_Price1, "field 'relPrice1'", RelativeLayout.class);
    viewRelPrice1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTick2 = Utils.findRequiredViewAsType(source, R.id.img_tick2, "field 'imgTick2'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_Price2, "field 'relPrice2' and method 'onViewClicked'");
    target.relPrice2 = Utils.castView(view, R.id.rel_Price2, "field 'relPrice2'", RelativeLayout.class);
    viewRelPrice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", AppCompatTextView.class);
    target.txtCode1 = Utils.findRequiredViewAsType(source, R.id.txt_code1, "field 'txtCode1'", AppCompatTextView.class);
    target.txtCode2 = Utils.findRequiredViewAsType(source, R.id.txt_code2, "field 'txtCode2'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at once.
    this.target = null;

    target.imgTick = null;
    target.relPrice = null;
    target.imgTick1 = null;
    target.relPrice1 = null;
    target.imgTick2 = null;
    target.relPrice2 = null;
    target.txtCode = null;
    target.txtCode1 = null;
    target.txtCode2 = null;
    target.progressBar = null;

    // Detaching the listeners removes the fragment reference that the row views would otherwise
    // keep through them.
    viewRelPrice.setOnClickListener(null);
    viewRelPrice = null;
    viewRelPrice1.setOnClickListener(null);
    viewRelPrice1 = null;
    viewRelPrice2.setOnClickListener(null);
    viewRelPrice2 = null;
  }
}
