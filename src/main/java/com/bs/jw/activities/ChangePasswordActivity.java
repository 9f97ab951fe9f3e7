/*
 * Lets a logged-in user change their password. onCreate aligns the three fields according to the
 * language preference. The update button checks the input locally and then calls UpdatePassword,
 * which posts the stored user id and the three passwords. On success, a userStatus of 0 opens a
 * non-cancelable dialog whose only button clears the stored login data and opens LoginActivity;
 * any other status opens EditActivity and closes this screen. Server error replies are shown as
 * toasts of their message.
 */
package com.bs.jw.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.response.ChangePasswordResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.ChangePassword;
import com.bs.jw.utils.AppConstant;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.edt_c_pass)
    AppCompatEditText edtCPass;
    @BindView(R.id.edt_new_pass)
    AppCompatEditText edtNewPass;
    @BindView(R.id.edt_con_pass)
    AppCompatEditText edtConPass;
    @BindView(R.id.btn_update)
    AppCompatButton btnUpdate;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Filled when the update button is clicked and read by UpdatePassword, so the request carries
     * exactly the values that passed the checks.
     */
    private String current_password = "";
    private String new_password = "";
    private String confirm_password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        // When the "arabic" preference is set, text is aligned to the END side; otherwise it is
        // aligned to the START side.
        if (!AppConstant.getPreferenceBoolean("arabic")) {
            edtCPass.setGravity(Gravity.START);
            edtNewPass.setGravity(Gravity.START);
            edtConPass.setGravity(Gravity.START);
        } else {
            edtCPass.setGravity(Gravity.END);
            edtNewPass.setGravity(Gravity.END);
            edtConPass.setGravity(Gravity.END);
        }
    }

    @OnClick({R.id.img_back, R.id.btn_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_update:
                current_password = edtCPass.getText().toString().trim();
                new_password = edtNewPass.getText().toString().trim();
                confirm_password = edtConPass.getText().toString().trim();
                // Checks run in order and stop at the first failure: current password not empty,
                // new password not empty, confirmation equal to the new password. Input is trimmed
                // first, so all spaces counts as empty. Example: current "abc", new "x1", confirm
                // "x2" passes the first two checks and shows password_not_matched.
                if (current_password.length() < 1)
                    Toast.makeText(this, R.string.please_fill_up_current_password, Toast.LENGTH_SHORT).show();
                else if (new_password.length() < 1)
                    Toast.makeText(this, R.string.please_fill_up_password, Toast.LENGTH_SHORT).show();
                else if (!new_password.equals(confirm_password))
                    Toast.makeText(this, R.string.password_not_matched, Toast.LENGTH_SHORT).show();
                else
                    UpdatePassword();
                break;
        }
    }

    /**
     * Shows the progress bar and sends the change request. The callback hides the bar, then routes
     * to the login dialog, to EditActivity or to an error toast.
     */
    private void UpdatePassword() {
        progressBar.setVisibility(View.VISIBLE);
        ChangePassword changePassword = new ChangePassword();
        // The user id is read from the same "frab_user_id" key that logout removes.
        changePassword.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        changePassword.setCurrent_password(current_password);
        changePassword.setNew_password(new_password);
        changePassword.setConf_password(confirm_password);
        Call<ChangePasswordResponse> call = AppConstant.getClient().create(RetrofitInterface.class).changepass(changePassword);
        call.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A userStatus of 0 shows the login dialog instead of opening EditActivity,
                    // and return skips the navigation below.
                    if (response.body().getUserStatus()==0) {
                        showLoginDialog();
                        return;
                    }
                    startActivity(new Intent(ChangePasswordActivity.this,EditActivity.class));
                    finish();
                } else {

                    // Parses the error body as JSON and shows its "message". A parse failure or
                    // missing key shows the exception's message instead.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(ChangePasswordActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(ChangePasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                // A network failure only hides the progress bar; the fields keep their input, so
                // the user can tap update again.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Not cancelable, so back and outside touches cannot dismiss it; the Login button is the only
     * way out, and it leads to logout.
     */
    private void showLoginDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(ChangePasswordActivity.this);
        builder.setMessage(R.string.please_login_first)
                .setTitle(R.string.login)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // An exception thrown by logout is printed and swallowed, so the user
                        // stays on this screen after the dialog closes.
                        try {
                            logout();
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        builder.setCancelable(false);
        // Create the AlertDialog object and show it
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Removes each stored user and login preference key, then opens LoginActivity and finishes
     * this screen so back does not return here.
     */
    private void logout() {

        AppConstant.remove("user_image");
        AppConstant.remove("user_phone_code");
        AppConstant.remove("user_phone");
        AppConstant.remove("user_email");
        AppConstant.remove("frab_user_name");
        AppConstant.remove("frab_user_id");
        AppConstant.remove("frab_is_login");
        AppConstant.remove("google_login");
        AppConstant.remove("fb_login");

        startActivity(new Intent(ChangePasswordActivity.this, LoginActivity.class));
        finish();
    }
}
