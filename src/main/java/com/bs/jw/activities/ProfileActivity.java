/*
 * Shows a seller's profile. onCreate binds the views, reads the seller id from the launching
 * intent and starts one profile request, and its reply fills the photo, the name and the list of
 * the seller's posts. A reply whose user status is 0 opens a login dialog that cannot be
 * dismissed; its only button clears the stored login keys, opens LoginActivity and closes this
 * screen. Unsuccessful HTTP replies are shown as a toast built from the error body, and network
 * failures go to AppConstant.errorDialog.
 */
package com.bs.jw.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.adapters.ProfileMyPostAdapter;
import com.bs.jw.adapters.ProfileMyRequestAdapter;
import com.bs.jw.response.GetProfileDetailResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.GetProfileDetail;
import com.bs.jw.utils.AppConstant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {


    @BindView(R.id.img_setting)
    AppCompatImageView imgSetting;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.txt_name)
    AppCompatTextView txtName;
    @BindView(R.id.txt_address)
    AppCompatTextView txtAddress;
    @BindView(R.id.rel_profile)
    RelativeLayout relProfile;
    @BindView(R.id.txt_my_post)
    AppCompatTextView txtMyPost;
    @BindView(R.id.view_my_post)
    View viewMyPost;
    @BindView(R.id.rel_post)
    RelativeLayout relPost;
    @BindView(R.id.linear_post)
    LinearLayout linearPost;
    @BindView(R.id.recycler_mypost)
    RecyclerView recyclerMypost;
    /**
     * Recreated around the fresh data list on each successful reply rather than updated in place.
     */
    private ProfileMyPostAdapter profileMyPostAdapter;
    private ProfileMyRequestAdapter profileMyRequestAdapter;


    /**
     * Posts from the latest successful reply. The list is replaced, not appended to, so a second
     * reply never duplicates entries.
     */
    private ArrayList<GetProfileDetailResponse.UserPost> data = new ArrayList<>();
    private ArrayList<GetProfileDetailResponse.SoldPost> data1 = new ArrayList<>();
    /**
     * Sent as user_id in the request. getStringExtra returns null when the intent has no seller_id
     * extra, and in that case null is sent instead of this empty default.
     */
    private String seller_id = "";

    @BindView(R.id.txt_for_nthng)
    TextView txtForNthng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches the window's
        // decor view and throws if a required view is missing.
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        AppConstant.setLightStatusBar(findViewById(R.id.rel), ProfileActivity.this);
        // The layout manager is set here, before the asynchronous reply supplies an adapter.
        recyclerMypost.setLayoutManager(new LinearLayoutManager(ProfileActivity.this));
        AppConstant.setPreferenceText("id", "2");
        if (getIntent() != null) {

            seller_id = getIntent().getStringExtra("seller_id");

        }


        //Get the Profile detail API
        getprofiledetailapi();
    }

    @OnClick({R.id.img_setting, R.id.rel_post})
    public void onViewClicked(View view) {
        // Both bound ids arrive here, and the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.img_setting:
                finish();
                break;
            case R.id.rel_post:
                break;
        }
    }

    //Get the Profile detail API
    private void getprofiledetailapi() {
        // The request body carries only the seller id read in onCreate, so this call must come
        // after that read.
        GetProfileDetail getProfileDetail = new GetProfileDetail();
        getProfileDetail.setUser_id(seller_id);

        Call<GetProfileDetailResponse> call = AppConstant.getClient().create(RetrofitInterface.class).getprofiledetail(getProfileDetail);
        // On Android, enqueue runs the call off the main thread and delivers both callbacks on the
        // main thread, which is why they can update views directly.
        call.enqueue(new Callback<GetProfileDetailResponse>() {
            @Override
            public void onResponse(Call<GetProfileDetailResponse> call, Response<GetProfileDetailResponse> response) {
                // A screen closed before the reply shows nothing more. Any non-2xx status goes to
                // the else branch. Network failures go to onFailure.
                if (isFinishing()) {
                    return;
                }
                if (response.isSuccessful()) {


                    // A user status of 0 skips every view update and asks the user to log in
                    // instead.
                    if (response.body().getUserStatus() == 0) {

                        showLoginDialog();

                    } else {

                        // Sets the click preference to 1 on each successful profile load.
                        AppConstant.setPreferenceText("click", "1");
                        Glide.with(ProfileActivity.this)
                                .load(response.body().getData().getProfilePic()).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop().into(imgProfile);
                        txtName.setText(response.body().getData().getName());
                        data = new ArrayList<>();
                        data.addAll(response.body().getData().getUserPost());
                        profileMyPostAdapter = new ProfileMyPostAdapter(ProfileActivity.this, data);
                        recyclerMypost.setAdapter(profileMyPostAdapter);

                        // For example, a reply with zero posts leaves the list empty and shows
                        // txtForNthng; a reply with any posts hides it again.
                        if (data.size() == 0) {

                            txtForNthng.setVisibility(View.VISIBLE);
                        } else {
                            txtForNthng.setVisibility(View.GONE);
                        }
                    }

                } else {
                    try {
                        // The error body is read as JSON with a message field. Reading the body,
                        // parsing it and looking up message can each throw.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Toast.makeText(ProfileActivity.this, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e1) {
                        // Any of those failures, such as an error body that is plain text, toasts
                        // the exception's own message for the longer duration.
                        Toast.makeText(ProfileActivity.this, e1.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<GetProfileDetailResponse> call, Throwable t) {
                // A network failure, or a failure while converting the reply, skips all status
                // checks and goes to AppConstant.errorDialog.
                AppConstant.errorDialog(ProfileActivity.this);
            }
        });
    }

    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);

        builder.setMessage(R.string.please_login_first)
                .setTitle(R.string.login)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Exceptions from logout are printed and swallowed, and the button's
                        // default handling still dismisses the dialog.
                        try{

                            logout();

                        }catch(Exception e){

                            e.printStackTrace();
                        }

                    }
                });

        // Not cancelable, so the back key and taps outside cannot dismiss it, and the login button
        // is the only way out.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void logout() {

        // Removes each stored login key, so none of the saved login values survive into the next
        // session.
        AppConstant.remove("user_image");
        AppConstant.remove("user_phone_code");
        AppConstant.remove("user_phone");
        AppConstant.remove("user_email");
        AppConstant.remove("frab_user_name");
        AppConstant.remove("frab_user_id");
        AppConstant.remove("frab_is_login");
        AppConstant.remove("google_login");
        AppConstant.remove("fb_login");


        // Calling finish() after starting LoginActivity takes this screen off the back stack, so
        // pressing back on the login screen does not return here.
        startActivity(new Intent(ProfileActivity.this, LoginActivity.class));
        finish();
    }
}
