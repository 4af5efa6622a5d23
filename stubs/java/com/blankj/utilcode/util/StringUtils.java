// Stand-in for AndroidUtilCode (com.blankj:utilcode) StringUtils.
package com.blankj.utilcode.util;

import android.support.annotation.StringRes;

public final class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String getString(@StringRes int id) {
        return Utils.getApp().getString(id);
    }
}
