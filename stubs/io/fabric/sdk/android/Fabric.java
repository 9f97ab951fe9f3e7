package io.fabric.sdk.android;

import android.content.Context;

/** Stand-in for Fabric: it keeps the kits it is started with; no reporting service can be had. */
public class Fabric {
    private static Fabric singleton;
    private final Object[] kits;

    private Fabric(Object[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Object... kits) {
        singleton = new Fabric(kits);
        return singleton;
    }
}
