// Stand-in for AndroidUtilCode (com.blankj:utilcode) LogUtils: debug log tagged with the calling class.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    public static void d(Object... contents) {
        String caller = new Throwable().getStackTrace()[1].getClassName();
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            sb.append(sb.length() == 0 ? "" : ", ").append(content);
        }
        Log.d(caller.substring(caller.lastIndexOf('.') + 1), sb.toString());
    }
}
