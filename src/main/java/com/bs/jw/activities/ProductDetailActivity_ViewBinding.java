/*
 * Looks up every view the product detail screen needs inside a source view and stores each one in
 * a field of ProductDetailActivity. It sends clicks on seven of those views to the activity's
 * single onViewClicked(View) method, which tells them apart by the clicked view. Every lookup is
 * required, and the library throws, naming the field, when a view is missing or has the wrong
 * type, so the layout must be in place first. The seven clickable views are also kept here so that
 * unbind() can detach their listeners. unbind() may run only once, because a second call finds
 * target already null and throws.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.bs.jw.R;
import com.kingfisher.easyviewindicator.AnyViewIndicator;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind() sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ProductDetailActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the same holds for the six view
   * fields below.
   */
  private View view2131296500;

  private View view2131296506;

  private View view2131296652;

  private View view2131296372;

  private View view2131296369;

  private View view2131296382;

  private View view2131296378;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field,
    // remembered in its own field for unbind(), then given a listener.
    View view;
    // The description string is used only in the library's error message when the view is missing,
    // and it names the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    view2131296500 = view;
    // Every listener in this constructor forwards to the same onViewClicked and passes the clicked
    // view, so the activity can branch on its id. The library's debouncing wrapper suppresses
    // clicks that come too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields need no listener, so one call both looks them up and checks their type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    target.txtPostedTime = Utils.findRequiredViewAsType(source, R.id.txt_posted_time, "field 'txtPostedTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.img_direct_message, "field 'imgDirectMessage' and method 'onViewClicked'");
    target.imgDirectMessage = Utils.castView(view, R.id.img_direct_message, "field 'imgDirectMessage'", AppCompatImageView.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_bottom, "field 'relBottom' and method 'onViewClicked'");
    target.relBottom = Utils.castView(view, R.id.rel_bottom, "field 'relBottom'", RelativeLayout.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutoScrollViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", AnyViewIndicator.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AppCompatTextView.class);
    target.txtView = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'txtView'", AppCompatTextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.llDetail1 = Utils.findRequiredViewAsType(source, R.id.ll_detail1, "field 'llDetail1'", LinearLayout.class);
    target.recyclerUser = Utils.findRequiredViewAsType(source, R.id.recycler_user, "field 'recyclerUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", AppCompatButton.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", AppCompatButton.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is checked against LinearLayout whatever the field name suggests, so the layout
    // must declare rel_btns as a LinearLayout.
    target.relBtns = Utils.findRequiredViewAsType(source, R.id.rel_btns, "field 'relBtns'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'btnStatus' and method 'onViewClicked'");
    target.btnStatus = Utils.castView(view, R.id.btn_status, "field 'btnStatus'", AppCompatButton.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", AppCompatTextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'txtBrand'", AppCompatTextView.class);
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.txt_condition, "field 'txtCondition'", AppCompatTextView.class);
    target.txtModel = Utils.findRequiredViewAsType(source, R.id.txt_model, "field 'txtModel'", AppCompatTextView.class);
    target.txtComesWith = Utils.findRequiredViewAsType(source, R.id.txt_comes_with, "field 'txtComesWith'", AppCompatTextView.class);
    target.txtRefrncenumber = Utils.findRequiredViewAsType(source, R.id.txt_refrncenumber, "field 'txtRefrncenumber'", AppCompatTextView.class);
    target.imgBargain = Utils.findRequiredViewAsType(source, R.id.img_bargain, "field 'imgBargain'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the activity's fields can still be
    // nulled after the binding is marked as unbound.
    ProductDetailActivity target = this.target;
    // Only a second unbind() call reaches this throw, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released even if the activity object
    // outlives them.
    target.imgBack = null;
    target.txtTitle = null;
    target.imgUser = null;
    target.txtName = null;
    target.txtPostedTime = null;
    target.imgDirectMessage = null;
    target.relBottom = null;
    target.rel = null;
    target.viewpager = null;
    target.circleIndicator = null;
    target.txtPrice = null;
    target.txtView = null;
    target.txtDesc = null;
    target.btnRegister = null;
    target.llRegister = null;
    target.llDetail1 = null;
    target.recyclerUser = null;
    target.btnModify = null;
    target.btnWithdraw = null;
    target.relBtns = null;
    target.btnStatus = null;
    target.txtYear = null;
    target.txtBrand = null;
    target.txtCondition = null;
    target.txtModel = null;
    target.txtComesWith = null;
    target.txtRefrncenumber = null;
    target.imgBargain = null;
    target.progressBar = null;

    // Each anonymous listener captures target, so a view still holding one would keep the activity
    // reachable; removing the listeners breaks that link.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
