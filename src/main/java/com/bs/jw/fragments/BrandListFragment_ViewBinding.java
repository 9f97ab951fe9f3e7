/*
 * Connects a BrandListFragment's list and progress views to the matching views inside a given
 * layout, and later detaches them. The constructor fills both fields at once. unbind clears both
 * fields and the stored target, so it can succeed only once per binding.
 */
package com.bs.jw.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class BrandListFragment_ViewBinding implements Unbinder {
  private BrandListFragment target;

  @UiThread
  public BrandListFragment_ViewBinding(final BrandListFragment target, View source) {
    this.target = target;

    target.recyclBrandList = Utils.findRequiredViewAsType(source, R.id.recycl_brand_list, "field 'recyclBrandList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandListFragment target = this.target;
    // A second unbind finds target already null and throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclBrandList = null;
    target.progressBar = null;
  }
}
