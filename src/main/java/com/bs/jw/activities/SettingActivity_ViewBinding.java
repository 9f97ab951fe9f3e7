/*
 * Connects SettingActivity's nine view fields to the settings layout and sends clicks on five of
 * them to its onViewClicked. The constructor looks up each id under the source view and casts it
 * to the field's type. For each clickable view it keeps the raw view in a field and attaches a
 * debouncing listener. unbind reverses this: it nulls the activity's fields, detaches the five
 * listeners, and throws if it is called again.
 */
package com.bs.jw.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.jw.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check on it guards against a second call.
     */
    private SettingActivity target;

    /**
     * Kept only so unbind can detach listeners; there is one per id in the activity's click
     * annotation.
     */
    private View imgBackView;
    private View txtSubscribeView;
    private View txtCurrencyView;
    private View txtTermsCondtionView;
    private View txtChooseLanguageView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity activity) {
        // Uses the decor view as the search root, so the activity's layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method, if img_back is missing from the source hierarchy.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
        imgBackView = view;
        // All five listeners forward to the same method, which distinguishes them by view id; the
        // debouncing wrapper ignores rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
        target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
        target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_subscribe, "field 'txtSubscribe' and method 'onViewClicked'");
        target.txtSubscribe = Utils.castView(view, R.id.txt_subscribe, "field 'txtSubscribe'", AppCompatTextView.class);
        txtSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_currency, "field 'txtCurrency' and method 'onViewClicked'");
        target.txtCurrency = Utils.castView(view, R.id.txt_currency, "field 'txtCurrency'", AppCompatTextView.class);
        txtCurrencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // txt_privacy gets a typed field but no listener, matching its absence from the click
        // list.
        target.txtPrivacy = Utils.findRequiredViewAsType(source, R.id.txt_privacy, "field 'txtPrivacy'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_terms_condtion, "field 'txtTermsCondtion' and method 'onViewClicked'");
        target.txtTermsCondtion = Utils.castView(view, R.id.txt_terms_condtion, "field 'txtTermsCondtion'", AppCompatTextView.class);
        txtTermsCondtionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_choose_language, "field 'txtChooseLanguage' and method 'onViewClicked'");
        target.txtChooseLanguage = Utils.castView(view, R.id.txt_choose_language, "field 'txtChooseLanguage'", AppCompatTextView.class);
        txtChooseLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is cleared before the fields, so a repeat call throws rather than touching
        // views that are already null.
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.txtTitle = null;
        target.relHeader = null;
        target.rel = null;
        target.txtSubscribe = null;
        target.txtCurrency = null;
        target.txtPrivacy = null;
        target.txtTermsCondtion = null;
        target.txtChooseLanguage = null;

        // Listeners are detached through the saved raw views because the typed fields were nulled
        // just above.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        txtSubscribeView.setOnClickListener(null);
        txtSubscribeView = null;
        txtCurrencyView.setOnClickListener(null);
        txtCurrencyView = null;
        txtTermsCondtionView.setOnClickListener(null);
        txtTermsCondtionView = null;
        txtChooseLanguageView.setOnClickListener(null);
        txtChooseLanguageView = null;
    }
}
