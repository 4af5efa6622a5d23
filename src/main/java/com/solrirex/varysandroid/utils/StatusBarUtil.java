/*
 * Reads the status bar height from the framework's dimension resource.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /**
     * 系统 status_bar_height 尺寸，取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such resource exists, which resId > 0 catches; the
        // result is in pixels.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
