/*
 * Single shared instance that opens activities by class, adding the new-task flag when the
 * starting context is not an Activity.
 */
package com.solrirex.varysandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public class IntentUtil {

    private static final IntentUtil INSTANCE = new IntentUtil();

    public static IntentUtil get() {
        return INSTANCE;
    }

    /**
     * 不带参数打开 cls；非 Activity 的 context 需新开任务栈
     */
    public void goActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // On Android, starting an activity from a non-Activity context such as the Application
        // without FLAG_ACTIVITY_NEW_TASK fails at runtime.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
