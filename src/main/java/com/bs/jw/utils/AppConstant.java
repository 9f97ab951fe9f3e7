/*
 * Gathers app-wide statics: key strings for SharedPreferences, endpoint paths that Retrofit
 * resolves against BASE_URL, typed get and set wrappers over the default SharedPreferences, a
 * lazily built Retrofit client, date and time reformatting, a generic error dialog and status bar
 * color helpers. Every preference helper, including the one changeLanguage calls, reaches storage
 * through AppController.getInstance(). They therefore work only after the application's onCreate
 * has stored that instance. getClient builds the Retrofit object on its first call and afterwards
 * returns the same one from the public retrofit field.
 */
package com.bs.jw.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.bs.jw.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppConstant {

    public static final String PREF_ID = "id";
    public static final String PREF_PRICE = "price";
    public static final String PREF_IS_FEATURED = "is_featured";
    public static final String PREF_NEGOTIABLE = "negotiable";
    public static final String PREF_CONDITION = "condition";
    public static final String PREF_BRAND = "brand";
    public static final String PREF_YEAR = "year";
    /**
     * changeLanguage reads the literal "arabic" rather than this constant, so the two must keep
     * the same value.
     */
    public static final String PREF_LANGUAGE_ARABIC="arabic";
    public static final String PREF_FILTER="filter";
    public static final String PREF_IS_BRAND="is_brand";
    public static final String PREF_LANG="lang";
    public static final String PREF_FEATURE="feature";
    public static final String PREF_CLICK="click";

    public static final String MESSAGES = "Messages";

    /* The backend's address; the system property "jw.base_url" points the app at another server. */
    public static final String BASE_URL = System.getProperty("jw.base_url", "http://203.0.113.10/jw/api/Api/");
    /**
     * Endpoint names such as this one are relative paths that Retrofit resolves against BASE_URL.
     * Retrofit rejects a base URL without a trailing slash, so BASE_URL must end with one.
     */
    public static final String PRODUCT_LIST_API = "productList";
    public static final String USER_POST_API = "userPosts";
    public static final String SEARCH_PRODUCT_API ="searchProductResult";
    public static final String VIEW_ALL_PRODUCT_API ="viewAllProduct";
    public static final String PREF_DEVICE_TOKEN = "device_token";
    public static final String PREF_DEVICE_ID = "device_id";
    public static final String TOTAL_UNREAD_COUNT_API = "totalUserUnreadConut";
    public static final String UPDATE_USER_POST_API = "updateUserPost";
    public static final String CHANGE_POST_STATUS_API = "changePostStatus";
    public static final String NOTIFICATION_STATUS_API = "readNotificationStatus";

    /*SharedPreferences Key*/
    public static final String PREF_ISLOGIN = "frab_is_login";
    public static final String PREF_USER_ID = "frab_user_id";
    public static final String PREF_USER_NAME = "frab_user_name";
    public static final String PREF_USER_PHONE = "user_phone";
    public static final String PREF_USER_EMAIL = "user_email";
    public static final String PREF_USER_PROFILE_IMAGE = "user_image";
    public static final String PREF_FB_LOGIN = "fb_login";
    public static final String PREF_GOOGLE_LOGIN = "google_login";
    public static final String PREF_USER_PHONE_CODE = "user_phone_code";
    public static final String PREF_CURRENCY_CODE = "currency_code";


    /*Webservice*/
    public static final String PRODUCT_DETAIL_API = "productDetail";
    public static final String COMESWITH_LIST_API = "getComesWithList";
    public static final String CATEGORY_BRAND_LIST_API = "getCategoryBrandList";
    public static final String CATEGORY_LIST_API = "getCategoryList";
    public static final String GET_CATEGORY_TITLE_LIST_API = "getCategoryTitleList";
    public static final String POST_REQUEST_API = "postRequest";
    public static final String REQUEST_LIST_BY_POST_API = "requestListByPost";
    public static final String REQUEST_UPDATE_API = "requestUpdate";
    public static final String CHANGE_REQUEST_STATUS_API = "changeRequestStatus";
    public static final String REQUEST_ACCEPTED_LIST_BY_USER_API = "requestAcceptedListByUser";
    public static final String CHAT_MESSAGE_API = "chatMessage";
    public static final String REQUEST_DELETE_API = "requestDelete";
    public static final String PROFILE_UPDATE_API = "profileUpdate";
    public static final String REQUEST_DETAIL_API = "requestDetail";
    public static final String GET_PROFILE_DETAIL_API = "getProfileDetail";
    public static final String CHANGE_CHAT_REQUEST_STATUS_API = "changeChatRequestStatus";
    public static final String GET_FEATURED_POST_COUNT_API = "getFeatuedPostCount";
    public static final String NOTIFICATION_LIST_API = "notificationList";
    public static final String GET_USER_POST_API = "getUserPost";
    public static final String TERMS_CONDITION_API = "termsCondition";
    public static final String PRIVACY_POLICY_API = "privacyPolicy";
    public static final String REQUEST_LIST_API = "requestList";
    public static final String FILTER_PRODUCT_LIST_API = "productFilter";
    public static final String REGISTER_API = "register";
    public static final String VERIFY_CODE_API = "verifyCode";
    public static final String VERIFY_USER_API = "verifiedUser";
    public static final String PHONE_CODE_API = "getPhoneCodeList";
    public static final String COUNTRY_LIST_API = "getCountryList";
    public static final String LOGIN_API = "login";
    public static final String CHANGE_PASSWORD_API =  "changePassword";
    public static final String LOGOUT_API ="logout";
    public static final String FORGOT_PASSWORD_API = "forgotPassword";
    public static final String RESEND_VERIFY_CODE_API = "resendVerifyCode";
    public static final String UPDATE_CURRENCY_API ="updateCurrency";
    public static final String GET_CURRENCY_LIST_API = "getCurrencyList";
    public static final String GET_DEVICE_DETAIL_API = "getDeviceDetail";
    public static final String RESET_CHAT_MESSAGE_API ="resetChatMessageCounter";

    public static final int KEYCODE_LANGUAGE_SWITCH_ENG = -102;
    public static final int KEYCODE_LANGUAGE_SWITCH_URDU = -103;

    public static final String BASE_URL1 = "http://203.0.113.10/quizgame/api/Demo/";
    public static final String FIREBASE_CHAT_URL = "https://your-project-id.firebaseio.com/";


    public static  String[] permisssions = new String[] {
        Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA
    };

    /**
     * Set by the first getClient call and reused after that. Because the field is public and
     * non-final, assigning null makes the next getClient build a new instance.
     */
    public static Retrofit retrofit = null;

    /**
     * Picks Arabic when the "arabic" preference is true and English otherwise. It sets that locale
     * as the JVM default, which later SimpleDateFormat instances built without an explicit locale
     * pick up. It also pushes the locale into the context's resources, so strings looked up
     * afterwards use it.
     */
    public static void changeLanguage(  Context context) {
        Locale myLocale;
        // An unset preference reads as false, so a fresh install gets English.
        if (getPreferenceBoolean("arabic")) {
            myLocale = new Locale("ar");
        } else {
            myLocale = new Locale("en");
        }
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a
     * following get sees the value even before the write finishes.
     */
    public static void setPreferenceText(String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance().getAppContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * A missing key yields the empty string rather than null; a key stored under another type
     * makes getString throw ClassCastException.
     */
    public static String getPreferenceText(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance().getAppContext());
        return preferences.getString(key, "");
    }


    public static void setPreferenceBoolean(String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance().getAppContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * An absent key reads as false, the same as a stored false.
     */
    public static boolean getPreferenceBoolean(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance().getAppContext());
        return preferences.getBoolean(key, false);
    }

    public static void setPreferenceInt(String key, int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance().getAppContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Returns 0 for a missing key, so a stored 0 and an absent key look the same.
     */
    public static int getPreferenceInt(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance().getAppContext());
        return preferences.getInt(key, 0);
    }

    public static void setPreferenceFloat(String key, float value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance().getAppContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * An absent key comes back as 0f.
     */
    public static float getPreferenceFloat(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance().getAppContext());
        return preferences.getFloat(key, 0);
    }

    /**
     * Deletes the key whatever its type; later typed reads return their defaults.
     */
    public static void remove(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getInstance().getAppContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }


    /**
     * Each call builds a fresh OkHttpClient, but it is attached only while retrofit is still null.
     * Once the Retrofit object exists, later calls return it and the new client goes unused.
     */
    public static Retrofit getClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // At Level.NONE the interceptor passes requests through without logging headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // 80000 ms gives 80 seconds each to connect, to wait for response data and to send the
        // request. retryOnConnectionFailure lets OkHttp retry some connection problems on its own.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .retryOnConnectionFailure(true)
                .connectTimeout(80000, TimeUnit.MILLISECONDS)
                .readTimeout(80000, TimeUnit.MILLISECONDS)
                .writeTimeout(80000, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .build();
        // The first call fixes the base URL and client for all later requests. BASE_URL itself is
        // resolved once, when AppConstant loads, so jw.base_url has to be set before that.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Formats in the default locale and the device time zone as two-digit month, two-digit day and
     * four-digit year, joined by hyphens.
     */
    public static String displayDate(Date dateObject) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MM-dd-yyyy",
                Locale.getDefault());
        return dateFormatter.format(dateObject);
    }

    /**
     * Reorders a year-month-day string to month-day-year. Parsing reads only the leading part it
     * needs, so a value with a trailing time still converts. A string that does not start with a
     * date prints a stack trace and returns the empty result.
     */
    public static String convertDateFromat(String date) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "MM-dd-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String str = "";

        Date date1;
        try {
            // Parsing is lenient, so an out-of-range month rolls into the next year instead of
            // failing.
            date1 = inputFormat.parse(date);
            str = outputFormat.format(date1);
        }catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Turns a 24-hour timestamp into month-day-year with a 12-hour clock; for example, a time of
     * 14:05:00 becomes 02:05 PM. Both formats use the device zone, so no time zone shift happens
     * here.
     */
    public static String convertDateFromat2(String dateTime) {
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "MM-dd-yyyy hh:mm aa";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        // The AM/PM marker text comes from the default locale, which changeLanguage may have
        // switched.
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String str = "";

        Date date1;
        try {
            date1 = inputFormat.parse(dateTime);
            str = outputFormat.format(date1);
        }catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Reads the timestamp as UTC and returns it in the device time zone as month-day-year with a
     * 12-hour clock; for example, 14:05:00 UTC on a device at UTC+05:30 comes out as 07:35 PM.
     */
    public static String convertTimeToLocal(String dateTime) {
        //UTC to local
        Date date = null;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            date = formatter.parse(dateTime);
            Log.d("TAG", "date" + date);

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // Changing the zone of the same formatter after parsing makes the format below print the
        // parsed instant in device time.
        formatter.setTimeZone(TimeZone.getDefault());

        String asLocale = formatter.format(date);
        formatter = new SimpleDateFormat("MM-dd-yyyy hh:mm aa");
        try {
            date = formatter.parse(asLocale);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return formatter.format(date);
    }

    /**
     * Does the same UTC-to-device conversion but returns only hours, minutes and AM/PM, so a shift
     * across midnight is not visible: 23:30:00 UTC at UTC+01:00 shows 12:30 AM.
     */
    public static String convertShowTimeToLocal(String dateTime) {
        //UTC to local
        Date date = null;
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            date = formatter.parse(dateTime);
            Log.d("TAG", "date" + date);

        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        formatter.setTimeZone(TimeZone.getDefault());

        String asLocale = formatter.format(date);
        formatter = new SimpleDateFormat("hh:mm aa");
        try {
            date = formatter.parse(asLocale);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return formatter.format(date);
    }

    /**
     * Shows a fixed English message that the language setting does not change. With
     * setCancelable(false), back presses and outside taps are ignored, so the Dismiss button is
     * the only way out; its empty handler still lets AlertDialog close.
     */
    public static void errorDialog(Activity activity) {
        // A dialog needs a live screen: none for a detached fragment (null) or a closing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Something went wrong...")
                .setCancelable(false)
                .setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * From API 23 on, ORs the light status bar flag into the view's existing system UI flags so
     * other flags survive, then paints the status bar white. On older versions it does nothing.
     */
    public static void setLightStatusBar(View view, Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }

    }

    /**
     * From API 23 on, sets the status bar to colorPrimaryDark. The view argument is not read, so
     * the view's system UI flags stay as they are.
     */
    public static void clearLightStatusBar(final Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
    }



}
