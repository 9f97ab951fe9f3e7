/*
 * Shows the settings screen and turns taps into navigation: back closes it with a slide animation,
 * while subscribe, currency and language each open their own screen on top. Views are bound after
 * the layout is set, and a single click handler switches on the tapped view's id.
 */
package com.bs.jw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.ChooseLanguageActivity;
import com.bs.jw.utils.AppConstant;

public class SettingActivity extends AppCompatActivity {
    /**
     * Fields stay non-private so the binding class can assign them.
     */
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.txt_subscribe)
    AppCompatTextView txtSubscribe;
    @BindView(R.id.txt_currency)
    AppCompatTextView txtCurrency;
    @BindView(R.id.txt_privacy)
    AppCompatTextView txtPrivacy;
    @BindView(R.id.txt_terms_condtion)
    AppCompatTextView txtTermsCondtion;
    @BindView(R.id.txt_choose_language)
    AppCompatTextView txtChooseLanguage;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, since the lookups search the layout just inflated.
        ButterKnife.bind(this);
        // Applies the light status bar styling, passing the root layout view.
        AppConstant.setLightStatusBar(findViewById(R.id.rel), this);
    }

    /**
     * Only the ids listed here get a listener; txt_privacy is bound but not clickable.
     */
    @OnClick({R.id.img_back, R.id.txt_subscribe, R.id.txt_currency,
             R.id.txt_choose_language,R.id.txt_terms_condtion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // overridePendingTransition is called right after finish so the slide animations
                // replace the default close transition.
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.txt_subscribe:
                // These screens are started without finishing this one, so pressing back returns
                // here.
                startActivity(new Intent(this,SubscriptionActivity.class));
                break;
            case R.id.txt_currency:
                startActivity(new Intent(this,CurrencyActivity.class));
                break;
            case R.id.txt_choose_language:
                startActivity(new Intent(this,ChooseLanguageActivity.class));
                break;
        }
    }
}
