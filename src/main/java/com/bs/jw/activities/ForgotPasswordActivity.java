/*
 * Takes an email address and sends it to the forgot-password endpoint. When the call succeeds, it
 * shows the server's message and closes the screen. The progress bar is made visible before the
 * request goes out.
 */
package com.bs.jw.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bs.jw.R;
import com.bs.jw.response.ForgotPasswordResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.ForgotPassword;
import com.bs.jw.utils.ApiAnswer;
import com.bs.jw.utils.AppConstant;

/**
 * Asks the server to send a new password to the given email, shows its answer and closes on
 * success.
 */
public class ForgotPasswordActivity extends AppCompatActivity {
    private EditText edtEmail;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        edtEmail = findViewById(R.id.edt_email);
        progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; any other text is sent as typed, minus surrounding
                // spaces.
                String email = edtEmail.getText().toString().trim();
                if (email.isEmpty()) {
                    Toast.makeText(ForgotPasswordActivity.this, R.string.Enter_Valid_Email, Toast.LENGTH_SHORT).show();
                } else {
                    forgotpasswordapi(email);
                }
            }
        });
    }

    private void forgotpasswordapi(String email) {
        progressBar.setVisibility(View.VISIBLE);
        ForgotPassword forgotPassword = new ForgotPassword();
        forgotPassword.setEmail(email);
        // A new service proxy is made for this one call, and the reply goes to ApiAnswer together
        // with the progress bar.
        AppConstant.getClient().create(RetrofitInterface.class).forgotpassword(forgotPassword)
                .enqueue(new ApiAnswer<ForgotPasswordResponse>(this, progressBar) {
                    @Override
                    public void success(ForgotPasswordResponse body) {
                        // The server's own message is shown as a long toast, since the screen
                        // closes right after and the toast is the only feedback.
                        Toast.makeText(ForgotPasswordActivity.this, body.getMessage(), Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
    }
}
