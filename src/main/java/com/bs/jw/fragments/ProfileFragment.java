/*
 * Shows a user's profile screen: it fetches the profile for the id stored under "frab_user_id",
 * fills the picture, name, email and phone, and lists the user's posts and requests in two tabbed
 * lists. onCreateView binds the views and starts the first fetch. onResume fetches again and
 * selects the posts tab. Each successful fetch replaces data and data1, which clickMyPost and
 * clickSold read to show or hide the empty labels. Logout clears the stored session keys and opens
 * the login screen. It can start from the logout confirmation or from the prompt shown when the
 * server reports status 0. Views can be unbound by the time a network callback arrives, so the
 * callbacks check progressBar for null first.
 */
package com.bs.jw.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bs.jw.R;
import com.bs.jw.activities.EditActivity;
import com.bs.jw.activities.SettingActivity;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.adapters.ProfileMyPostAdapter;
import com.bs.jw.adapters.ProfileMySoldAdapter;
import com.bs.jw.response.GetProfileDetailResponse;
import com.bs.jw.response.LogoutResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.GetProfileDetail;
import com.bs.jw.retrofit.rJson.Logout;
import com.bs.jw.utils.AppConstant;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {
    @BindView(R.id.txt_sold)
    AppCompatTextView txtSold;
    @BindView(R.id.img_setting)
    AppCompatImageView imgSetting;
    @BindView(R.id.recycler_sold)
    RecyclerView recyclerSold;
    @BindView(R.id.linear_post)
    LinearLayout linearPost;
    @BindView(R.id.progresbar)
    ProgressBar progressBar;
    @BindView(R.id.txt_for_nthng)
    TextView txtForNthng;
    @BindView(R.id.txt_for_nthng1)
    TextView txtForNthng1;
    /**
     * Binding returned by ButterKnife.bind in onCreateView; onDestroyView releases it, which nulls
     * every bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.txt_contact)
    AppCompatTextView txtContact;
    @BindView(R.id.rel_post)
    RelativeLayout relPost;
    @BindView(R.id.rel_sold)
    RelativeLayout relSold;
    private FragmentManager fragmentManager;
    private Context mContext;
    private String id = "";
    /**
     * Posts from the latest successful fetch, read by clickMyPost to choose its empty label. It
     * starts empty, so the clickMyPost call in the first onResume, which runs before any response,
     * shows txtForNthng until the response arrives.
     */
    private ArrayList<GetProfileDetailResponse.UserPost> data = new ArrayList<>();
    /**
     * Requests from the latest successful fetch, shown in the sold tab and read by clickSold for
     * its empty label.
     */
    private ArrayList<GetProfileDetailResponse.UserRequest> data1 = new ArrayList<>();
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.img_profile)
    CircleImageView imgProfile;
    @BindView(R.id.txt_name)
    AppCompatTextView txtName;
    @BindView(R.id.txt_address)
    AppCompatTextView txtAddress;
    @BindView(R.id.txt_edit)
    AppCompatTextView txtEdit;
    @BindView(R.id.rel_profile)
    RelativeLayout relProfile;
    @BindView(R.id.linear_email)
    LinearLayout linearEmail;
    @BindView(R.id.txt_my_post)
    AppCompatTextView txtMyPost;
    @BindView(R.id.recycler_mypost)
    RecyclerView recyclerMypost;
    @BindView(R.id.view_my_post)
    View viewMyPost;
    @BindView(R.id.view_sold)
    View viewSold;
    @BindView(R.id.txt_email)
    AppCompatTextView txtEmail;
    @BindView(R.id.txt_phone)
    AppCompatTextView txtPhone;
    @BindView(R.id.txt_logout)
    AppCompatTextView txtLogout;
    /**
     * Both adapters are recreated on every successful response rather than updated.
     */
    private ProfileMySoldAdapter profileSoldAdapter;
    private ProfileMyPostAdapter profileMyPostAdapter;


    public ProfileFragment() {
        // Required empty public constructor
    }


    /**
     * Attaches an empty arguments bundle; nothing in this class reads arguments.
     */
    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentManager = getActivity().getSupportFragmentManager();

        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding must come before the fetch, because getprofiledetailapi sets progressBar visible
        // at once and would throw on an unbound field.
        unbinder = ButterKnife.bind(this, view);
        // Writes the fixed value under the "id" preference key each time the view is created.
        AppConstant.setPreferenceText("id", "1");
        getprofiledetailapi();


        return view;
    }

    /**
     * Layout managers are set here, after onCreateView has enqueued the fetch. Its callback runs
     * later on the main thread, so the adapters are attached to recyclers that already have
     * managers.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerMypost.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerSold.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * Unbinding nulls the view fields; the callbacks' progressBar null checks depend on this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles the five views that the generated binding wires to this method, dispatching on the
     * clicked view's id.
     */
    @OnClick({R.id.img_setting, R.id.rel_post, R.id.rel_sold, R.id.txt_edit, R.id.txt_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rel_post:
                clickMyPost();

                break;
            case R.id.rel_sold:
                clickSold();

                break;
            case R.id.txt_edit:
                Intent intent = new Intent(getActivity(), EditActivity.class);
                // Returning from the edit screen resumes this fragment, and onResume fetches the
                // profile again.
                startActivityForResult(intent, 40);
                break;
            case R.id.txt_logout:
                dialogerror();
                break;
        }
    }


    /**
     * Sends the stored user id asynchronously and shows the spinner until the callback hides it.
     * It is called from both onCreateView and onResume, so one view lifetime can have overlapping
     * requests.
     */
    private void getprofiledetailapi() {
        progressBar.setVisibility(View.VISIBLE);
        GetProfileDetail getProfileDetail = new GetProfileDetail();
        getProfileDetail.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        Call<GetProfileDetailResponse> call = retrofitInterface.getprofiledetail(getProfileDetail);
        call.enqueue(new Callback<GetProfileDetailResponse>() {
            @Override
            public void onResponse(Call<GetProfileDetailResponse> call, Response<GetProfileDetailResponse> response) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                if (response.isSuccessful()) {
                    GetProfileDetailResponse getProfileDetailResponse = response.body();
                    // Status 0 prompts a login while attached, but the response is still applied
                    // to the screen below.
                    if (getProfileDetailResponse.getUserStatus() == 0 && getActivity() != null) {
                        showLoginDialog();
                    }
                    AppConstant.setPreferenceText("click", "2");

                    // Beyond this point a detached fragment stops, because Picasso and the
                    // adapters need the activity. The login prompt and the "click" preference
                    // above are handled before this check.
                    if (getActivity() == null) return;
                    Picasso.with(getActivity()).load(getProfileDetailResponse.getData().getProfilePic()).fit()
                            .placeholder(R.drawable.username_icon)
                            .into(imgProfile);
                    // The cached picture address is one of the keys that both logout paths remove.
                    AppConstant.setPreferenceText("user_image", getProfileDetailResponse.getData().getProfilePic());

                    txtName.setText(getProfileDetailResponse.getData().getName());
                    txtEmail.setText(getProfileDetailResponse.getData().getEmail());

                    // An empty phone hides both the label and the value with INVISIBLE, so their
                    // space is kept. With code "+1" and phone "555", the text becomes "+1 555".
                    if (getProfileDetailResponse.getData().getPhone().equals("")) {
                        txtContact.setVisibility(View.INVISIBLE);
                        txtPhone.setVisibility(View.INVISIBLE);

                    } else {
                        txtContact.setVisibility(View.VISIBLE);
                        txtPhone.setVisibility(View.VISIBLE);
                        txtPhone.setText(getProfileDetailResponse.getData().getPhoneCode() + " " + getProfileDetailResponse.getData().getPhone());

                    }

                    // New lists are built on every response, so the repeated fetches from
                    // onCreateView and onResume replace the rows rather than append duplicates.
                    data = new ArrayList<>();
                    data.addAll(getProfileDetailResponse.getData().getUserPost());
                    profileMyPostAdapter = new ProfileMyPostAdapter(getActivity(), data);
                    recyclerMypost.setAdapter(profileMyPostAdapter);

                    data1 = new ArrayList<>();
                    data1.addAll(getProfileDetailResponse.getData().getUserRequest());
                    profileSoldAdapter = new ProfileMySoldAdapter(getActivity(), data1);
                    recyclerSold.setAdapter(profileSoldAdapter);

                    // Only the shown tab's empty label is updated here; the other is set when
                    // its tab is clicked.
                    if (recyclerSold.getVisibility() == View.VISIBLE) {
                        if (data1.size() == 0) {
                            txtForNthng1.setVisibility(View.VISIBLE);
                        } else {
                            txtForNthng1.setVisibility(View.GONE);
                        }
                    } else if (data.size() == 0) {
                        txtForNthng.setVisibility(View.VISIBLE);
                    } else {
                        txtForNthng.setVisibility(View.GONE);
                    }

                } else {
                    // Reads the "message" field of a JSON error body. If the body is not JSON or
                    // lacks that key, the exception's own message is toasted instead, but only
                    // while the fragment is attached.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(getActivity(), "" + jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileDetailResponse> call, Throwable t) {
                // Views are unbound once the fragment's view is destroyed
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * The dialog is not cancelable, and its only button signs out locally through logoutd; no
     * logout request is sent to the server.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.please_login_first)
                .setTitle(R.string.login)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            logoutd();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Removes the same nine session keys as logout, then opens the login screen.
     */
    private void logoutd() {

        AppConstant.remove("user_image");
        AppConstant.remove("user_phone_code");
        AppConstant.remove("user_phone");
        AppConstant.remove("user_email");
        AppConstant.remove("frab_user_name");
        AppConstant.remove("frab_user_id");
        AppConstant.remove("frab_is_login");
        AppConstant.remove("google_login");
        AppConstant.remove("fb_login");
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Logout confirmation. Cancel only dismisses; the positive button starts the server logout and
     * then signs out locally.
     */
    private void dialogerror() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.logout_msg)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.logout, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    // Order matters: logoutapi reads "frab_user_id" synchronously while building
                    // its request, before logout removes that key.
                    logoutapi();
                    logout();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Sends the logout request asynchronously. Either outcome only hides the spinner, and the
     * local sign-out in logout does not wait for it.
     */
    private void logoutapi() {
        progressBar.setVisibility(View.VISIBLE);
        Logout logout = new Logout();
        logout.setUser_id(AppConstant.getPreferenceText("frab_user_id"));

        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        Call<LogoutResponse> call = retrofitInterface.logout(logout);
        call.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                // Like the profile callback, the view may already be unbound.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Clears the stored session keys so the next start has no logged-in user, then opens the login
     * screen.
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
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Selects the posts tab by darkening its title, showing its underline and list, and hiding the
     * sold tab's parts. It hides the sold empty label unconditionally and shows txtForNthng only
     * when data has no entries, for example zero posts gives a visible label.
     */
    public void clickMyPost() {
        txtMyPost.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorBlack));
        viewMyPost.setVisibility(View.VISIBLE);
        recyclerMypost.setVisibility(View.VISIBLE);

        txtSold.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_font));
        viewSold.setVisibility(View.GONE);
        recyclerSold.setVisibility(View.GONE);

        txtForNthng1.setVisibility(View.GONE);

        if (data.size() == 0) {
            txtForNthng.setVisibility(View.VISIBLE);
        } else {
            txtForNthng.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of clickMyPost for the sold tab, using data1 and txtForNthng1.
     */
    public void clickSold() {
        txtMyPost.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_font));
        viewMyPost.setVisibility(View.GONE);
        recyclerMypost.setVisibility(View.GONE);
        txtForNthng.setVisibility(View.GONE);

        txtSold.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorBlack));
        viewSold.setVisibility(View.VISIBLE);
        recyclerSold.setVisibility(View.VISIBLE);

        if (data1.size() == 0) {
            txtForNthng1.setVisibility(View.VISIBLE);
        } else {
            txtForNthng1.setVisibility(View.GONE);
        }
    }

    /**
     * Each resume fetches again and resets to the posts tab. The fetch is asynchronous, so
     * clickMyPost first uses the previous data, and the response later corrects the label of the
     * visible tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        getprofiledetailapi();
        clickMyPost();
    }
}
