/*
 * onCreate binds the views, routes five clickable ids to one switch, and starts two list requests.
 * The phone codes fill the spinner, and the country codes fill three parallel lists used by the
 * country dialog. Register validates the form and sends it; its reply stores user_id and swaps the
 * form for the code-entry section. Verify and resend both use that user_id. A verified reply saves
 * the user to preferences, registers the device and opens MainActivity. A country picked in the
 * dialog comes back through pos. Every request goes through api(), which also shows the progress
 * bar.
 */
package com.bs.jw.activities.loginRegister;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.jw.R;
import com.bs.jw.activities.MainActivity;
import com.bs.jw.adapters.CountryListAdapter;
import com.bs.jw.response.GetDeviceDetailResponse;
import com.bs.jw.response.LoginResponse;
import com.bs.jw.response.PhoneCodeResponse;
import com.bs.jw.response.RegisterResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.GetDeviceDetail;
import com.bs.jw.retrofit.rJson.Register;
import com.bs.jw.retrofit.rJson.ResendVerifyCode;
import com.bs.jw.retrofit.rJson.VerifyCode;
import com.bs.jw.retrofit.rModel.CountryCode;
import com.bs.jw.utils.ApiAnswer;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-up: the form is sent with register, then the code the server mails is checked with
 * verifyCode, and the verified user is logged in as LoginActivity logs in.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener, CountryListAdapter.Postcountry {
    private EditText edtName, edtEmail, edtPassword, edtConfirmPassword, edtPhone, edtCode;
    private Spinner spinner;
    private TextView txtCountry;
    private ProgressBar progressBar;
    /**
     * Set each time showdialog runs, so pos dismisses whichever dialog was opened last.
     */
    private Dialog dialog;
    /**
     * Filled once by the phone-code reply and used as the data behind the spinner's adapter.
     */
    private final ArrayList<String> phonecode_list = new ArrayList<>();
    /**
     * Index-aligned: position i in each of the three lists comes from the same CountryCode entry,
     * and the dialog adapter gets all three.
     */
    private final ArrayList<String> code_list = new ArrayList<>(), dial_code_list = new ArrayList<>(), code_name_list = new ArrayList<>();
    /**
     * The country fields stay "" until a country is picked, and user_id stays "" until register
     * succeeds.
     */
    private String country_name = "", country_code = "", user_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        edtName = findViewById(R.id.edt_name);
        edtEmail = findViewById(R.id.edt_email);
        edtPassword = findViewById(R.id.edt_password);
        edtConfirmPassword = findViewById(R.id.edt_confirm_password);
        edtPhone = findViewById(R.id.edt_phone);
        edtCode = findViewById(R.id.edt_code);
        spinner = findViewById(R.id.spinner);
        txtCountry = findViewById(R.id.txt_country);
        progressBar = findViewById(R.id.progressBar);
        // All five ids share this activity as their listener and are dispatched by id in onClick.
        for (int id : new int[]{R.id.img_back, R.id.txt_country, R.id.btn_register, R.id.btn_verify, R.id.txt_resend}) {
            findViewById(id).setOnClickListener(this);
        }
        // Both requests start at once and fill separate lists, so their replies may arrive in
        // either order.
        phonecodelistApi();
        codelistApi();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.txt_country:
                showdialog();
                break;
            case R.id.btn_register:
                // The checks run in this order and stop at the first failure: name, email,
                // password, then confirmation. The email check rejects only empty text.
                if (edtName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, R.string.enter_name, Toast.LENGTH_SHORT).show();
                } else if (edtEmail.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, R.string.Enter_Valid_Email, Toast.LENGTH_SHORT).show();
                } else if (edtPassword.getText().toString().isEmpty()) {
                    Toast.makeText(this, R.string.Enter_Password, Toast.LENGTH_SHORT).show();
                } else if (!edtPassword.getText().toString().equals(edtConfirmPassword.getText().toString())) {
                    Toast.makeText(this, R.string.password_not_matched, Toast.LENGTH_SHORT).show();
                } else {
                    registerapi();
                }
                break;
            case R.id.btn_verify:
                if (edtCode.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, R.string.enter_code, Toast.LENGTH_SHORT).show();
                } else {
                    verifycodeapi();
                }
                break;
            case R.id.txt_resend:
                ResendVerifyCode resendVerifyCode = new ResendVerifyCode();
                // Uses the user_id from the register reply; before that reply it is "".
                resendVerifyCode.setUser_id(user_id);
                api().resendverifycode(resendVerifyCode).enqueue(new ApiAnswer<RegisterResponse>(RegisterActivity.this, progressBar) {
                    @Override
                    public void success(RegisterResponse body) {
                        Toast.makeText(RegisterActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    private void registerapi() {
        Register register = new Register();
        register.setName(edtName.getText().toString().trim());
        register.setEmail(edtEmail.getText().toString().trim());
        register.setPassword(edtPassword.getText().toString());
        // The spinner has no selection until the phone-code reply fills it, so "" is sent in that
        // case.
        register.setPhone_code(spinner.getSelectedItem() == null ? "" : spinner.getSelectedItem().toString());
        register.setPhone(edtPhone.getText().toString().trim());
        register.setCountry_code(country_code);
        register.setCountry_name(country_name);
        register.setDevice_id(AppConstant.getPreferenceText("device_id"));
        // Device type "0", the same value that devicedetailapi sends.
        register.setDevice_type("0");
        register.setToken(AppConstant.getPreferenceText("device_token"));
        api().register(register).enqueue(new ApiAnswer<RegisterResponse>(RegisterActivity.this, progressBar) {
            @Override
            public void success(RegisterResponse body) {
                // Saved for verify and resend, both of which need the id of the account just
                // created.
                user_id = body.getData().getAppUserId();
                Toast.makeText(RegisterActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                // Swaps the form for the verification section on the same screen.
                findViewById(R.id.ll_form).setVisibility(View.GONE);
                findViewById(R.id.ll_verify).setVisibility(View.VISIBLE);
            }
        });
    }

    private void verifycodeapi() {
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setUser_id(user_id);
        verifyCode.setCode(edtCode.getText().toString().trim());
        api().verifycode(verifyCode).enqueue(new ApiAnswer<LoginResponse>(RegisterActivity.this, progressBar) {
            @Override
            public void success(LoginResponse body) {
                // Only a true status logs the user in; otherwise nothing changes on this screen.
                if (body.getStatus()) {
                    // These are the keys other screens read, such as frab_user_id for requests and
                    // currency_code for prices.
                    AppConstant.setPreferenceText("user_image", body.getData().getProfilePic());
                    AppConstant.setPreferenceText("frab_user_id", body.getData().getAppUserId());
                    AppConstant.setPreferenceText("user_email", body.getData().getEmail());
                    AppConstant.setPreferenceText("frab_user_name", body.getData().getName());
                    AppConstant.setPreferenceText("user_phone", body.getData().getPhone());
                    AppConstant.setPreferenceText("currency_code", body.getData().getCurrencyCode());
                    AppConstant.setPreferenceBoolean("frab_is_login", true);
                    // Sent before this screen finishes, and its reply is ignored. It reads the
                    // user id stored just above, so it must come after those writes.
                    devicedetailapi();
                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Links the stored device id and token to the new user's id; the reply is not used.
     */
    private void devicedetailapi() {
        GetDeviceDetail getDeviceDetail = new GetDeviceDetail();
        getDeviceDetail.setApp_user_id(AppConstant.getPreferenceText("frab_user_id"));
        getDeviceDetail.setDevice_id(AppConstant.getPreferenceText("device_id"));
        getDeviceDetail.setDevice_type("0");
        getDeviceDetail.setToken(AppConstant.getPreferenceText("device_token"));
        api().getdevicedetail(getDeviceDetail).enqueue(new ApiAnswer<GetDeviceDetailResponse>(RegisterActivity.this, progressBar) {
            @Override
            public void success(GetDeviceDetailResponse body) {
            }
        });
    }

    private void phonecodelistApi() {
        api().phonecode().enqueue(new ApiAnswer<PhoneCodeResponse>(RegisterActivity.this, progressBar) {
            @Override
            public void success(PhoneCodeResponse body) {
                // Appends each code in reply order. The adapter is built after the loop, so it
                // shows the full list.
                for (PhoneCodeResponse.PhoneCode phoneCode : body.getData().getPhoneCode()) {
                    phonecode_list.add(phoneCode.getCode());
                }
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(RegisterActivity.this,
                        android.R.layout.simple_spinner_dropdown_item, phonecode_list);
                spinner.setAdapter(spinnerArrayAdapter);
            }
        });
    }

    private void codelistApi() {
        // This reply is a bare list rather than a wrapped response like the others.
        api().countrycode().enqueue(new ApiAnswer<List<CountryCode>>(RegisterActivity.this, progressBar) {
            @Override
            public void success(List<CountryCode> body) {
                // Adds one entry to each of the three lists per country, which keeps them aligned.
                for (CountryCode countryCode : body) {
                    code_list.add(countryCode.getCode());
                    dial_code_list.add(countryCode.getDialCode());
                    code_name_list.add(countryCode.getName());
                }
            }
        });
    }

    /**
     * Builds a new dialog on every tap; if the country reply has not arrived yet, the list is
     * empty.
     */
    private void showdialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.cstm_dialog);
        dialog.setCancelable(true);
        dialog.show();
        RecyclerView recycl = dialog.findViewById(R.id.recycl);
        recycl.setLayoutManager(new LinearLayoutManager(this));
        recycl.setAdapter(new CountryListAdapter(this, code_list, dial_code_list, code_name_list, this));
    }

    /**
     * Called by the adapter with the chosen country. It stores the country for registerapi, closes
     * the dialog and shows the name.
     */
    @Override
    public void pos(String cont_name, String cont_code) {
        country_name = cont_name;
        country_code = cont_code;
        dialog.dismiss();
        txtCountry.setText(cont_name);
    }

    /**
     * Shows the progress bar as a side effect, so each request shows it without extra code at the
     * call site.
     */
    private RetrofitInterface api() {
        progressBar.setVisibility(View.VISIBLE);
        return AppConstant.getClient().create(RetrofitInterface.class);
    }
}
