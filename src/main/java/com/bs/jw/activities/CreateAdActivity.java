/*
 * Collects the fields of a new ad and uploads them, with the chosen photos, in one multipart
 * request. The four category tiles are filled from the category call at start. Picking a tile
 * loads that category's titles, and picking a title loads its brands and comes-with options, so
 * each list depends on the selection made before it. Photos come from the camera or the gallery,
 * pass through the cropper and land in the images list that the horizontal RecyclerView shows.
 * post() checks the required fields in order and closes the screen once the upload succeeds.
 */
package com.bs.jw.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.jw.R;
import com.bs.jw.adapters.AddImageAdapter;
import com.bs.jw.response.CategoryBrandListResponse;
import com.bs.jw.response.CategoryResponse;
import com.bs.jw.response.ComesWithListResponse;
import com.bs.jw.response.GetCategoryTitleListResponse;
import com.bs.jw.response.UserPostResponse;
import com.bs.jw.retrofit.rInterface.RetrofitInterface;
import com.bs.jw.retrofit.rJson.CategoryBrandList;
import com.bs.jw.retrofit.rJson.ComesWithList;
import com.bs.jw.retrofit.rJson.GetCategoryTitleList;
import com.bs.jw.retrofit.rJson.category;
import com.bs.jw.utils.ApiAnswer;
import com.bs.jw.utils.AppConstant;
import com.bs.jw.utils.InternalStorageContentProvider;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Posts an ad: category, title, brand, comes-with, model, reference number, condition, year of
 * purchase, description, negotiable, featured, images (through the cropper) and price, sent to
 * userPosts as multipart.
 */
public class CreateAdActivity extends AppCompatActivity implements AddImageAdapter.Delete_img {
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.img_done)
    AppCompatImageView imgDone;
    @BindView(R.id.rel_header)
    RelativeLayout relHeader;
    @BindView(R.id.img_watch)
    AppCompatImageView imgWatch;
    @BindView(R.id.txt_watch)
    AppCompatTextView txtWatch;
    @BindView(R.id.linear_watch)
    LinearLayout linearWatch;
    @BindView(R.id.img_jewellery)
    AppCompatImageView imgJewellery;
    @BindView(R.id.txt_jewellery)
    AppCompatTextView txtJewellery;
    @BindView(R.id.linear_jewellery)
    LinearLayout linearJewellery;
    @BindView(R.id.img_pen)
    AppCompatImageView imgPen;
    @BindView(R.id.txt_pen)
    AppCompatTextView txtPen;
    @BindView(R.id.linear_pen)
    LinearLayout linearPen;
    @BindView(R.id.img_others)
    AppCompatImageView imgOthers;
    @BindView(R.id.txt_others)
    AppCompatTextView txtOthers;
    @BindView(R.id.linear_others)
    LinearLayout linearOthers;
    @BindView(R.id.edt_title)
    Spinner edtTitle;
    @BindView(R.id.edt_model)
    AppCompatEditText edtModel;
    @BindView(R.id.edt_reference_number)
    AppCompatEditText edtReferenceNumber;
    @BindView(R.id.txt_condition)
    AppCompatTextView txtCondition;
    @BindView(R.id.txt)
    AppCompatTextView txt;
    @BindView(R.id.txt_desc)
    AppCompatTextView txtDesc;
    @BindView(R.id.switchh)
    Switch switchh;
    @BindView(R.id.edt_description)
    AppCompatEditText edtDescription;
    @BindView(R.id.txt_make)
    AppCompatTextView txtMake;
    @BindView(R.id.btn_pay)
    AppCompatButton btnPay;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.btn_new)
    RadioButton btnNew;
    @BindView(R.id.btn_used)
    RadioButton btnUsed;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.txt_year_of_purchase)
    AppCompatTextView txtYearOfPurchase;
    @BindView(R.id.recycl)
    RecyclerView recycl;
    @BindView(R.id.add_img)
    ImageView addImg;
    @BindView(R.id.txt_clearimgs)
    AppCompatTextView txtClearimgs;
    @BindView(R.id.edt_price)
    AppCompatEditText edtPrice;
    @BindView(R.id.edt_)
    AppCompatEditText edt;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rel_adprice)
    RelativeLayout relAdprice;
    @BindView(R.id.ln1)
    LinearLayout ln1;
    @BindView(R.id.spin_category)
    Spinner spinCategory;
    @BindView(R.id.txt_spin)
    AppCompatTextView txtSpin;
    @BindView(R.id.edt_txt_spin)
    AppCompatTextView edtTxtSpin;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.txt_make_des)
    AppCompatTextView txtMakeDes;
    @BindView(R.id.txt_make_desc)
    AppCompatTextView txtMakeDesc;
    @BindView(R.id.txt_make_desc1)
    AppCompatTextView txtMakeDesc1;

    /**
     * Request codes for onActivityResult. REQUEST_CAMERA is also the code passed with the camera
     * permission request.
     */
    private static final int SELECT_FILE = 1;
    private static final int REQUEST_CAMERA = 0;
    /**
     * Server ids of the four tiles, indexed 0 watch, 1 jewellery, 2 pen and 3 others, as in
     * selectCategory. They stay empty until categoryapi answers, so a tile tapped earlier leaves
     * category_id empty and post() refuses.
     */
    private final String[] category_ids = {"", "", "", ""};
    /**
     * Lists behind the title spinner, the brand spinner and the comes-with dialog. Each is
     * replaced whole by its API reply, and spinner positions index straight into them.
     */
    private List<GetCategoryTitleListResponse.Title> titles = new ArrayList<>();
    private List<CategoryBrandListResponse.CategoryBrand> brands = new ArrayList<>();
    private List<ComesWithListResponse.ComesWith> comes_with_list = new ArrayList<>();
    /**
     * Cropped photo files in the order they were added. The list is handed by reference to
     * AddImageAdapter, so every change here is followed by notifyDataSetChanged.
     */
    private final ArrayList<File> images = new ArrayList<>();
    private AddImageAdapter addImageAdapter;
    /**
     * Selections sent by post(); an empty string means nothing was chosen. comes_with holds the
     * chosen names joined with ", ".
     */
    private String category_id = "", title_id = "", brand_id = "", comes_with = "", condition = "", year = "";
    /**
     * Target file for a camera shot. It is made fresh each time the photo dialog opens and is read
     * again in onActivityResult when the camera returns.
     */
    private File mFileTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_ad);
        ButterKnife.bind(this);
        AppConstant.setLightStatusBar(findViewById(R.id.rel), this);
        // Prefills the currency field beside the price from the stored currency code.
        edt.setText(AppConstant.getPreferenceText("currency_code"));
        recycl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        addImageAdapter = new AddImageAdapter(this, images, this);
        recycl.setAdapter(addImageAdapter);
        // Picking a title fetches both the brand list and the comes-with list for it. Setting a
        // new adapter on this spinner selects its first item, which also lands here, so a fresh
        // title list triggers these calls for its first title.
        edtTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                title_id = titles.get(position).getId();
                brandapi();
                comeswithapi();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps brand_id in step with the visible brand; brandapi also presets it to the
                // first brand.
                brand_id = brands.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Loads the category tiles; no later list can be fetched with a real category id until
        // this reply fills category_ids.
        categoryapi();
    }

    /**
     * One handler for every bound clickable view, dispatched on the view id.
     */
    @OnClick({R.id.img_back, R.id.img_done, R.id.img_watch, R.id.img_jewellery, R.id.img_pen, R.id.img_others, R.id.btn_pay,
            R.id.btn_new, R.id.btn_used, R.id.txt_year_of_purchase, R.id.add_img, R.id.txt_clearimgs, R.id.edt_txt_spin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.img_done:
                post();
                break;
            case R.id.img_watch:
                selectCategory(0);
                break;
            case R.id.img_jewellery:
                selectCategory(1);
                break;
            case R.id.img_pen:
                selectCategory(2);
                break;
            case R.id.img_others:
                selectCategory(3);
                break;
            case R.id.btn_new:
                // Condition is kept as the literal sent to the server, "new" or "used"; post()
                // rejects an empty one.
                condition = "new";
                break;
            case R.id.btn_used:
                condition = "used";
                break;
            case R.id.txt_year_of_purchase:
                // Offers the current year and the 39 before it, newest first: with current year Y
                // the items run Y, Y-1, ..., Y-39.
                final String[] years = new String[40];
                for (int i = 0; i < years.length; i++) {
                    years[i] = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - i);
                }
                new AlertDialog.Builder(this).setTitle(R.string.year_of_purchase).setItems(years, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        year = years[which];
                        txtYearOfPurchase.setText(year);
                    }
                }).show();
                break;
            case R.id.edt_txt_spin:
                chooseComesWith();
                break;
            case R.id.add_img:
                choice();
                break;
            case R.id.txt_clearimgs:
                // Drops every photo from the list at once; this code does not delete the files
                // themselves.
                images.clear();
                addImageAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Delete_img callback. remove drops only the first entry equal to path, so a duplicate entry
     * would stay.
     */
    @Override
    public void del(File path) {
        images.remove(path);
        addImageAdapter.notifyDataSetChanged();
    }

    /**
     * Highlights only the tile at index (0 to 3) and makes it the category. title_id and brand_id
     * are cleared first, so post() refuses until the new title list arrives and a title is
     * selected; titleapi then fetches that list.
     */
    private void selectCategory(int index) {
        imgWatch.setImageResource(index == 0 ? R.drawable.watch_selected : R.drawable.watch_unselected);
        imgJewellery.setImageResource(index == 1 ? R.drawable.jewellery_selected : R.drawable.jewellery_unselected);
        imgPen.setImageResource(index == 2 ? R.drawable.pen_selected : R.drawable.pen_unselected);
        imgOthers.setImageResource(index == 3 ? R.drawable.other_selected : R.drawable.other_unselected);
        category_id = category_ids[index];
        title_id = "";
        brand_id = "";
        titleapi();
    }

    /**
     * Builds a multi-choice dialog from comes_with_list, with boxes pre-ticked from the current
     * comes_with string. The string is only rewritten when OK is pressed, so cancelling keeps the
     * old choice.
     */
    private void chooseComesWith() {
        // If the options have not loaded yet the dialog has no items, and pressing OK sets
        // comes_with to an empty string.
        final String[] names = new String[comes_with_list.size()];
        final boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = comes_with_list.get(i).getName();
            // Padding both sides with ", " makes only whole names match, including the first and
            // last: with comes_with "Box, Papers", the text ", Box, Papers, " contains ", Box, "
            // but not ", Bo, ".
            checked[i] = (", " + comes_with + ", ").contains(", " + names[i] + ", ");
        }
        new AlertDialog.Builder(this).setTitle(R.string.comes_with).setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Only the local array changes while the dialog is open.
                checked[which] = isChecked;
            }
        }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuilder chosen = new StringBuilder();
                for (int i = 0; i < names.length; i++) {
                    if (checked[i]) {
                        // The separator goes only between names: ticking the first and third of A,
                        // B, C gives "A, C".
                        chosen.append(chosen.length() == 0 ? "" : ", ").append(names[i]);
                    }
                }
                comes_with = chosen.toString();
                edtTxtSpin.setText(comes_with);
            }
        }).show();
    }

    /**
     * Prepares the camera target and asks whether to use the camera or the gallery. With external
     * storage mounted, the target is a timestamped JPEG in the external cache. Otherwise it is the
     * same fixed temp name in the app's files directory every time.
     */
    private void choice() {
        mFileTemp = mounted() ? new File(getExternalCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg")
                : new File(getFilesDir(), InternalStorageContentProvider.TEMP_PHOTO_FILE_NAME);
        final CharSequence[] items = {getString(R.string.take_from_camera), getString(R.string.select_from_gallery)};
        new AlertDialog.Builder(this).setTitle(R.string.make_your_selection).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    // Without the camera permission, the request goes out and
                    // onRequestPermissionsResult opens the camera once it is granted.
                    if (ContextCompat.checkSelfPermission(CreateAdActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                    } else {
                        openCamera();
                    }
                } else {
                    // Gallery pick of any image type; the chosen Uri comes back in data to
                    // onActivityResult.
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, SELECT_FILE);
                }
            }
        }).show();
    }

    /**
     * True when external storage is mounted for reading and writing.
     */
    private static boolean mounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Without external storage the camera writes through InternalStorageContentProvider. */
    private void openCamera() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent cameraFile = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The shot goes to mFileTemp's file Uri when external storage is mounted.
        cameraFile.putExtra(MediaStore.EXTRA_OUTPUT, mounted() ? Uri.fromFile(mFileTemp) : InternalStorageContentProvider.CONTENT_URI);
        startActivityForResult(cameraFile, REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read because only the camera permission is requested here. An
        // empty array, as from an interrupted request, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            Toast.makeText(this, R.string.permission_required, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Two-stage flow: a gallery or camera result is sent on to the cropper, and only the cropper's
     * own result adds a file to images.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, shot or crop adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == SELECT_FILE || requestCode == REQUEST_CAMERA) {
            // A gallery result carries its Uri in data. A camera result does not, because the shot
            // was written to mFileTemp, so the crop reads that file instead.
            CropImage.activity(requestCode == SELECT_FILE ? data.getData() : Uri.fromFile(mFileTemp))
                    .setActivityTitle(getString(R.string.my_crop))
                    .start(this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The cropped image's Uri is turned into a file path and kept as a File for the
            // upload.
            images.add(new File(CropImage.getActivityResult(data).getUri().getPath()));
            addImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks category, title, model, condition, price and at least one photo, in that order, and
     * shows a toast for the first missing one only. Brand, reference number, year, comes-with and
     * description may be empty and are then sent as empty parts.
     */
    private void post() {
        if (category_id.isEmpty()) {
            Toast.makeText(this, R.string.select_category, Toast.LENGTH_SHORT).show();
        } else if (title_id.isEmpty()) {
            Toast.makeText(this, R.string.select_title, Toast.LENGTH_SHORT).show();
        } else if (edtModel.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.enter_model, Toast.LENGTH_SHORT).show();
        } else if (condition.isEmpty()) {
            Toast.makeText(this, R.string.select_condition, Toast.LENGTH_SHORT).show();
        } else if (edtPrice.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, R.string.enter_price, Toast.LENGTH_SHORT).show();
        } else if (images.isEmpty()) {
            Toast.makeText(this, R.string.add_an_image, Toast.LENGTH_SHORT).show();
        } else {
            // Each text value becomes its own multipart part, keyed by the server field name.
            Map<String, RequestBody> fields = new HashMap<>();
            fields.put("user_id", text(AppConstant.getPreferenceText("frab_user_id")));
            fields.put("category_id", text(category_id));
            fields.put("title_id", text(title_id));
            fields.put("brand_id", text(brand_id));
            fields.put("model", text(edtModel.getText().toString().trim()));
            fields.put("reference_number", text(edtReferenceNumber.getText().toString().trim()));
            fields.put("condition", text(condition));
            fields.put("year_of_purchase", text(year));
            fields.put("comes_with", text(comes_with));
            fields.put("description", text(edtDescription.getText().toString().trim()));
            // Each switch is sent as "1" when on and "0" when off.
            fields.put("negotiation", text(switchh.isChecked() ? "1" : "0"));
            fields.put("is_featured", text(switch1.isChecked() ? "1" : "0"));
            fields.put("price", text(edtPrice.getText().toString().trim()));
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (File file : images) {
                // Every photo goes under the same repeated part name images[], with its own file
                // name, typed as JPEG.
                parts.add(MultipartBody.Part.createFormData("images[]", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file)));
            }
            api().userposts(fields, parts).enqueue(new ApiAnswer<UserPostResponse>(this, progressBar) {
                @Override
                public void success(UserPostResponse body) {
                    // The screen closes only after the server accepts the post.
                    finish();
                }
            });
        }
    }

    /**
     * Wraps a plain string as the body of one multipart text field.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * Fetches the categories in the stored language and fills the four tiles from the first four
     * entries. The reply must hold at least four, and entries past the fourth are ignored.
     */
    private void categoryapi() {
        category category = new category();
        category.setLang_id(AppConstant.getPreferenceText("lang"));
        api().category(category).enqueue(new ApiAnswer<CategoryResponse>(this, progressBar) {
            @Override
            public void success(CategoryResponse body) {
                AppCompatTextView[] names = {txtWatch, txtJewellery, txtPen, txtOthers};
                for (int i = 0; i < names.length; i++) {
                    category_ids[i] = body.getData().getCategory().get(i).getId();
                    names[i].setText(body.getData().getCategory().get(i).getName());
                }
            }
        });
    }

    /**
     * Fetches the titles of the chosen category. titles is replaced before the adapter is set, so
     * spinner positions match the list that the title listener indexes.
     */
    private void titleapi() {
        GetCategoryTitleList getCategoryTitleList = new GetCategoryTitleList();
        getCategoryTitleList.setLang_id(AppConstant.getPreferenceText("lang"));
        getCategoryTitleList.setCategory_id(category_id);
        api().categorytitlelist(getCategoryTitleList).enqueue(new ApiAnswer<GetCategoryTitleListResponse>(this, progressBar) {
            @Override
            public void success(GetCategoryTitleListResponse body) {
                titles = body.getData().getTitle();
                List<String> names = new ArrayList<>();
                for (GetCategoryTitleListResponse.Title title : titles) {
                    names.add(title.getName());
                }
                edtTitle.setAdapter(new ArrayAdapter<>(CreateAdActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
            }
        });
    }

    /**
     * Fetches brands for the chosen category and title. brand_id is preset to the first brand, or
     * to empty when there are none, so a post sent before the spinner reports a selection still
     * carries the shown brand.
     */
    private void brandapi() {
        CategoryBrandList categoryBrandList = new CategoryBrandList();
        categoryBrandList.setCategory_id(category_id);
        categoryBrandList.setLang_id(AppConstant.getPreferenceText("lang"));
        categoryBrandList.setTitle_id(title_id);
        api().categorybrandlist(categoryBrandList).enqueue(new ApiAnswer<CategoryBrandListResponse>(this, progressBar) {
            @Override
            public void success(CategoryBrandListResponse body) {
                brands = body.getData().getCategoryBrand();
                List<String> names = new ArrayList<>();
                for (CategoryBrandListResponse.CategoryBrand brand : brands) {
                    names.add(brand.getName());
                }
                brand_id = brands.isEmpty() ? "" : brands.get(0).getId();
                spinner.setAdapter(new ArrayAdapter<>(CreateAdActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
            }
        });
    }

    /**
     * Replaces the comes-with options for the chosen title. Nothing is shown until chooseComesWith
     * opens the dialog, and the earlier comes_with string is kept as it was.
     */
    private void comeswithapi() {
        ComesWithList comesWithList = new ComesWithList();
        comesWithList.setLang_id(AppConstant.getPreferenceText("lang"));
        comesWithList.setTitle_id(title_id);
        api().comeswithlist(comesWithList).enqueue(new ApiAnswer<ComesWithListResponse>(this, progressBar) {
            @Override
            public void success(ComesWithListResponse body) {
                comes_with_list = body.getData().getComesWith();
            }
        });
    }

    /**
     * Every API call in this screen goes through here, so the progress bar is shown before each
     * request. A new service proxy is created each time from AppConstant's client.
     */
    private RetrofitInterface api() {
        progressBar.setVisibility(View.VISIBLE);
        return AppConstant.getClient().create(RetrofitInterface.class);
    }
}
