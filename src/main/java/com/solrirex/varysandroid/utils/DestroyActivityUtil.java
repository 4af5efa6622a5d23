/*
 * Keeps a static map from class simple name to activity, so code elsewhere can finish a registered
 * activity by its name.
 */
package com.solrirex.varysandroid.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 按类名登记页面，别的页面可以按名字关闭它
 */
public class DestroyActivityUtil {

    /**
     * Holds each activity until destoryActivity removes its entry; entries are removed nowhere
     * else.
     */
    private static final Map<String, Activity> sActivityMap = new HashMap<>();

    /**
     * 以类的简单名（如 "MainActivity"）登记，同名的后登记者替换先登记者
     */
    public static void addDestoryActivityToMap(Activity activity) {
        sActivityMap.put(activity.getClass().getSimpleName(), activity);
    }

    /**
     * 关闭并移除登记的页面；没有登记则什么也不做
     */
    public static void destoryActivity(String activityName) {
        Activity activity = sActivityMap.remove(activityName);
        // The isFinishing check skips an activity that is already closing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
