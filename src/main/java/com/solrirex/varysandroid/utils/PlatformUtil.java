/*
 * Checks whether a third-party app is installed by delegating to AppUtil.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;

/**
 * 第三方平台应用
 */
public class PlatformUtil {

    public static boolean isInstallApp(Context context, String packageName) {
        return AppUtil.isAppInstalled(context, packageName);
    }
}
