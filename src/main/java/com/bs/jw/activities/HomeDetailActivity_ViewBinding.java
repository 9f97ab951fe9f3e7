/*
 * Connects HomeDetailActivity to its layout. It looks up each annotated view by id, stores it in
 * the activity's field and routes clicks on six of them to onViewClicked. The constructor does all
 * of this at once, with the activity's window as the default root. unbind reverses it by nulling
 * the fields and detaching the listeners, and it may be called only once.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class HomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind detects that null and
   * throws.
   */
  private HomeDetailActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its click listener later.
   */
  private View view2131296500;

  private View view2131296510;

  private View view2131296525;

  private View view2131296860;

  private View view2131296861;

  private View view2131296862;

  @UiThread
  public HomeDetailActivity_ViewBinding(HomeDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDetailActivity_ViewBinding(final HomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found. The message names the field and method, so
    // a layout missing this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    view2131296500 = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so one tap opens at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and cast in one call, which fails if the view's type
    // differs from the field's.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
    target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", AppCompatImageView.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    target.recyclerFeatureAdapter = Utils.findRequiredViewAsType(source, R.id.recycler_feature_adapter, "field 'recyclerFeatureAdapter'", RecyclerView.class);
    target.recycleBrandAdapter = Utils.findRequiredViewAsType(source, R.id.recycler_brand_adapter, "field 'recycleBrandAdapter'", RecyclerView.class);
    target.recyclerLatestAdapter = Utils.findRequiredViewAsType(source, R.id.recycler_latest_adapter, "field 'recyclerLatestAdapter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_view_all, "field 'txtViewAll' and method 'onViewClicked'");
    target.txtViewAll = Utils.castView(view, R.id.txt_view_all, "field 'txtViewAll'", AppCompatTextView.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_all_brand, "field 'txtViewAllBrand' and method 'onViewClicked'");
    target.txtViewAllBrand = Utils.castView(view, R.id.txt_view_all_brand, "field 'txtViewAllBrand'", AppCompatTextView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_all_latest, "field 'txtViewAllLatest' and method 'onViewClicked'");
    target.txtViewAllLatest = Utils.castView(view, R.id.txt_view_all_latest, "field 'txtViewAllLatest'", AppCompatTextView.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relFeatured = Utils.findRequiredViewAsType(source, R.id.rel_featured, "field 'relFeatured'", RelativeLayout.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.relBrand = Utils.findRequiredViewAsType(source, R.id.rel_brand, "field 'relBrand'", RelativeLayout.class);
    target.relLatestPost = Utils.findRequiredViewAsType(source, R.id.rel_latest_post, "field 'relLatestPost'", RelativeLayout.class);
    target.txtForNthng = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng, "field 'txtForNthng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDetailActivity target = this.target;
    // Clearing target first means the guard also catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtTitle = null;
    target.imgFilter = null;
    target.imgSearch = null;
    target.relHeader = null;
    target.recyclerFeatureAdapter = null;
    target.recycleBrandAdapter = null;
    target.recyclerLatestAdapter = null;
    target.txtViewAll = null;
    target.txtViewAllBrand = null;
    target.txtViewAllLatest = null;
    target.relFeatured = null;
    target.rel = null;
    target.relBrand = null;
    target.relLatestPost = null;
    target.txtForNthng = null;

    // Detaching each stored view's listener stops it from calling back into the activity after
    // unbinding, and dropping the reference releases the view.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
  }
}
