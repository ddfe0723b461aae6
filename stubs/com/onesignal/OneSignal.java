package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK, which no registry serves: only what this app calls, under
 * the names it calls. It keeps what it is given and sends nothing.
 */
public class OneSignal {
    public enum LOG_LEVEL {NONE, VERBOSE}

    static LOG_LEVEL logLevel, visualLogLevel;
    static Context context;
    static String appId;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logLevel = logLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    /** Starts the SDK with the app's context. */
    public static void P0(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    /** Sets the OneSignal app id. */
    public static void L1(String appId) {
        OneSignal.appId = appId;
    }
}
