/*
 * Connects MyPostProductDetailActivity's annotated fields to views in its layout and wires its two
 * click targets. The one-argument constructor searches from the window's decor view, so it only
 * finds the views once setContentView has run. The two-argument constructor looks up each id,
 * checks its class and assigns the field, failing with the quoted field name when a view is
 * missing or of another type. img_back and rel_bottom both route to onViewClicked, and their views
 * are kept so unbind can detach those listeners. unbind nulls every field and can succeed only
 * once.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.bs.jw.R;
import com.kingfisher.easyviewindicator.AnyViewIndicator;

public class MyPostProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the guard that makes a second unbind throw.
   */
  private MyPostProductDetailActivity target;

  /**
   * These two references are kept apart from the target's fields because unbind nulls those fields
   * before it removes the click listeners.
   */
  private View imgBackView;
  private View relBottomView;

  @UiThread
  public MyPostProductDetailActivity_ViewBinding(MyPostProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPostProductDetailActivity_ViewBinding(final MyPostProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutoScrollViewPager.class);
    // The view is found untyped first and cast separately because the same reference is needed
    // both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // The debouncing listener drops repeat clicks until the main thread has run again, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", AnyViewIndicator.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AppCompatTextView.class);
    target.txtView = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'txtView'", AppCompatTextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", AppCompatTextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txtBrand'", AppCompatTextView.class);
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.txt_condition, "field 'txtCondition'", AppCompatTextView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txt_model, "field 'txtModel'", AppCompatTextView.class);
    target.txtComesWith = Utils.findRequiredViewAsType(source, R.id.txt_comes_with, "field 'txtComesWith'", AppCompatTextView.class);
    target.txtRefrncenumber = Utils.findRequiredViewAsType(source, R.id.txt_refrncenumber, "field 'txtRefrncenumber'", AppCompatTextView.class);
    target.imgBargain = Utils.findRequiredViewAsType(source, R.id.img_bargain, "field 'imgBargain'", AppCompatImageView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", AppCompatTextView.class);
    target.llDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_detail1, "field 'llDetail1'", LinearLayout.class);
    target.recyclerUser = Utils.findRequiredViewAsType(source, R.id.recycler_user, "field 'recyclerUser'", RecyclerView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtPostedTime = Utils.findRequiredViewAsType(source, R.id.txt_posted_time, "field 'txtPostedTime'", AppCompatTextView.class);
    // The layout id txt_ is bound to the field named txt.
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt_, "field 'txt'", AppCompatTextView.class);
    // rel_bottom is handled like img_back: one lookup feeds the typed field, the saved reference
    // and the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.rel_bottom, "field 'relBottom' and method 'onViewClicked'");
    target.relBottom = Utils.castView(view, R.id.rel_bottom, "field 'relBottom'", RelativeLayout.class);
    relBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnModify = Utils.findRequiredViewAsType(source, R.id.btn_modify, "field 'btnModify'", AppCompatButton.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", AppCompatButton.class);
    target.relBtns = Utils.findRequiredViewAsType(source, R.id.rel_btns, "field 'relBtns'", LinearLayout.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", AppCompatButton.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostProductDetailActivity target = this.target;
    // Clearing target first means any later call sees null and throws instead of touching freed
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.imgBack = null;
    target.circleIndicator = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtView = null;
    target.btnRegister = null;
    target.llRegister = null;
    target.txtYear = null;
    target.txtBrand = null;
    target.txtCondition = null;
    target.txtModel = null;
    target.txtComesWith = null;
    target.txtRefrncenumber = null;
    target.imgBargain = null;
    target.txtDesc = null;
    target.llDetail1 = null;
    target.recyclerUser = null;
    target.imgUser = null;
    target.txtName = null;
    target.txtPostedTime = null;
    target.txt = null;
    target.relBottom = null;
    target.btnModify = null;
    target.btnWithdraw = null;
    target.relBtns = null;
    target.btnStatus = null;
    target.rel = null;

    // Listeners are removed through the saved references, since the target's own fields were
    // already cleared above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    relBottomView.setOnClickListener(null);
    relBottomView = null;
  }
}
