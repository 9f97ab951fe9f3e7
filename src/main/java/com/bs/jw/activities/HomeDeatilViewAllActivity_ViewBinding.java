/*
 * Connects HomeDeatilViewAllActivity's annotated view fields and click handler to the views of its
 * layout, and releases them again. The constructor finds each view by id and fails if one is
 * missing or has the wrong type. It stores each view in the activity's field, and for the back,
 * filter and search icons it installs a debouncing listener that forwards to onViewClicked. unbind
 * nulls those fields and listeners and may be called only once.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class HomeDeatilViewAllActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private HomeDeatilViewAllActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View imgBackView;

  private View imgFilterView;

  private View imgSearchView;

  /**
   * Searches from the window's decor view, so it must run after setContentView has inflated the
   * layout.
   */
  @UiThread
  public HomeDeatilViewAllActivity_ViewBinding(HomeDeatilViewAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDeatilViewAllActivity_ViewBinding(final HomeDeatilViewAllActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing or cannot be
    // cast.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
    target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", AppCompatImageView.class);
    imgFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    target.recyclerHomeDetailViewAll = Utils.findRequiredViewAsType(source, R.id.recycler_home_detail_view_all, "field 'recyclerHomeDetailViewAll'", RecyclerView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", AppCompatTextView.class);
    target.txtForNthng = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng, "field 'txtForNthng'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeDeatilViewAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtTitle = null;
    target.imgFilter = null;
    target.imgSearch = null;
    target.relHeader = null;
    target.recyclerHomeDetailViewAll = null;
    target.rel = null;
    target.progressBar = null;
    target.txtCount = null;
    target.txtForNthng = null;

    // Listeners are removed through the stored views, because the target's fields no longer refer
    // to them.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
