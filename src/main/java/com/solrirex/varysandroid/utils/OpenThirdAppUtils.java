/*
 * Launches another installed app by package name through its launcher intent.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 打开其它应用
 */
public class OpenThirdAppUtils {

    /**
     * 启动该包的入口页面；未安装或没有入口时什么也不做
     */
    public static void openPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // The new-task flag lets this run from any Context and opens the other app in its own
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
