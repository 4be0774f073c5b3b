package com.belravel.common.android.util;

import android.util.Log;

/**
 * The app's logging, under one tag unless a tag is given.
 */
public class DLog {
    private static final String TAG = "App";

    private DLog() {
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
