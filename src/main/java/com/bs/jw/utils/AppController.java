/*
 * Application class that starts Crashlytics through Fabric, turns on Firebase Messaging auto-init,
 * stores itself in a static field, installs MultiDex and initializes the Facebook SDK with the app
 * id string from resources. AppConstant's preference helpers reach the app context through
 * getInstance, which returns null until onCreate has stored the instance.
 */
package com.bs.jw.utils;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.bs.jw.R;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.google.firebase.messaging.FirebaseMessaging;

import io.fabric.sdk.android.Fabric;

public class AppController extends MultiDexApplication {
    private static AppController mInstance;
    Context myContext;

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        mInstance = this;
        myContext = this;
        MultiDex.install(this);

        FacebookSdk.sdkInitialize(this);
        FacebookSdk.setApplicationId(getResources().getString(R.string.fb_app_id));

    }

    /**
     * Falls back to this object when myContext is unset, so it returns a non-null context once the
     * object exists.
     */
    public Context getAppContext() {
        if (myContext != null) {
            return myContext;
        } else {
            myContext = this;
        }
        return myContext;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }
}
