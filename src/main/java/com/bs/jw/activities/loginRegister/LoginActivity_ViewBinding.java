/*
 * Binds the login screen's views into LoginActivity's fields and routes clicks on six of them to
 * onViewClicked(View). That method receives the clicked view, so it can tell the six apart. The
 * constructor must run after the layout is set, since every id is required and ButterKnife throws
 * when one is missing. unbind then clears every field and detaches every listener, and it can run
 * only once.
 */
package com.bs.jw.activities.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held apart from the activity's fields so that unbind can still reach each clickable view after
   * those fields are nulled.
   */
  private View btnGoogleView;
  private View btnFacebookView;
  private View btnLoginView;
  private View txtRegisterView;
  private View txtSkipView;
  private View txtForgotPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step and get no listener.
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", AppCompatEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", AppCompatEditText.class);
    // The description names both the field and the method, so the error for a missing view says
    // why that view was needed.
    view = Utils.findRequiredView(source, R.id.btn_google, "field 'btnGoogle' and method 'onViewClicked'");
    target.btnGoogle = Utils.castView(view, R.id.btn_google, "field 'btnGoogle'", AppCompatButton.class);
    btnGoogleView = view;
    // Each listener passes on the view that was clicked; all six share one target method and
    // differ only in the view they hand over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Debouncing drops a repeat click that arrives before the first one is handled.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_facebook, "field 'btnFacebook' and method 'onViewClicked'");
    target.btnFacebook = Utils.castView(view, R.id.btn_facebook, "field 'btnFacebook'", AppCompatButton.class);
    btnFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_skip, "field 'txtSkip' and method 'onViewClicked'");
    target.txtSkip = Utils.castView(view, R.id.txt_skip, "field 'txtSkip'", AppCompatTextView.class);
    txtSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each id is looked up on its own, so the order of these lookups does not matter.
    target.relLogin = Utils.findRequiredViewAsType(source, R.id.rel_login, "field 'relLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onViewClicked'");
    target.txtRegister = Utils.castView(view, R.id.txt_register, "field 'txtRegister'", AppCompatTextView.class);
    txtRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // relLogin1 and progressBar get no listener; only the ids bound with a method description are
    // wired.
    target.relLogin1 = Utils.findRequiredViewAsType(source, R.id.rel_login1, "field 'relLogin1'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.txt_forgot_password, "field 'txtForgotPassword' and method 'onViewClicked'");
    target.txtForgotPassword = Utils.castView(view, R.id.txt_forgot_password, "field 'txtForgotPassword'", AppCompatTextView.class);
    txtForgotPasswordView = view;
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
    LoginActivity target = this.target;
    // target is nulled first, so a second unbind throws rather than running on state that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven bound fields are nulled, including the six clickable ones.
    target.edtEmail = null;
    target.edtPassword = null;
    target.btnGoogle = null;
    target.btnFacebook = null;
    target.btnLogin = null;
    target.txtSkip = null;
    target.relLogin = null;
    target.txtRegister = null;
    target.relLogin1 = null;
    target.progressBar = null;
    target.txtForgotPassword = null;

    // Removing the listeners from the held views means those views no longer reference the
    // activity through them.
    btnGoogleView.setOnClickListener(null);
    btnGoogleView = null;
    btnFacebookView.setOnClickListener(null);
    btnFacebookView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    txtRegisterView.setOnClickListener(null);
    txtRegisterView = null;
    txtSkipView.setOnClickListener(null);
    txtSkipView = null;
    txtForgotPasswordView.setOnClickListener(null);
    txtForgotPasswordView = null;
  }
}
