/*
 * Connects RequestActivity's bound fields to views in its layout and routes clicks on five views
 * to onViewClicked. The constructor looks up each id under the given root view and casts it to the
 * field's type. It keeps the five clickable views in their own fields so unbind can remove their
 * listeners. unbind clears the target reference and every field, and calling it a second time
 * throws IllegalStateException.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private RequestActivity target;

  /**
   * The clickable views are held here only so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View imgBackView;

  private View txtNameView;

  private View btnRejectView;

  private View btnAcceptView;

  private View btnRequestView;

  @UiThread
  public RequestActivity_ViewBinding(RequestActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestActivity_ViewBinding(final RequestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names both the field and
    // the click method so the error points at the annotation.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked,
    // which protects the network calls started from there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the checked cast for fields that have no
    // click handler.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    target.txtRequestedFor = Utils.findRequiredViewAsType(source, R.id.txt_requested_for, "field 'txtRequestedFor'", AppCompatTextView.class);
    target.imgAccessary = Utils.findRequiredViewAsType(source, R.id.img_accessary, "field 'imgAccessary'", AppCompatImageView.class);
    target.txtAccessaryName = Utils.findRequiredViewAsType(source, R.id.txt_accessary_name, "field 'txtAccessaryName'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", AppCompatTextView.class);
    target.txtSeller = Utils.findRequiredViewAsType(source, R.id.txt_seller, "field 'txtSeller'", AppCompatTextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    // txt_name is wired to onViewClicked like the buttons, even though that handler has no case
    // for its id.
    view = Utils.findRequiredView(source, R.id.txt_name, "field 'txtName' and method 'onViewClicked'");
    target.txtName = Utils.castView(view, R.id.txt_name, "field 'txtName'", AppCompatTextView.class);
    txtNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", AppCompatTextView.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", AppCompatEditText.class);
    target.llMiddel = Utils.findRequiredViewAsType(source, R.id.ll_middel, "field 'llMiddel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reject, "field 'btnReject' and method 'onViewClicked'");
    target.btnReject = Utils.castView(view, R.id.btn_reject, "field 'btnReject'", AppCompatButton.class);
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onViewClicked'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", AppCompatButton.class);
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'relBottom'", LinearLayout.class);
    target.txtOfferPrice = Utils.findRequiredViewAsType(source, R.id.txt_offer_price, "field 'txtOfferPrice'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_request, "field 'btnRequest' and method 'onViewClicked'");
    target.btnRequest = Utils.castView(view, R.id.btn_request, "field 'btnRequest'", AppCompatButton.class);
    btnRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", AppCompatEditText.class);
    target.btnSold = Utils.findRequiredViewAsType(source, R.id.btn_sold, "field 'btnSold'", AppCompatButton.class);
    target.txtPfferPrice = Utils.findRequiredViewAsType(source, R.id.txt_pffer_price, "field 'txtPfferPrice'", AppCompatTextView.class);
    target.linPrice = Utils.findRequiredViewAsType(source, R.id.lin_price, "field 'linPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestActivity target = this.target;
    // A second unbind fails fast instead of silently nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the view tree so the views can be
    // collected.
    target.imgBack = null;
    target.txtTitle = null;
    target.relHeader = null;
    target.txtRequestedFor = null;
    target.imgAccessary = null;
    target.txtAccessaryName = null;
    target.txtPrice = null;
    target.txtSeller = null;
    target.imgProfile = null;
    target.txtName = null;
    target.txtNumber = null;
    target.edtDescription = null;
    target.llMiddel = null;
    target.btnReject = null;
    target.btnAccept = null;
    target.relBottom = null;
    target.txtOfferPrice = null;
    target.btnRequest = null;
    target.txtCode = null;
    target.btnSold = null;
    target.txtPfferPrice = null;
    target.linPrice = null;

    // Removing the listeners breaks the references from the views back to the target through the
    // anonymous click handlers.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtNameView.setOnClickListener(null);
    txtNameView = null;
    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    btnRequestView.setOnClickListener(null);
    btnRequestView = null;
  }
}
