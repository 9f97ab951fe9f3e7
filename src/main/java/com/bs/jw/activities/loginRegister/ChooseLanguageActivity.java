/*
 * Lets the user pick English or Arabic, then moves on to the next screen. The choice is held in
 * the field lang as "0" for English or "1" for Arabic, and each radio click also updates the
 * "arabic" preference flag. onCreate restores a previously saved "lang" preference into the radio
 * buttons. The Continue button writes lang to the "lang" preference, then opens MainActivity if
 * "frab_is_login" is set and LoginActivity otherwise.
 */
package com.bs.jw.activities.loginRegister;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.MainActivity;
import com.bs.jw.utils.AppConstant;

public class ChooseLanguageActivity extends AppCompatActivity {
    @BindView(R.id.btn_continue)
    AppCompatButton btnContinue;
    @BindView(R.id.rg_language)
    RadioGroup rgLanguage;
    @BindView(R.id.radio_arb)
    RadioButton radioArb;
    @BindView(R.id.radio_eng)
    RadioButton radioEng;
    /**
     * Language code that Continue stores in the "lang" preference: "0" for English, "1" for
     * Arabic. It starts as "0", so Continue takes the English path even when no radio button was
     * tapped.
     */
    private String lang = "0";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        ButterKnife.bind(this);
        // Resets the "arabic" flag before the saved choice is read, so with no saved "lang" the
        // screen starts in English mode.
        AppConstant.setPreferenceBoolean("arabic", false);

        if (AppConstant.getPreferenceText("lang") != null) {
            // Any saved value other than "0" counts as Arabic. For example, "1" checks radioArb,
            // sets "arabic" to true and sets lang to "1".
            if (AppConstant.getPreferenceText("lang").equals("0")) {
                radioEng.setChecked(true);
                AppConstant.setPreferenceBoolean("arabic", false);
                lang = "0";
            } else {
                radioArb.setChecked(true);
                AppConstant.setPreferenceBoolean("arabic", true);
                lang = "1";
            }

        }
    }


    @OnClick({R.id.btn_continue, R.id.radio_arb, R.id.radio_eng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                if (lang.equals("")) {
                    Toast.makeText(ChooseLanguageActivity.this, R.string.choose_language, Toast.LENGTH_SHORT).show();
                } else if (AppConstant.getPreferenceBoolean("frab_is_login")) {
                    AppConstant.setPreferenceText("lang", lang);

                    startActivity(new Intent(ChooseLanguageActivity.this, MainActivity.class));
                    finish();
                } else {
                    AppConstant.setPreferenceText("lang", lang);

                    startActivity(new Intent(ChooseLanguageActivity.this, LoginActivity.class));
                }
                break;
            case R.id.radio_arb:
                AppConstant.setPreferenceBoolean("arabic", true);
                lang = "1";
                break;
            case R.id.radio_eng:
                AppConstant.setPreferenceBoolean("arabic", false);
                lang = "0";
                break;
        }
    }

}
