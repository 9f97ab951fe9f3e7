/*
 * Looks up each view the MessageFragment layout must contain, stores it in the fragment's fields
 * and hooks the two buttons to the fragment's click handler; unbind later reverses all of it. The
 * constructor must run on the UI thread against the inflated layout. unbind may run only once per
 * binding, because it clears target first and then depends on it. The two button views are also
 * kept in this object's own fields, so unbind can remove their listeners after the fragment's
 * fields are cleared.
 */
package com.bs.jw.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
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

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept apart from target.btnMessages so unbind can still reach the view after it nulls the
   * fragment's field.
   */
  private View viewBtnMessages;

  private View viewBtnRequest;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the description string, if the layout
    // lacks that ID or holds a view of another type, so a mismatched layout fails here rather than
    // later on a null field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    // The plain lookup comes first because the view is needed twice: it is cast into the field and
    // it is given the listener.
    view = Utils.findRequiredView(source, R.id.btn_messages, "field 'btnMessages' and method 'onViewClicked'");
    target.btnMessages = Utils.castView(view, R.id.btn_messages, "field 'btnMessages'", AppCompatButton.class);
    viewBtnMessages = view;
    // The debouncing listener drops quick repeat taps. Both buttons call the same onViewClicked
    // with the tapped view, so the fragment tells them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_request, "field 'btnRequest' and method 'onViewClicked'");
    target.btnRequest = Utils.castView(view, R.id.btn_request, "field 'btnRequest'", AppCompatButton.class);
    viewBtnRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relMessage = Utils.findRequiredViewAsType(source, R.id.rel_message, "field 'relMessage'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recyclerMessages = Utils.findRequiredViewAsType(source, R.id.recycler_messages, "field 'recyclerMessages'", RecyclerView.class);
    target.recyclerRequest = Utils.findRequiredViewAsType(source, R.id.recycler_request, "field 'recyclerRequest'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtForNthng = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng, "field 'txtForNthng'", TextView.class);
    target.txtForNthng1 = Utils.findRequiredViewAsType(source, R.id.txt_for_nthng1, "field 'txtForNthng1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before clearing makes a second unbind throw
    // instead of acting on a released fragment.
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgSearch = null;
    target.relHeader = null;
    target.btnMessages = null;
    target.btnRequest = null;
    target.relMessage = null;
    target.view = null;
    target.recyclerMessages = null;
    target.recyclerRequest = null;
    target.progressBar = null;
    target.txtForNthng = null;
    target.txtForNthng1 = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so the views
    // left in the layout no longer keep it reachable.
    viewBtnMessages.setOnClickListener(null);
    viewBtnMessages = null;
    viewBtnRequest.setOnClickListener(null);
    viewBtnRequest = null;
  }
}
