/*
 * Looks up each required view of a CurrencyActivity by id, casts it and stores it in the
 * activity's fields, and sends clicks on the back image through a debouncing listener to
 * onViewClicked. The one-argument constructor binds against the window's decor view, so
 * setContentView must already have run when it is called. unbind reverses the binding exactly
 * once: it clears every bound field and detaches the click listener.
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

public class CurrencyActivity_ViewBinding implements Unbinder {
  private CurrencyActivity target;

  /**
   * Kept so unbind can still reach the back view and detach its listener after the activity's
   * imgBack field has been cleared.
   */
  private View imgBackView;

  @UiThread
  public CurrencyActivity_ViewBinding(CurrencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyActivity_ViewBinding(final CurrencyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so a missing
    // view shows up at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on the back image
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    target.recyclerCurrnecy = Utils.findRequiredViewAsType(source, R.id.recycler_currnecy, "field 'recyclerCurrnecy'", RecyclerView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_search, "field 'txtSearch'", AppCompatEditText.class);
    target.txtForNthng = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng, "field 'txtForNthng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // touching views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtTitle = null;
    target.relHeader = null;
    target.recyclerCurrnecy = null;
    target.rel = null;
    target.progressBar = null;
    target.txtSearch = null;
    target.txtForNthng = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
