/*
 * Throttles click handling to at most one accepted click per second, using a shared timestamp.
 */
package com.solrirex.varysandroid.utils;

/**
 * 防止连续点击
 */
public class ClicksUtils {

    private static final long MIN_CLICK_DELAY = 1000;
    /**
     * Static, so one window covers all callers: a click on one button blocks a different button
     * for the rest of that second.
     */
    private static long sLastClickTime;

    /**
     * 距上次放行的点击已过 1 秒时返回 true（可以响应）并记下本次时间，1 秒内再点返回 false
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The field starts at 0, so the first call passes.
        if (now - sLastClickTime >= MIN_CLICK_DELAY) {
            sLastClickTime = now;
            return true;
        }
        return false;
    }
}
