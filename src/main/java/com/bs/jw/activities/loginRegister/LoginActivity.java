/*
 * Login screen offering email and password, Google and Facebook sign-in, and links to
 * registration, password reset and skipping login. Each sign-in path ends in a Retrofit call:
 * Login for email, GoogleLogin and SignUpFb for the social providers. These calls share
 * social_flag and the fields filled from the form or the provider. On a reply with a true status,
 * the user data is written to AppConstant preferences and "frab_is_login" is set. devicedetailapi
 * then sends the device details, and MainActivity replaces this screen.
 */
package com.bs.jw.activities.loginRegister;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.ForgotPasswordActivity;
import com.bs.jw.activities.MainActivity;
import com.bs.jw.response.GetDeviceDetailResponse;
import com.bs.jw.response.LoginResponse;
import com.bs.jw.response.SocialLoginResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.GetDeviceDetail;
import com.bs.jw.retrofit.rJson.Login;
import com.bs.jw.retrofit.rJson.SocialLogin;
import com.bs.jw.utils.AppConstant;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity
        implements GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.edt_email)
    AppCompatEditText edtEmail;
    @BindView(R.id.edt_password)
    AppCompatEditText edtPassword;
    @BindView(R.id.btn_google)
    AppCompatButton btnGoogle;
    @BindView(R.id.btn_facebook)
    AppCompatButton btnFacebook;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.txt_skip)
    AppCompatTextView txtSkip;
    @BindView(R.id.rel_login)
    RelativeLayout relLogin;
    @BindView(R.id.txt_register)
    AppCompatTextView txtRegister;
    @BindView(R.id.rel_login1)
    RelativeLayout relLogin1;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txt_forgot_password)
    AppCompatTextView txtForgotPassword;
    /**
     * Trimmed email and raw password, captured when the login button is pressed and then read by
     * Login.
     */
    private String email = "", password = "";
    /**
     * Request code that onActivityResult uses to tell the Google sign-in result apart from every
     * other result.
     */
    private static final int RC_SIGN_IN = 1007;
    /**
     * Built in onCreate with enableAutoManage, so its connection follows this activity's
     * lifecycle.
     */
    GoogleApiClient mGoogleApiClient;
    GoogleSignInApi mGoogleSignInClient;

    /**
     * social_flag is "0" for the email path and "1" for Google or Facebook, and it is sent with
     * every login request. device_type stays "0" and is sent to the device detail call together
     * with device_id and device_token, both read in onCreate.
     */
    private String fullname = "", social_flag = "", social_id = "", device_id = "", token = "", device_type = "0",device_token="";
    public LocaleList hintLocales;
    /**
     * Receives the Facebook results that onActivityResult forwards. It is created in onCreate, so
     * it exists before any button can start a Facebook login.
     */
    private CallbackManager callbackManager;
    /**
     * Profile values from each provider, filled by the sign-in callbacks and read by GoogleLogin
     * or SignUpFb.
     */
    private String google_name = "", fb_name = "";
    private String google_email = "", fb_email = "";
    private String google_id = "", fb_id = "";
    private FirebaseAuth mAuth;
    private DatabaseReference mDatabase;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any locale change it makes is already in place when the
        // layout is inflated.
        AppConstant.changeLanguage(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The password text is aligned to the start in English, and to the end when the "arabic"
        // flag set on the language screen is true.
        if (!AppConstant.getPreferenceBoolean("arabic")) {
            edtPassword.setGravity(Gravity.START);
        } else {
            edtPassword.setGravity(Gravity.END);
        }

        float jPrice =Float.parseFloat("111");
        Log.d("TAG","===="+jPrice);
        float ppp =0.0f;
         if (jPrice != 0) {
            ppp= jPrice / 10.0f;
         }
        Log.d("TAG","==="+">"+ppp);

        // Read once here, and later sent by devicedetailapi after a successful login.
        device_id = AppConstant.getPreferenceText("device_id");
        device_token = AppConstant.getPreferenceText("device_token");
        Log.d("TAG", "device_token=======>" + device_token);

        // Requesting the email scope makes the account's email available to handleSignInResult for
        // the social login request.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();


        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        // Sets the Facebook app id from resources before any Facebook login call can run.
        FacebookSdk.setApplicationId(getResources().getString(R.string.fb_app_id));
        callbackManager = CallbackManager.Factory.create();


    }


    @OnClick({R.id.btn_google, R.id.btn_facebook, R.id.btn_login, R.id.txt_register, R.id.txt_skip, R.id.txt_forgot_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_google:
                // Marks the request as social before launching the Google sign-in screen. The
                // result comes back through onActivityResult.
                social_flag = "1";
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);
                break;
            case R.id.btn_facebook:
                social_flag = "1";
                // Logs out of any earlier Facebook session, so the login flow starts without a
                // cached session.
                if (LoginManager.getInstance() != null) {
                    LoginManager.getInstance().logOut();
                }
                fb_login();
                break;
            case R.id.btn_login:
                // Only the email is trimmed. The password is sent exactly as typed, including any
                // spaces.
                email = edtEmail.getText().toString().trim();
                password = edtPassword.getText().toString();
                // Only emptiness is checked here, so any non-empty text such as "abc" is sent to
                // the server.
                if (email.length() < 1) {
                    Toast.makeText(LoginActivity.this, R.string.Enter_Valid_Email, Toast.LENGTH_SHORT).show();
                } else if (password.length() < 1) {
                    Toast.makeText(LoginActivity.this, R.string.Enter_Password, Toast.LENGTH_SHORT).show();
                } else {
                    social_flag = "0";
                    Login();
                }
                break;
            case R.id.txt_register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.txt_skip:
                // This path gets no server response, so a fixed currency code is stored before the
                // main screen opens.
                AppConstant.setPreferenceText("currency_code", "KWD");
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                break;
            case R.id.txt_forgot_password:
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                break;

        }
    }

    /**
     * Opens the system keyboard picker, or shows a toast if the input method service is
     * unavailable. It then switches the application's resource configuration to the Arabic locale.
     */
    private void showInputMethodPicker() {
        // show input method selector
        final InputMethodManager imeManager = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imeManager != null) {
            imeManager.showInputMethodPicker();
        } else {
            Toast.makeText(LoginActivity.this, "not_possible_im_picker",
                    Toast.LENGTH_LONG).show();
        }

        Resources res = getApplication().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale("ar")); // API 17+ only.
        res.updateConfiguration(conf, dm);


    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing this activity, so the
        // activity stays alive.
        moveTaskToBack(true);
    }


    /**
     * A listener is required by enableAutoManage in onCreate. Connection failures are not acted on
     * here.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }


    /**
     * Sends email, password and social_flag "0" to the login endpoint while the progress bar
     * shows. Retrofit delivers the callback on the main thread, so it can update views directly.
     */
    private void Login() {
        progressBar.setVisibility(View.VISIBLE);
        Login login = new Login();
        login.setEmail(email);
        login.setPassword(password);
        login.setSocial_flag(social_flag);
        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        Call<LoginResponse> wsCall = retrofitInterface.login(login);
        wsCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                progressBar.setVisibility(View.GONE);
                // Only a 2xx reply with a true status logs the user in. Any other 2xx reply just
                // hides the progress bar.
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Log.d("TAG", "response");
                        // Other code reads these keys. devicedetailapi reads "frab_user_id", and
                        // the language screen reads "frab_is_login" to skip this screen next time.
                        AppConstant.setPreferenceText("user_image", response.body().getData().getProfilePic());
                        AppConstant.setPreferenceText("frab_user_id", response.body().getData().getAppUserId());
                        AppConstant.setPreferenceText("user_email", response.body().getData().getEmail());
                        AppConstant.setPreferenceText("frab_user_name", response.body().getData().getName());
                        AppConstant.setPreferenceText("user_phone", response.body().getData().getPhone());
                        AppConstant.setPreferenceText("currency_code", response.body().getData().getCurrencyCode());
                        AppConstant.setPreferenceBoolean("frab_is_login", true);
                        // The device call is started without waiting for its reply, and
                        // MainActivity opens at once.
                        devicedetailapi();
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    try {
                        // Error bodies are expected as JSON with a "message" key. If reading or
                        // parsing the body fails, the exception's message is shown instead.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(LoginActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Network or conversion failures show the shared error dialog.
                AppConstant.errorDialog(LoginActivity.this);
            }
        });
    }

    /**
     * Sends the stored user id with device_id, device_type "0" and device_token to the device
     * detail endpoint. It reads "frab_user_id" from preferences, so it must run after a login
     * reply has saved that key.
     */
    private void devicedetailapi() {
        GetDeviceDetail getDeviceDetail = new GetDeviceDetail();
        getDeviceDetail.setApp_user_id(AppConstant.getPreferenceText("frab_user_id"));
        getDeviceDetail.setDevice_id(device_id);
        getDeviceDetail.setDevice_type(device_type);
        getDeviceDetail.setToken(device_token);
        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        Call<GetDeviceDetailResponse> wsCall = retrofitInterface.getdevicedetail(getDeviceDetail);
        wsCall.enqueue(new Callback<GetDeviceDetailResponse>() {
            @Override
            public void onResponse(Call<GetDeviceDetailResponse> call, Response<GetDeviceDetailResponse> response) {
                if (response.isSuccessful()) {
                    Log.d("TAG", "devicedetailapi");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(LoginActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDeviceDetailResponse> call, Throwable t) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RC_SIGN_IN marks the Google result. Every other request code, Facebook's included, goes
        // to callbackManager, which then calls the registered FacebookCallback.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * On success, copies the account's name, email and id into the google fields and starts
     * GoogleLogin. A failed or cancelled sign-in only writes the log line.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d("TAG", "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            // Signed in successfully, register the account with the backend.
            GoogleSignInAccount acct = result.getSignInAccount();
            google_name = acct.getDisplayName();
            google_email = acct.getEmail();
            google_id = acct.getId();

            Log.d("TAG", "GOOGLE" + acct.getDisplayName());
            Log.d("TAG", "GOOGLE" + acct.getEmail());
            Log.d("TAG", "GOOGLE" + acct.getId());

            GoogleLogin();
        }
    }


    /**
     * Starts a Facebook login that asks for profile and email, and registers the callback that
     * handles the result. On success, a Graph "me" request fetches the profile and passes it to
     * SignUpFb.
     */
    public void fb_login() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        Log.d("TAG", "FB_LoginResponse==> " + response.getRawResponse() + " : " + response.toString());
                                        try {
                                            // id and email are read only when present, because a
                                            // user can decline the email permission. When they are
                                            // absent, fb_id and fb_email keep their previous
                                            // values, which start empty.
                                            if (response.getJSONObject().has("id")) {
                                                fb_id = response.getJSONObject().getString("id");
                                            }
                                            if (response.getJSONObject().has("email")) {
                                                fb_email = response.getJSONObject().getString("email");
                                            }
                                            // getString throws when "name" is absent, and the
                                            // catch below then skips SignUpFb.
                                            fb_name = response.getJSONObject().getString("name");
                                            AppConstant.setPreferenceBoolean("fb_login", true);

                                            SignUpFb();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // These are the fields requested from the Graph API. The callback reads
                        // only id, name and email.
                        parameters.putString("fields", "id,name,email,gender, birthday");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        Log.d("TAG", "FB_LoginResponse==> Cancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.d("TAG", "Exception_FB_LoginResponse==>" + exception.getMessage());
                    }
                });
    }

    /**
     * Sends the Facebook id, name and email with social_flag "1" to the social login endpoint. On
     * success it stores the same preferences as Login, also sets "fb_login", and opens
     * MainActivity.
     */
    private void SignUpFb() {
        progressBar.setVisibility(View.VISIBLE);
        SocialLogin login = new SocialLogin();
        login.setSocial_flag(social_flag);
        login.setEmail(fb_email);
        login.setName(fb_name);
        login.setSocial_id(fb_id);
        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        Call<SocialLoginResponse> wsCall = retrofitInterface.socialogin(login);
        wsCall.enqueue(new Callback<SocialLoginResponse>() {
            @Override
            public void onResponse(Call<SocialLoginResponse> call, Response<SocialLoginResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Log.d("TAG", "response");
                        AppConstant.setPreferenceText("user_image", response.body().getData().getProfilePic());
                        AppConstant.setPreferenceText("frab_user_id", response.body().getData().getAppUserId());
                        AppConstant.setPreferenceText("user_email", response.body().getData().getEmail());
                        AppConstant.setPreferenceText("frab_user_name", response.body().getData().getName());
                        AppConstant.setPreferenceText("user_phone", response.body().getData().getPhone());
                        AppConstant.setPreferenceText("currency_code", response.body().getData().getCurrencycode());
                        AppConstant.setPreferenceBoolean("frab_is_login", true);
                        AppConstant.setPreferenceBoolean("fb_login", true);
                        devicedetailapi();
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(LoginActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SocialLoginResponse> call, Throwable t) {
                // Failures only hide the progress bar. Unlike Login, no error dialog is shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Same request and reply handling as SignUpFb, but it uses the google fields and sets
     * "google_login" instead of "fb_login" on success.
     */
    private void GoogleLogin() {
        progressBar.setVisibility(View.VISIBLE);
        SocialLogin login = new SocialLogin();
        login.setSocial_flag(social_flag);
        login.setEmail(google_email);
        login.setName(google_name);
        login.setSocial_id(google_id);
        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        Call<SocialLoginResponse> wsCall = retrofitInterface.socialogin(login);
        wsCall.enqueue(new Callback<SocialLoginResponse>() {
            @Override
            public void onResponse(Call<SocialLoginResponse> call, Response<SocialLoginResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus()) {
                        Log.d("TAG", "response");
                        AppConstant.setPreferenceText("user_image", response.body().getData().getProfilePic());
                        AppConstant.setPreferenceText("frab_user_id", response.body().getData().getAppUserId());
                        AppConstant.setPreferenceText("user_email", response.body().getData().getEmail());
                        AppConstant.setPreferenceText("frab_user_name", response.body().getData().getName());
                        AppConstant.setPreferenceText("user_phone", response.body().getData().getPhone());
                        AppConstant.setPreferenceText("currency_code", response.body().getData().getCurrencycode());
                        AppConstant.setPreferenceBoolean("frab_is_login", true);
                        AppConstant.setPreferenceBoolean("google_login", true);
                        devicedetailapi();
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(LoginActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SocialLoginResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

}
