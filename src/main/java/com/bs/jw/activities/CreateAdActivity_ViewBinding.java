/*
 * Connects the create-ad screen's layout to the fields of CreateAdActivity and sends clicks on
 * thirteen views to its onViewClicked method. The constructor looks up every view by id under a
 * root view, casts it to the field's widget type and stores it on the activity. Views that also
 * take clicks are kept in the Clickable fields and given a listener. unbind reverses all of this:
 * it nulls every activity field and detaches each click listener, and it can run only once per
 * binding. The activity's view fields are usable between construction and unbind, and null after
 * it.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

/**
 * Implements ButterKnife's Unbinder so the activity can hold one object and release every binding
 * through unbind.
 */
public class CreateAdActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CreateAdActivity target;

  /**
   * Each clickable view is held here, apart from the activity field, so unbind can still reach it
   * to remove its listener after the activity fields are null.
   */
  private View imgBackClickable;
  private View imgDoneClickable;
  private View imgWatchClickable;
  private View imgJewelleryClickable;
  private View imgPenClickable;
  private View imgOthersClickable;
  private View btnPayClickable;
  private View btnNewClickable;
  private View btnUsedClickable;
  private View txtYearOfPurchaseClickable;
  private View addImgClickable;
  private View txtClearimgsClickable;
  private View edtTxtSpinClickable;

  @UiThread
  public CreateAdActivity_ViewBinding(CreateAdActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // is called or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAdActivity_ViewBinding(final CreateAdActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, because the raw View is
    // what gets stored in the matching Clickable field.
    View view;
    // The description names both the field and the method, so an error for a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against the field's class; for example, an img_back that is
    // not an AppCompatImageView throws here instead of failing later in activity code.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    imgBackClickable = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view that arrive before
    // its re-enable step, posted to the main thread, has run, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the one-step lookup that finds and casts in a single call.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.img_done, "field 'imgDone' and method 'onViewClicked'");
    target.imgDone = Utils.castView(view, R.id.img_done, "field 'imgDone'", AppCompatImageView.class);
    imgDoneClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_watch, "field 'imgWatch' and method 'onViewClicked'");
    target.imgWatch = Utils.castView(view, R.id.img_watch, "field 'imgWatch'", AppCompatImageView.class);
    imgWatchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtWatch = Utils.findRequiredViewAsType(source, R.id.txt_watch, "field 'txtWatch'", AppCompatTextView.class);
    target.linearWatch = Utils.findRequiredViewAsType(source, R.id.linear_watch, "field 'linearWatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_jewellery, "field 'imgJewellery' and method 'onViewClicked'");
    target.imgJewellery = Utils.castView(view, R.id.img_jewellery, "field 'imgJewellery'", AppCompatImageView.class);
    imgJewelleryClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtJewellery = Utils.findRequiredViewAsType(source, R.id.txt_jewellery, "field 'txtJewellery'", AppCompatTextView.class);
    target.linearJewellery = Utils.findRequiredViewAsType(source, R.id.linear_jewellery, "field 'linearJewellery'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_pen, "field 'imgPen' and method 'onViewClicked'");
    target.imgPen = Utils.castView(view, R.id.img_pen, "field 'imgPen'", AppCompatImageView.class);
    imgPenClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPen = Utils.findRequiredViewAsType(source, R.id.txt_pen, "field 'txtPen'", AppCompatTextView.class);
    target.linearPen = Utils.findRequiredViewAsType(source, R.id.linear_pen, "field 'linearPen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_others, "field 'imgOthers' and method 'onViewClicked'");
    target.imgOthers = Utils.castView(view, R.id.img_others, "field 'imgOthers'", AppCompatImageView.class);
    imgOthersClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtOthers = Utils.findRequiredViewAsType(source, R.id.txt_others, "field 'txtOthers'", AppCompatTextView.class);
    target.linearOthers = Utils.findRequiredViewAsType(source, R.id.linear_others, "field 'linearOthers'", LinearLayout.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", Spinner.class);
    target.edtModel = Utils.findRequiredViewAsType(source, R.id.edt_model, "field 'edtModel'", AppCompatEditText.class);
    target.edtReferenceNumber = Utils.findRequiredViewAsType(source, R.id.edt_reference_number, "field 'edtReferenceNumber'", AppCompatEditText.class);
    target.txtCondition = Utils.findRequiredViewAsType(source, R.id.txt_condition, "field 'txtCondition'", AppCompatTextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", AppCompatTextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", AppCompatTextView.class);
    target.switchh = Utils.findRequiredViewAsType(source, R.id.switchh, "field 'switchh'", Switch.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", AppCompatEditText.class);
    target.txtMake = Utils.findRequiredViewAsType(source, R.id.txt_make, "field 'txtMake'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", AppCompatButton.class);
    btnPayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // The two radio buttons get click listeners of their own, so each tap on either one reaches
    // onViewClicked, in addition to the radiogroup field bound further down.
    view = Utils.findRequiredView(source, R.id.btn_new, "field 'btnNew' and method 'onViewClicked'");
    target.btnNew = Utils.castView(view, R.id.btn_new, "field 'btnNew'", RadioButton.class);
    btnNewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_used, "field 'btnUsed' and method 'onViewClicked'");
    target.btnUsed = Utils.castView(view, R.id.btn_used, "field 'btnUsed'", RadioButton.class);
    btnUsedClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    // A text view that takes clicks; it is cast to AppCompatTextView and still routed to
    // onViewClicked like the image and button views.
    view = Utils.findRequiredView(source, R.id.txt_year_of_purchase, "field 'txtYearOfPurchase' and method 'onViewClicked'");
    target.txtYearOfPurchase = Utils.castView(view, R.id.txt_year_of_purchase, "field 'txtYearOfPurchase'", AppCompatTextView.class);
    txtYearOfPurchaseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycl = Utils.findRequiredViewAsType(source, R.id.recycl, "field 'recycl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.add_img, "field 'addImg'", ImageView.class);
    addImgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clearimgs, "field 'txtClearimgs' and method 'onViewClicked'");
    target.txtClearimgs = Utils.castView(view, R.id.txt_clearimgs, "field 'txtClearimgs'", AppCompatTextView.class);
    txtClearimgsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", AppCompatEditText.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt_, "field 'edt'", AppCompatEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.relAdprice = Utils.findRequiredViewAsType(source, R.id.rel_adprice, "field 'relAdprice'", RelativeLayout.class);
    target.ln1 = Utils.findRequiredViewAsType(source, R.id.ln1, "field 'ln1'", LinearLayout.class);
    target.spinCategory = Utils.findRequiredViewAsType(source, R.id.spin_category, "field 'spinCategory'", Spinner.class);
    target.txtSpin = Utils.findRequiredViewAsType(source, R.id.txt_spin, "field 'txtSpin'", AppCompatTextView.class);
    // Last clickable view; together with the twelve above it, this makes up the set whose
    // listeners unbind removes.
    view = Utils.findRequiredView(source, R.id.edt_txt_spin, "field 'edtTxtSpin' and method 'onViewClicked'");
    target.edtTxtSpin = Utils.castView(view, R.id.edt_txt_spin, "field 'edtTxtSpin'", AppCompatTextView.class);
    edtTxtSpinClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.txtMakeDes = Utils.findRequiredViewAsType(source, R.id.txt_make_des, "field 'txtMakeDes'", AppCompatTextView.class);
    target.txtMakeDesc = Utils.findRequiredViewAsType(source, R.id.txt_make_desc, "field 'txtMakeDesc'", AppCompatTextView.class);
    target.txtMakeDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_make_desc1, "field 'txtMakeDesc1'", AppCompatTextView.class);
  }

  /**
   * CallSuper requires any subclass override to call this, or the activity fields and listeners
   * would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateAdActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so even if a later line throws, the binding counts as
    // released.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so activity code that
    // touches these fields after unbind gets a NullPointerException.
    target.imgBack = null;
    target.txtTitle = null;
    target.imgDone = null;
    target.relHeader = null;
    target.imgWatch = null;
    target.txtWatch = null;
    target.linearWatch = null;
    target.imgJewellery = null;
    target.txtJewellery = null;
    target.linearJewellery = null;
    target.imgPen = null;
    target.txtPen = null;
    target.linearPen = null;
    target.imgOthers = null;
    target.txtOthers = null;
    target.linearOthers = null;
    target.edtTitle = null;
    target.edtModel = null;
    target.edtReferenceNumber = null;
    target.txtCondition = null;
    target.txt = null;
    target.txtDesc = null;
    target.switchh = null;
    target.edtDescription = null;
    target.txtMake = null;
    target.btnPay = null;
    target.spinner = null;
    target.btnNew = null;
    target.btnUsed = null;
    target.radiogroup = null;
    target.txtYearOfPurchase = null;
    target.recycl = null;
    target.addImg = null;
    target.txtClearimgs = null;
    target.edtPrice = null;
    target.edt = null;
    target.progressBar = null;
    target.ll = null;
    target.relAdprice = null;
    target.ln1 = null;
    target.spinCategory = null;
    target.txtSpin = null;
    target.edtTxtSpin = null;
    target.relTitle = null;
    target.switch1 = null;
    target.txtMakeDes = null;
    target.txtMakeDesc = null;
    target.txtMakeDesc1 = null;

    // Removing each listener breaks the path from the views back to the activity through the
    // anonymous listeners, which hold the final target parameter; the views themselves are then
    // dropped from this object.
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    imgDoneClickable.setOnClickListener(null);
    imgDoneClickable = null;
    imgWatchClickable.setOnClickListener(null);
    imgWatchClickable = null;
    imgJewelleryClickable.setOnClickListener(null);
    imgJewelleryClickable = null;
    imgPenClickable.setOnClickListener(null);
    imgPenClickable = null;
    imgOthersClickable.setOnClickListener(null);
    imgOthersClickable = null;
    btnPayClickable.setOnClickListener(null);
    btnPayClickable = null;
    btnNewClickable.setOnClickListener(null);
    btnNewClickable = null;
    btnUsedClickable.setOnClickListener(null);
    btnUsedClickable = null;
    txtYearOfPurchaseClickable.setOnClickListener(null);
    txtYearOfPurchaseClickable = null;
    addImgClickable.setOnClickListener(null);
    addImgClickable = null;
    txtClearimgsClickable.setOnClickListener(null);
    txtClearimgsClickable = null;
    edtTxtSpinClickable.setOnClickListener(null);
    edtTxtSpinClickable = null;
  }
}
