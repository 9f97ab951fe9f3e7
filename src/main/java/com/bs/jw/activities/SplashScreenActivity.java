/*
 * Shows a full-screen splash with a shake animation, records device identifiers, and after two
 * seconds sends the user on. A user who is not logged in goes to language selection. A logged-in
 * user triggers a server device-detail request whose answer either opens MainActivity or, when the
 * reported status is 0, wipes the stored session and opens login. Meanwhile it asks Firebase for
 * an instance token and saves it in preferences. The request reads the token back from
 * preferences, so it carries whatever has been stored by the time the delay ends.
 */
package com.bs.jw.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.ChooseLanguageActivity;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.response.GetDeviceDetailResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.GetDeviceDetail;
import com.bs.jw.utils.AppConstant;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends AppCompatActivity
{
    @BindView(R.id.img_splash)
    AppCompatImageView imgSplash;


    /**
     * Filled by the Firebase listener; the request reads the preference copy rather than this
     * field.
     */
    private String device_token = "";
    private String TAG = "FACEBOOK";
    private String device_id = "";
    /**
     * Sent as the device type in each device-detail request; nothing here changes it.
     */
    private String device_type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are set before setContentView so the layout is shown full screen from the
        // start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);

        // Stored so other code can read the same identifier from preferences.
        device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        AppConstant.setPreferenceText("device_id",device_id);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // On failure nothing is written, so the device_token preference keeps
                        // whatever it held before.
                        if (!task.isSuccessful()) {
                            return;
                        }

                        device_token = task.getResult().getToken();
                        AppConstant.setPreferenceText("device_token",device_token);
                    }

                });


        animation();
        // The handler is created on the main thread in onCreate, so this runnable runs once on the
        // main thread, 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The stored login flag decides whether the server must confirm the session before
                // the user enters the app.
                if (AppConstant.getPreferenceBoolean("frab_is_login")) {
                    devicedetailapi();
                } else {
                    startActivity(new Intent(SplashScreenActivity.this, ChooseLanguageActivity.class));
                    finish();
                }
            }
        }, 2000);
    }

    private void animation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_shake);
        imgSplash.startAnimation(animation);
    }

    private void devicedetailapi() {
        GetDeviceDetail requestModel = new GetDeviceDetail();
        requestModel.setApp_user_id(AppConstant.getPreferenceText("frab_user_id"));
        requestModel.setDevice_id(device_id);
        requestModel.setDevice_type(device_type);
        requestModel.setToken(AppConstant.getPreferenceText("device_token"));
        RetrofitInterface api = AppConstant.getClient().create(RetrofitInterface.class);
        // enqueue runs the call asynchronously, and on Android Retrofit delivers the callbacks on
        // the main thread, so starting activities here is allowed.
        api.getdevicedetail(requestModel).enqueue(new Callback<GetDeviceDetailResponse>() {
            @Override
            public void onResponse(Call<GetDeviceDetailResponse> call, Response<GetDeviceDetailResponse> response) {
                if (response.isSuccessful()) {
                    // a status of 0 means the account is no longer active
                    if (response.body().getUserStatus() == 0)
                    {
                        logout();
                    }
                    else  {
                        startActivity(new Intent(SplashScreenActivity.this,MainActivity.class));
                        finish();
                    }
                    Log.d("TAG","devicedetailapi1");
                }
                else {
                    try {
                        // A non-2xx reply is expected to carry a JSON body with a message field;
                        // if reading or parsing fails, the exception message is shown instead.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(SplashScreenActivity.this, "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(SplashScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDeviceDetailResponse> call, Throwable t)
            {
                // Network or conversion failures show an error dialog; this callback starts no
                // screen and does not finish the activity.
                AppConstant.errorDialog(SplashScreenActivity.this);
            }
        });
    }

    /**
     * Removes nine stored session keys, including frab_is_login so the next launch takes the
     * logged-out branch, then replaces this screen with login.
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
        startActivity(new Intent(SplashScreenActivity.this,LoginActivity.class));
        finish();
    }
}
