/*
 * Converts dp and sp values to whole pixels using the display's density factors.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;

/**
 * dp、sp 与像素的换算
 */
public class CalcUtils {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.25, plus 0.5 is 26.75, cast to 26.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
