/*
 * Lists the logged-in user's notifications. onCreate sets up a vertical list and calls
 * notificationapi, which posts the stored user id and, on success, shows the returned items or an
 * empty-state text. Each successful list load then calls notificationstatusapi, which posts the
 * same user id to a second endpoint and, on success, hides the count view that HomeFragment holds
 * in its static txtCount. A user status of 0 in the list reply opens a dialog that cannot be
 * cancelled, and its only button clears the stored login keys and moves to LoginActivity.
 */
package com.bs.jw.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.adapters.NotificationAdapter;
import com.bs.jw.fragments.HomeFragment;
import com.bs.jw.response.NotificationListResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.NotificationList;
import com.bs.jw.utils.AppConstant;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity{

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.recycler_notification)
    RecyclerView recyclerNotification;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.txt_for_nthng)
    TextView txtForNthng;
    /**
     * Replaced with a new list on each successful load rather than appended to, so old items never
     * mix with new ones.
     */
    private ArrayList<NotificationListResponse.Data> data = new ArrayList<>();
    private NotificationAdapter notificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        // The root layout is handed to the shared status-bar helper before the list is set up.
        AppConstant.setLightStatusBar(findViewById(R.id.rel),this);

        recyclerNotification.setLayoutManager(new LinearLayoutManager(this));

        notificationapi();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }


    private void notificationapi() {
        // The spinner is shown here and hidden by both onResponse and onFailure, so every finished
        // request clears it.
        progressBar.setVisibility(View.VISIBLE);
        NotificationList notificationList = new NotificationList();
        notificationList.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        Call<NotificationListResponse> call = AppConstant.getClient().create(RetrofitInterface.class).notificationlist(notificationList);
        call.enqueue(new Callback<NotificationListResponse>() {
            @Override
            public void onResponse(Call<NotificationListResponse> call, Response<NotificationListResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    {
                        // A user status of 0 only opens the login dialog; the code below still
                        // fills the list and calls the status endpoint for that reply.
                        if (response.body().getUserStatus() == 0) {
                            showLoginDialog();
                        }
                        // A fresh list and a fresh adapter are built, so repeated successful loads
                        // never show earlier entries twice.
                        data=new ArrayList<>();
                        data.addAll(response.body().getData());
                        notificationAdapter = new NotificationAdapter(NotificationActivity.this,data);
                        recyclerNotification.setAdapter(notificationAdapter);
                        // The status call starts as soon as the list is attached, and its spinner
                        // is shown again while it runs.
                        notificationstatusapi();
                        // An empty reply list shows the "nothing here" text; one or more items
                        // hide it.
                        if (data.size() == 0) {
                            txtForNthng.setVisibility(View.VISIBLE);
                        } else {
                            txtForNthng.setVisibility(View.GONE);
                        }
                    }
                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        Toast.makeText(NotificationActivity.this, "" + obj.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(NotificationActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationListResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                AppConstant.errorDialog(NotificationActivity.this);
            }
        });

    }

    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog has a single positive button, and setCancelable(false) stops the back key and
        // outside taps from closing it, so logout is the only way on.
        builder.setMessage(R.string.please_login_first).setTitle(R.string.login)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Any exception from logout is printed and swallowed, so the button press
                        // never crashes the screen.
                        try {
                            logout();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        builder.setCancelable(false);
        builder.create().show();
    }

    private void logout() {
        // Nine stored keys are removed, covering the profile fields, the user id, the login flag
        // and both social-login markers.
        AppConstant.remove("user_image");
        AppConstant.remove("user_phone_code");
        AppConstant.remove("user_phone");
        AppConstant.remove("user_email");
        AppConstant.remove("frab_user_name");
        AppConstant.remove("frab_user_id");
        AppConstant.remove("frab_is_login");
        AppConstant.remove("google_login");
        AppConstant.remove("fb_login");
        // finish() runs after starting LoginActivity, so the back key does not return to this
        // screen once the user is logged out.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }


    /**
     * Called only after a successful list load; it sends the same stored user id to the status
     * endpoint.
     */
    private void notificationstatusapi() {
        progressBar.setVisibility(View.VISIBLE);
        NotificationList notificationList = new NotificationList();
        notificationList.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        Call<NotificationListResponse> call = AppConstant.getClient().create(RetrofitInterface.class).notificationstatus(notificationList);
        call.enqueue(new Callback<NotificationListResponse>() {
            @Override
            public void onResponse(Call<NotificationListResponse> call, Response<NotificationListResponse> response) {
                // Only success touches the home badge; an error reply shows the server message the
                // same way notificationapi does.
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                        // HomeFragment.txtCount is null while no home view stands.
                        if (HomeFragment.txtCount != null) {
                            HomeFragment.txtCount.setVisibility(View.GONE);
                        }

                } else {
                    try {
                        JSONObject obj = new JSONObject(response.errorBody().string());
                        Toast.makeText(NotificationActivity.this, "" + obj.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(NotificationActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationListResponse> call, Throwable t) {
                // Unlike notificationapi, a failure here only hides the spinner and shows no error
                // dialog.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
}
