/*
 * Wires a HomeFragment to the views of its inflated layout and later releases them. The
 * constructor finds each required view by id under the source view, casts it to the field's type
 * and stores it on the target. Six of those views also get a debouncing click listener that
 * forwards every click to target.onViewClicked, and the binding keeps its own reference to each of
 * the six. unbind may run only once: it nulls every field on the target, detaches the six
 * listeners through the kept references and drops them.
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * The six views that received click listeners are kept here so unbind can still reach them after
   * the target's fields have been nulled.
   */
  private View imgSettingView;
  private View imgNotificationView;
  private View relWatchesView;
  private View relJewelleryView;
  private View relPenCufflinksView;
  private View relOthersView;

  /**
   * Must run on the UI thread with source being the fragment's inflated root; the description
   * string passed to each lookup names the field in the error raised when the id is missing or the
   * view has the wrong type.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // One local is reused for every clickable view: the view is found once, cast for the field,
    // saved for unbind and given the listener.
    view =
        Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", AppCompatImageView.class);
    imgSettingView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a double
    // tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, so the fragment must tell them apart by
        // p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and cast in one
    // call and keeps no separate reference.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    view =
        Utils.findRequiredView(source, R.id.img_notification, "field 'imgNotification' and method 'onViewClicked'");
    target.imgNotification = Utils.castView(view, R.id.img_notification, "field 'imgNotification'", AppCompatImageView.class);
    imgNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    target.imgWatch = Utils.findRequiredViewAsType(source, R.id.img_watch, "field 'imgWatch'", AppCompatImageView.class);
    target.txtWatchesShopNow = Utils.findRequiredViewAsType(source, R.id.txt_watches_shop_now, "field 'txtWatchesShopNow'", AppCompatTextView.class);
    view =
        Utils.findRequiredView(source, R.id.rel_watches, "field 'relWatches' and method 'onViewClicked'");
    target.relWatches = Utils.castView(view, R.id.rel_watches, "field 'relWatches'", RelativeLayout.class);
    relWatchesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgJewellery = Utils.findRequiredViewAsType(source, R.id.img_jewellery, "field 'imgJewellery'", AppCompatImageView.class);
    target.txtJewelleryShopNow = Utils.findRequiredViewAsType(source, R.id.txt_jewellery_shop_now, "field 'txtJewelleryShopNow'", AppCompatTextView.class);
    view =
        Utils.findRequiredView(source, R.id.rel_jewellery, "field 'relJewellery' and method 'onViewClicked'");
    target.relJewellery = Utils.castView(view, R.id.rel_jewellery, "field 'relJewellery'", RelativeLayout.class);
    relJewelleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPen = Utils.findRequiredViewAsType(source, R.id.img_pen, "field 'imgPen'", AppCompatImageView.class);
    target.txtPenCufflinksShopNow = Utils.findRequiredViewAsType(source, R.id.txt_pen_cufflinks_shop_now, "field 'txtPenCufflinksShopNow'", AppCompatTextView.class);
    view =
        Utils.findRequiredView(source, R.id.rel_pen_cufflinks, "field 'relPenCufflinks' and method 'onViewClicked'");
    target.relPenCufflinks = Utils.castView(view, R.id.rel_pen_cufflinks, "field 'relPenCufflinks'", RelativeLayout.class);
    relPenCufflinksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgOthers = Utils.findRequiredViewAsType(source, R.id.img_others, "field 'imgOthers'", AppCompatImageView.class);
    target.txtOthersShopNow = Utils.findRequiredViewAsType(source, R.id.txt_others_shop_now, "field 'txtOthersShopNow'", AppCompatTextView.class);
    view =
        Utils.findRequiredView(source, R.id.rel_others, "field 'relOthers' and method 'onViewClicked'");
    target.relOthers = Utils.castView(view, R.id.rel_others, "field 'relOthers'", RelativeLayout.class);
    relOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtWatch = Utils.findRequiredViewAsType(source, R.id.txt_watch, "field 'txtWatch'", AppCompatTextView.class);
    target.txtJewellery = Utils.findRequiredViewAsType(source, R.id.txt_jewellery, "field 'txtJewellery'", AppCompatTextView.class);
    target.txtPen = Utils.findRequiredViewAsType(source, R.id.txt_pen, "field 'txtPen'", AppCompatTextView.class);
    target.txtOthers = Utils.findRequiredViewAsType(source, R.id.txt_others, "field 'txtOthers'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any other work, so a second call throws
    // instead of touching already-released views.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment's destroyed view hierarchy be collected while the
    // fragment itself lives on.
    target.imgSetting = null;
    target.txtTitle = null;
    target.imgNotification = null;
    target.relHeader = null;
    target.imgWatch = null;
    target.txtWatchesShopNow = null;
    target.relWatches = null;
    target.imgJewellery = null;
    target.txtJewelleryShopNow = null;
    target.relJewellery = null;
    target.imgPen = null;
    target.txtPenCufflinksShopNow = null;
    target.relPenCufflinks = null;
    target.imgOthers = null;
    target.txtOthersShopNow = null;
    target.relOthers = null;
    target.txtWatch = null;
    target.txtJewellery = null;
    target.txtPen = null;
    target.txtOthers = null;
    target.progressBar = null;

    // Listeners are removed through the saved views, because the matching target fields were
    // already set to null above.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    imgNotificationView.setOnClickListener(null);
    imgNotificationView = null;
    relWatchesView.setOnClickListener(null);
    relWatchesView = null;
    relJewelleryView.setOnClickListener(null);
    relJewelleryView = null;
    relPenCufflinksView.setOnClickListener(null);
    relPenCufflinksView = null;
    relOthersView.setOnClickListener(null);
    relOthersView = null;
  }
}
