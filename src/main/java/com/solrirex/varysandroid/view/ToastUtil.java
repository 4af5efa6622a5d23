/*
 * Builds a short toast on the application context, so callers need no activity, then moves it to
 * the screen centre.
 */
package com.solrirex.varysandroid.view;

import android.view.Gravity;
import android.widget.Toast;

import com.solrirex.varysandroid.app.GWApplication;

public class ToastUtil {

    /** 屏幕中间显示的短提示 */
    public static void showCenterToast(String text) {
        Toast toast = Toast.makeText(GWApplication.getAppContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
