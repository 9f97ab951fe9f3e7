/*
 * Connects ChatMessageActivity's annotated fields to views in its layout and routes clicks on the
 * back, send and offer views to onViewClicked. The one-argument constructor binds against the
 * activity window's decor view, and the two-argument one looks up each view by id, failing when a
 * required view is absent or of the wrong type. The three clickable views are kept in fields so
 * that unbind can detach their listeners after clearing every bound field.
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

public class ChatMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private ChatMessageActivity target;

  /**
   * Back view, kept so unbind can remove its click listener.
   */
  private View view2131296500;

  /**
   * Offer view, kept for the same reason.
   */
  private View view2131296863;

  /**
   * Send view, kept for the same reason.
   */
  private View view2131296717;

  @UiThread
  public ChatMessageActivity_ViewBinding(ChatMessageActivity target) {
    // Binds against the whole window, so the activity must already have called setContentView, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMessageActivity_ViewBinding(final ChatMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'relBottom'", RelativeLayout.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    view2131296500 = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has run
    // again, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_message, "field 'sendMessage' and method 'onViewClicked'");
    target.sendMessage = Utils.castView(view, R.id.send_message, "field 'sendMessage'", AppCompatImageView.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_viewoffer, "field 'txtViewoffer' and method 'onViewClicked'");
    target.txtViewoffer = Utils.castView(view, R.id.txt_viewoffer, "field 'txtViewoffer'", AppCompatTextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so only the field is assigned.
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", AppCompatEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtForNthng = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng, "field 'txtForNthng'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer refers to its views after unbinding.
    target.relHeader = null;
    target.recyclerMessage = null;
    target.relBottom = null;
    target.rel = null;
    target.imgBack = null;
    target.sendMessage = null;
    target.txtViewoffer = null;
    target.edtMessage = null;
    target.progressBar = null;
    target.txtForNthng = null;

    // Each listener is removed before its stored view reference is dropped.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
  }
}
