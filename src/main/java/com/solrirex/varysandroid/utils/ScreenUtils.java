/*
 * Screen size and dp-to-pixel helpers. The instance method uses the Context given to the
 * constructor; the static methods take a Context on each call.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与 dp 换算
 */
public class ScreenUtils {

    private Context mContext;

    public ScreenUtils(Context context) {
        mContext = context;
    }

    /**
     * "width" 返回屏幕宽度像素，其它返回高度像素
     */
    public String getScreenSize(String type) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Any type other than "width", null included, returns the height; equals is called on the
        // literal, so null does not throw.
        return String.valueOf("width".equals(type) ? metrics.widthPixels : metrics.heightPixels);
    }

    public static int dip2px(Context context, float dpValue) {
        // The conversion is delegated to CalcUtils.dp2px.
        return CalcUtils.dp2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
