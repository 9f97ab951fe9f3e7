/*
 * Lets a signed-in user view and edit their profile: name, email, phone with a dialling code,
 * country and picture. On create it fetches the country list and the phone-code list. Only after
 * the phone codes load does it fetch the profile, so the stored code can be matched to a spinner
 * position. A picture taken by camera or picked from the gallery goes through a square cropper,
 * and the cropped file's path is kept for upload. Save reads the text fields and sends everything
 * as one multipart request, finishing with result 40 on success, while a profile status of 0
 * forces a logout.
 */
package com.bs.jw.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.activities.loginRegister.LoginActivity;
import com.bs.jw.adapters.CountryListAdapter;
import com.bs.jw.response.GetProfileDetailResponse;
import com.bs.jw.response.PhoneCodeResponse;
import com.bs.jw.response.ProfileUpdateResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.GetProfileDetail;
import com.bs.jw.retrofit.rModel.CountryCode;
import com.bs.jw.utils.AppConstant;
import com.bs.jw.utils.InternalStorageContentProvider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditActivity extends AppCompatActivity implements CountryListAdapter.Postcountry{

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_change_picture)
    AppCompatTextView txtChangePicture;
    @BindView(R.id.txt_change_pass)
    AppCompatTextView txtChangePass;
    @BindView(R.id.edt_name)
    AppCompatEditText edtName;
    @BindView(R.id.img_name)
    AppCompatImageView imgName;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.img_email)
    AppCompatImageView imgEmail;
    @BindView(R.id.edt_email)
    AppCompatEditText edtEmail;
    @BindView(R.id.img_phone)
    AppCompatImageView imgPhone;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.edt_phone)
    AppCompatEditText edtPhone;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.img_password)
    AppCompatImageView imgPassword;
    @BindView(R.id.edt_password)
    AppCompatEditText edtPassword;
    @BindView(R.id.rel_pass)
    RelativeLayout relPass;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;
    @BindView(R.id.txt_country)
    AppCompatTextView txtCountry;
    @BindView(R.id.txt)
    TextInputLayout txt;

    /**
     * Filled together by codelistApi with one entry per country, so the same index in all three
     * lists refers to the same country; all three are handed to CountryListAdapter.
     */
    private ArrayList<String> code_list = new ArrayList<>();
    private ArrayList<String> dial_code_list = new ArrayList<>();
    private ArrayList<String> code_name_list = new ArrayList<>();
    /**
     * Phone codes and their ids from phonecodelistApi, kept index-aligned; phonecode_list also
     * backs the spinner, so a spinner position indexes it directly.
     */
    private ArrayList<String> phonecode_list = new ArrayList<>();
    private ArrayList<String> id_list = new ArrayList<>();
    /**
     * Set by the spinner listener and sent as-is on save, so it stays empty if the phone-code list
     * never loaded.
     */
    private String phone_code = "";
    private String name = "";
    private String email = "";
    private String password = "";
    private String phone = "";
    /**
     * Country name and code change only through pos, when the user picks from the country dialog;
     * until then they are saved as empty strings.
     */
    private String country_name = "";
    private String country_code = "";
    /**
     * Index of the profile's phone code in phonecode_list; it stays 0, the first code, when
     * nothing matches.
     */
    private int spinner_pos = 0;
    /**
     * File path of the last cropped picture; empty means no new picture, and updateprofileapi then
     * sends an empty profile_pic part.
     */
    String path = "";
    Bitmap bitmap;
    Dialog dialog;

    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    private static final int REQUEST_CAMERA = 0;

    /**
     * REQUEST_CODE_GALLERY and SELECT_FILE share the value 1, and onActivityResult tests
     * SELECT_FILE for gallery picks.
     */
    public static final int REQUEST_CODE_GALLERY = 1;
    private static final int SELECT_FILE = 1;
    /**
     * Destination for the camera shot; Choice creates it, and both openCamera and the camera crop
     * step read it, so Choice must run first.
     */
    private File mFileTemp;

    /**
     * Requested together on API 23 and up before the gallery opens; canAccessCamera checks the
     * same three.
     */
    public static final String[] INITIAL_GALLERY = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        AppConstant.setLightStatusBar(findViewById(R.id.rel), this);
        if (!AppConstant.getPreferenceBoolean("arabic")) {
            edtName.setGravity(Gravity.START);
        } else {
            edtName.setGravity(Gravity.END);
        }
        // Accounts flagged google_login or fb_login in preferences get no change-password link.
        if (AppConstant.getPreferenceBoolean("google_login") || AppConstant.getPreferenceBoolean("fb_login")) {
            txtChangePass.setVisibility(View.GONE);
        } else {
            txtChangePass.setVisibility(View.VISIBLE);
        }
        // Both lists load asynchronously, and the profile fetch is chained to the phone-code
        // response rather than started here, because selecting the saved code needs phonecode_list
        // filled.
        codelistApi();
        phonecodelistApi();

    }


    /**
     * One handler serves five clickable views, dispatched on the view id.
     */
    @OnClick({R.id.txt_change_picture, R.id.img_back, R.id.btn_save,R.id.txt_change_pass,R.id.txt_country})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_change_picture:
                Choice();
                break;
            case R.id.img_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_save:

                // The fields are read at tap time into the activity's strings, which
                // updateprofileapi then sends along with phone_code and the country values.
                email = edtEmail.getText().toString().trim();
                name = edtName.getText().toString().trim();
                phone = edtPhone.getText().toString().trim();

                updateprofileapi();

                break;
            case R.id.txt_change_pass:
                // This screen finishes, so leaving the password screen does not return here.
                startActivity(new Intent(this, ChangePasswordActivity.class));
                finish();
                break;
            case R.id.txt_country:
                showdialog();
                break;
        }
    }
    /**
     * The dialog is built fresh on each tap and kept in a field so pos can dismiss it once a
     * country is chosen; the list shows whatever codelistApi has loaded so far.
     */
    private void showdialog(){
        dialog = new Dialog(this);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.cstm_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        RecyclerView recycl = dialog.findViewById(R.id.recycl);
        recycl.setHasFixedSize(true);
        recycl.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the Postcountry listener, so a pick comes back through pos.
        recycl.setAdapter(new CountryListAdapter(this, code_list, dial_code_list, code_name_list, this));

    }


    /**
     * Fetches the stored profile for the saved user id and fills the form; it is called only after
     * phonecodelistApi succeeds.
     */
    private void getprofiledetailapi() {
        progressBar.setVisibility(View.VISIBLE);
        GetProfileDetail getProfileDetail = new GetProfileDetail();
        getProfileDetail.setUser_id(AppConstant.getPreferenceText("frab_user_id"));
        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        retrofitInterface.getprofiledetail(getProfileDetail).enqueue(new Callback<GetProfileDetailResponse>() {
            @Override
            public void onResponse(Call<GetProfileDetailResponse> call, Response<GetProfileDetailResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A user status of 0 skips filling the form and shows the forced-login dialog
                    // instead.
                    if (response.body().getUserStatus() == 0) {
                        showLoginDialog();
                    } else {
                        Glide.with(EditActivity.this)
                                .load(response.body().getData().getProfilePic())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop()
                                .into(imgUser);
                        edtEmail.setText(response.body().getData().getEmail());
                        edtName.setText(response.body().getData().getName());
                        edtPhone.setText(response.body().getData().getPhone());
                        if (AppConstant.getPreferenceBoolean("google_login") || AppConstant.getPreferenceBoolean("fb_login")) {
                            edtPassword.setText("1212342534534636");
                        } else {
                            // The password is never shown: the same mask stands for every account.
                            edtPassword.setText("1212342534534636");
                        }
                        txtCountry.setText(response.body().getData().getCountryname());

                        // Case-insensitive linear search: if a code appears more than once the
                        // last match wins, and with no match spinner_pos keeps its earlier value.
                        for (int i = 0; i < phonecode_list.size(); i++) {
                            if (phonecode_list.get(i).equalsIgnoreCase(response.body().getData().getPhoneCode())) {
                                spinner_pos = i;
                            }

                        }
                        // Selecting a position also fires the spinner listener, which copies that
                        // code into phone_code for the next save.
                        spinner.setSelection(spinner_pos);
                    }
                } else {
                    try {
                        // Error bodies are read as JSON with a message field; if reading or
                        // parsing fails, the exception's own message is shown instead.
                        JSONObject object = new JSONObject(response.errorBody().string());
                        Toast.makeText(EditActivity.this, "" + object.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(EditActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileDetailResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }


    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditActivity.this);
        builder.setMessage(R.string.please_login_first)
                .setTitle(R.string.login)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            logout();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // The dialog cannot be cancelled and has a single button, so the only way past it is
        // logging out.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Removes each session and login key from preferences, then replaces this screen with the
     * login screen.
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
        startActivity(new Intent(EditActivity.this, LoginActivity.class));
        finish();
    }

    private void codelistApi() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        retrofitInterface.countrycode().enqueue(new Callback<List<CountryCode>>() {
            @Override
            public void onResponse(Call<List<CountryCode>> call, Response<List<CountryCode>> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Appends to the three lists in step; this runs once, from onCreate.
                    for (int i = 0; i < response.body().size(); i++) {
                        code_list.add(response.body().get(i).getCode());
                        dial_code_list.add(response.body().get(i).getDialCode());
                        code_name_list.add(response.body().get(i).getName());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<CountryCode>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void phonecodelistApi() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        retrofitInterface.phonecode().enqueue(new Callback<PhoneCodeResponse>() {
            @Override
            public void onResponse(Call<PhoneCodeResponse> call, Response<PhoneCodeResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    for (int i = 0; i < response.body().getData().getPhoneCode().size(); i++) {
                        phonecode_list.add(response.body().getData().getPhoneCode().get(i).getCode());
                        id_list.add(response.body().getData().getPhoneCode().get(i).getId());
                    }
                    // The adapter wraps phonecode_list itself, so spinner positions and list
                    // indexes line up.
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, phonecode_list);

                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(spinnerArrayAdapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            phone_code = phonecode_list.get(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    // Chained here so the profile's phone code can be looked up in the list just
                    // built; if this call fails, the profile is never loaded.
                    getprofiledetailapi();
                }
            }

            @Override
            public void onFailure(Call<PhoneCodeResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });

    }


    private void Choice() {


        // The temporary file goes to external storage with a timestamped name when that storage is
        // mounted, and to app-private storage under the provider's fixed name otherwise;
        // openCamera makes the same check to pick a matching Uri.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mFileTemp = new File(Environment.getExternalStorageDirectory(), "IMG_" + System.currentTimeMillis() + ".jpg");
        } else {
            mFileTemp = new File(getFilesDir(), InternalStorageContentProvider.TEMP_PHOTO_FILE_NAME);
        }

        final CharSequence[] items = {getResources().getString(R.string.take_from_camera), getResources().getString(R.string.select_from_gallery)};

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.make_your_selection));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // Item 0 is the camera and item 1 the gallery, matching the order of items.
                if (item == 0) {

                    openCamera();
                } else if (item == 1) {
                    selectFromGallery();
                }
            }
        });
        android.support.v7.app.AlertDialog alert = builder.create();
        alert.show();
    }


    private void openCamera() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent cameraFile = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {

            Uri uri;
            // place where to store camera taken picture
            String state = Environment.getExternalStorageState();
            // Mirrors Choice: a file Uri when external storage is mounted, otherwise the internal
            // content provider's Uri.
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                uri = Uri.fromFile(mFileTemp);
            } else {
                uri = InternalStorageContentProvider.CONTENT_URI;
            }

            cameraFile.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            cameraFile.putExtra("return-data", true);

            // The result returns under REQUEST_CAMERA, which onActivityResult sends to the cropper
            // using mFileTemp.
            startActivityForResult(cameraFile, REQUEST_CAMERA);


        } catch (ActivityNotFoundException e) {
            e.printStackTrace();

        }
    }

    private void selectFromGallery() {

        // On API 23 and up all three permissions must be held; if any is missing they are
        // requested and the pick continues from onRequestPermissionsResult. Earlier versions grant
        // them at install time.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!canAccessCamera()) {
                requestPermissions(INITIAL_GALLERY, REQUEST_CODE_GALLERY + 1339);
            } else {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(intent, SELECT_FILE);
            }
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(intent, SELECT_FILE);
        }
    }


    /**
     * True only when camera, storage read and storage write are all granted.
     */
    private boolean canAccessCamera() {
        return (hasPermission(Manifest.permission.CAMERA)) && (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)));
    }


    @TargetApi(Build.VERSION_CODES.M)
    private boolean hasPermission(String permission) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, permission));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the storage-read permission that comes first in INITIAL_GALLERY,
        // decides whether the gallery opens.
        if (requestCode == REQUEST_CODE_GALLERY + 1339) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                startActivityForResult(intent, SELECT_FILE);
            } else
                Toast.makeText(this, R.string.permission_required, Toast.LENGTH_SHORT).show();
        } else {
            // Any other request code falls here and launches the camera with
            // REQUEST_CODE_TAKE_PICTURE.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent cameraFile = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {

                    String state = Environment.getExternalStorageState();
                    Uri uri;

                    if (Environment.MEDIA_MOUNTED.equals(state)) {
                        uri = Uri.fromFile(mFileTemp);
                    } else {
                        uri = InternalStorageContentProvider.CONTENT_URI;
                    }

                    cameraFile.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    cameraFile.putExtra("return-data", true);

                    startActivityForResult(cameraFile, REQUEST_CODE_TAKE_PICTURE);


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();

                }

            } else
                Toast.makeText(this, R.string.permission_required, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The crop error code is let through so the crop branch below can show the cropper's
        // error; a cancelled pick or crop matches neither value and does nothing.
        if (resultCode == RESULT_OK || resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {

            if (requestCode == SELECT_FILE) {

                // Gallery picks and camera shots both go through the cropper with a 1:1 frame, and
                // its result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(data.getData())
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setAspectRatio(1, 1)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setActivityTitle(getResources().getString(R.string.my_crop))
                        .start(this);

            }
            if (requestCode == REQUEST_CAMERA) {
                CropImage.activity(Uri.fromFile(mFileTemp))
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setAspectRatio(1, 1)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setActivityTitle(getResources().getString(R.string.my_crop))
                        .start(this);


            }
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result2 = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result2.getUri();
                    // path is what updateprofileapi uploads; the decoded bitmap only updates the
                    // on-screen preview.
                    path = resultUri.getPath();
                    if (resultUri.getPath() == null) {

                        return;
                    }
                    bitmap = BitmapFactory.decodeFile(path);
                    imgUser.setImageBitmap(bitmap);
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result2.getError();
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Sends each field, changed or not, as a text part of one multipart call together with the
     * picture part.
     */
    private void updateprofileapi() {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitInterface retrofitInterface = AppConstant.getClient().create(RetrofitInterface.class);
        MultipartBody.Part profile_pic = null;
        File attachmentFile;
        attachmentFile = new File(path);
        // With no cropped picture, the profile_pic part is still sent, with an empty file name and
        // an empty body.
        if (!path.isEmpty()) {
            RequestBody attachmentRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), attachmentFile);
            profile_pic = MultipartBody.Part.createFormData("profile_pic", attachmentFile.getName(), attachmentRequestBody);
        } else {
            profile_pic = MultipartBody.Part.createFormData("profile_pic", "", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        RequestBody rbName = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        RequestBody rbemail = RequestBody.create(MediaType.parse("multipart/form-data"), email);
        RequestBody rbuser_id = RequestBody.create(MediaType.parse("multipart/form-data"), AppConstant.getPreferenceText("frab_user_id"));
        RequestBody rbpassword = RequestBody.create(MediaType.parse("multipart/form-data"), password);
        RequestBody rbphone = RequestBody.create(MediaType.parse("multipart/form-data"), phone);
        RequestBody rbphone_code = RequestBody.create(MediaType.parse("multipart/form-data"), phone_code);
        RequestBody rbcountry_name = RequestBody.create(MediaType.parse("multipart/form-data"), country_name);
        RequestBody rbcountry_code = RequestBody.create(MediaType.parse("multipart/form-data"), country_code);
        retrofitInterface.profileupdate(rbName, rbuser_id, rbemail, rbphone_code, rbphone,rbcountry_code, rbcountry_name, profile_pic).enqueue(new Callback<ProfileUpdateResponse>() {
            @Override
            public void onResponse(Call<ProfileUpdateResponse> call, Response<ProfileUpdateResponse> response) {
                Log.d("TAG", "RESPONSE");
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    Toast.makeText(EditActivity.this, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                    Intent returnIntent = new Intent();
                    // Result code 40 is set only on success, so the calling screen can tell a save
                    // apart from a back press.
                    setResult(40, returnIntent);
                    finish();
                } else {
                    try {
                        JSONObject object = new JSONObject(response.errorBody().string());
                        Toast.makeText(EditActivity.this, "" + object.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(EditActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileUpdateResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                AppConstant.errorDialog(EditActivity.this);
            }
        });
    }

    @Override
    public void pos(String cont_name, String cont_code) {
        country_name=cont_name;
        country_code=cont_code;
        dialog.dismiss();
        txtCountry.setText(cont_name);
    }
}
