/*
 * Connects ChooseLanguageActivity's views to its fields and its click handler. The constructor
 * looks up the radio group, the Continue button and both radio buttons in the source view and
 * stores them on the target. Clicks on the button and the two radio buttons go to
 * target.onViewClicked through debouncing listeners. The binding keeps its own references to those
 * three clickable views so unbind can detach their listeners later. unbind clears the target's
 * fields and those listeners, and it may be called only once.
 */
package com.bs.jw.activities.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class ChooseLanguageActivity_ViewBinding implements Unbinder {
  private ChooseLanguageActivity target;

  private View btnContinueView;
  private View radioArbView;
  private View radioEngView;

  @UiThread
  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target) {
    // Uses the activity's decor view as the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLanguageActivity_ViewBinding(final ChooseLanguageActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field, and where relevant the method, in the error raised when a
    // required view is missing or has another type.
    target.rgLanguage = Utils.findRequiredViewAsType(source, R.id.rg_language, "field 'rgLanguage'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", AppCompatButton.class);
    btnContinueView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on Continue is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_arb, "field 'radioArb' and method 'onViewClicked'");
    target.radioArb = Utils.castView(view, R.id.radio_arb, "field 'radioArb'", RadioButton.class);
    radioArbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_eng, "field 'radioEng' and method 'onViewClicked'");
    target.radioEng = Utils.castView(view, R.id.radio_eng, "field 'radioEng'", RadioButton.class);
    radioEngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLanguageActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgLanguage = null;
    target.btnContinue = null;
    target.radioArb = null;
    target.radioEng = null;

    // The anonymous listeners hold a reference to the activity, so they are removed along with the
    // view references.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    radioArbView.setOnClickListener(null);
    radioArbView = null;
    radioEngView.setOnClickListener(null);
    radioEngView = null;
  }
}
