package io.fabric.sdk.android;

import android.content.Context;

/** Stand-in for Fabric: no reporting service can be had, so starting it with kits does nothing. */
public class Fabric {

    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
