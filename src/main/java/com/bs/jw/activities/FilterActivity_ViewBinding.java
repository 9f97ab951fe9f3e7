/*
 * Connects FilterActivity's fields to the views of its layout and routes every clickable view to
 * the activity's onViewClicked; unbind undoes all of it. The constructor looks up each view by id
 * and casts it to the field's type. For clickable views it also keeps the view in a private field
 * and attaches a listener that forwards taps to the activity. unbind clears the activity's fields
 * and detaches those listeners, and it may be called only once.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a second call is detected.
   */
  private FilterActivity target;

  /**
   * Views that were given a click listener, kept so unbind can remove each one. Those listeners
   * hold the activity, so leaving them attached would keep it reachable from the views.
   */
  private View imgCrossView;
  private View relPriceView;
  private View relNegotiableView;
  private View relYearOfPurchaseView;
  private View relConditionnView;
  private View txtResetView;
  private View txtApplyView;
  private View relBrandView;
  private View relFeatureView;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // Binds against the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // the view has another type, so a layout change breaks at bind time rather than later.
    target.filterFrame = Utils.findRequiredViewAsType(source, R.id.filter_frame, "field 'filterFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_cross, "field 'imgCross' and method 'onViewClicked'");
    target.imgCross = Utils.castView(view, R.id.img_cross, "field 'imgCross'", AppCompatImageView.class);
    imgCrossView = view;
    // Repeat taps in quick succession are ignored. Every accepted tap goes to the single
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_Price, "field 'relPrice' and method 'onViewClicked'");
    target.relPrice = Utils.castView(view, R.id.rel_Price, "field 'relPrice'", RelativeLayout.class);
    relPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_conditionn, "field 'relConditionn' and method 'onViewClicked'");
    target.relConditionn = Utils.castView(view, R.id.rel_conditionn, "field 'relConditionn'", RelativeLayout.class);
    relConditionnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_Negotiable, "field 'relNegotiable' and method 'onViewClicked'");
    target.relNegotiable = Utils.castView(view, R.id.rel_Negotiable, "field 'relNegotiable'", RelativeLayout.class);
    relNegotiableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_brand, "field 'relBrand' and method 'onViewClicked'");
    target.relBrand = Utils.castView(view, R.id.rel_brand, "field 'relBrand'", RelativeLayout.class);
    relBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_feature, "field 'relFeature' and method 'onViewClicked'");
    target.relFeature = Utils.castView(view, R.id.rel_feature, "field 'relFeature'", RelativeLayout.class);
    relFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_year_of_purchase, "field 'relYearOfPurchase' and method 'onViewClicked'");
    target.relYearOfPurchase = Utils.castView(view, R.id.rel_year_of_purchase, "field 'relYearOfPurchase'", RelativeLayout.class);
    relYearOfPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are only read or updated get a field but no listener.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AppCompatTextView.class);
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.txt_condition, "field 'txtCondition'", AppCompatTextView.class);
    target.txtNegotiat = Utils.findRequiredViewAsType(source, R.id.txt_negotiat, "field 'txtNegotiat'", AppCompatTextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txtBrand'", AppCompatTextView.class);
    target.txtFeatured = Utils.findRequiredViewAsType(source, R.id.txt_featured, "field 'txtFeatured'", AppCompatTextView.class);
    target.txtYop = Utils.findRequiredViewAsType(source, R.id.txt_yop, "field 'txtYop'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_reset, "field 'txtReset' and method 'onViewClicked'");
    target.txtReset = Utils.castView(view, R.id.txt_reset, "field 'txtReset'", AppCompatTextView.class);
    txtResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_apply, "field 'txtApply' and method 'onViewClicked'");
    target.txtApply = Utils.castView(view, R.id.txt_apply, "field 'txtApply'", AppCompatTextView.class);
    txtApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Typed as a plain View, so any widget carrying these ids passes the cast.
    target.viewBrand = Utils.findRequiredViewAsType(source, R.id.view_brand, "field 'viewBrand'", View.class);
    target.viewFeatured = Utils.findRequiredViewAsType(source, R.id.view_featured, "field 'viewFeatured'", View.class);
  }

  /**
   * Must run at most once, and subclasses overriding it have to call through, as the annotation
   * requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference from the activity so it no longer holds the old views.
    target.filterFrame = null;
    target.imgCross = null;
    target.relPrice = null;
    target.relConditionn = null;
    target.relNegotiable = null;
    target.relBrand = null;
    target.relFeature = null;
    target.relYearOfPurchase = null;
    target.progressBar = null;
    target.txtPrice = null;
    target.txtCondition = null;
    target.txtNegotiat = null;
    target.txtBrand = null;
    target.txtFeatured = null;
    target.txtYop = null;
    target.txtReset = null;
    target.txtApply = null;
    target.viewBrand = null;
    target.viewFeatured = null;

    // Each listener is removed before the reference is dropped; these nine views are the nine that
    // got listeners in the constructor.
    imgCrossView.setOnClickListener(null);
    imgCrossView = null;
    relPriceView.setOnClickListener(null);
    relPriceView = null;
    relNegotiableView.setOnClickListener(null);
    relNegotiableView = null;
    relYearOfPurchaseView.setOnClickListener(null);
    relYearOfPurchaseView = null;
    relConditionnView.setOnClickListener(null);
    relConditionnView = null;
    txtResetView.setOnClickListener(null);
    txtResetView = null;
    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
    relBrandView.setOnClickListener(null);
    relBrandView = null;
    relFeatureView.setOnClickListener(null);
    relFeatureView = null;
  }
}
