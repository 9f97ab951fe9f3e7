package com.crashlytics.android;

/** Stand-in for the Crashlytics kit handed to Fabric: no crash-reporting service can be had. */
public class Crashlytics {
}
