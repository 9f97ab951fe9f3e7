/*
 * Connects EditActivity's view fields to the views of its layout by id and sends clicks on the
 * back icon, change-picture text, save button, change-password text and country text to the
 * activity's onViewClicked. The constructor does all lookups and listener setup at once. unbind()
 * undoes it: it clears every bound field, removes the five click listeners and marks the binding
 * as used up. The binding must be built after the activity's content view exists, and unbind may
 * run only once.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind call is
   * detected.
   */
  private EditActivity target;

  /**
   * The five clickable views are kept here as well as in the activity's fields, because unbind
   * nulls those fields before it removes the listeners.
   */
  private View imgBackView;
  private View txtChangePictureView;
  private View btnSaveView;
  private View txtChangePassView;
  private View txtCountryView;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout; setContentView must already have run or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in the message,
    // when the id is absent. castView throws when the view is not the expected class, so a layout
    // mismatch fails here rather than later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive again before it re-enables, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler; the activity tells them apart by the passed
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the single-call lookup-and-cast form, and no reference is
    // kept for unbind.
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_change_picture, "field 'txtChangePicture' and method 'onViewClicked'");
    target.txtChangePicture = Utils.castView(view, R.id.txt_change_picture, "field 'txtChangePicture'", AppCompatTextView.class);
    txtChangePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgName = Utils.findRequiredViewAsType(source, R.id.img_name, "field 'imgName'", AppCompatImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", AppCompatEditText.class);
    target.imgEmail = Utils.findRequiredViewAsType(source, R.id.img_email, "field 'imgEmail'", AppCompatImageView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", AppCompatEditText.class);
    target.imgPassword = Utils.findRequiredViewAsType(source, R.id.img_password, "field 'imgPassword'", AppCompatImageView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", AppCompatEditText.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", AppCompatImageView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.txt_change_pass, "field 'txtChangePass' and method 'onViewClicked'");
    target.txtChangePass = Utils.castView(view, R.id.txt_change_pass, "field 'txtChangePass'", AppCompatTextView.class);
    txtChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_country, "field 'txtCountry' and method 'onViewClicked'");
    target.txtCountry = Utils.castView(view, R.id.txt_country, "field 'txtCountry'", AppCompatTextView.class);
    txtCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relPass = Utils.findRequiredViewAsType(source, R.id.rel_pass, "field 'relPass'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // A second unbind call fails loudly instead of silently touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its old views after unbind.
    target.imgBack = null;
    target.relHeader = null;
    target.imgUser = null;
    target.txtChangePicture = null;
    target.imgName = null;
    target.edtName = null;
    target.imgEmail = null;
    target.edtEmail = null;
    target.imgPassword = null;
    target.edtPassword = null;
    target.imgPhone = null;
    target.edtPhone = null;
    target.btnSave = null;
    target.rel = null;
    target.spinner = null;
    target.txtChangePass = null;
    target.txt = null;
    target.txtCountry = null;
    target.relPass = null;
    target.progressBar = null;

    // Removing each listener drops the anonymous listener's reference to the activity captured in
    // the constructor.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtChangePictureView.setOnClickListener(null);
    txtChangePictureView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    txtChangePassView.setOnClickListener(null);
    txtChangePassView = null;
    txtCountryView.setOnClickListener(null);
    txtCountryView = null;
  }
}
