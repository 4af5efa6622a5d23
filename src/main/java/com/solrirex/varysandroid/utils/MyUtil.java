/*
 * Reads pixel size from the system Resources, so no Context is needed; the values are the system
 * display metrics, not those of a particular window.
 */
package com.solrirex.varysandroid.utils;

import android.content.res.Resources;

/**
 * 屏幕宽高（像素）
 */
public class MyUtil {

    public static int getWindowWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
