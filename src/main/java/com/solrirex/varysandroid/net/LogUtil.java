/*
 * Static wrappers that send debug and info messages to Android's Log under one fixed tag.
 */
package com.solrirex.varysandroid.net;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "varys";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
