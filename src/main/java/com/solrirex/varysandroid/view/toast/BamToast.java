/*
 * Shows a short, centred toast built from a rounded, coloured text label. The toast on screen is
 * kept in a static field, so the next message or cancel replaces it.
 */
package com.solrirex.varysandroid.view.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 屏幕中间的结果提示：成功为深色底，失败为红色底；同一时间只显示一个，cancel 关掉当前的。
 */
public class BamToast {
    private static Toast sToast;

    public static void showText(Context context, int resId) {
        showText(context, resId, false);
    }

    public static void showText(Context context, int resId, boolean isError) {
        // Closes the toast already showing, so a new message replaces it instead of waiting behind
        // it.
        cancel();
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(isError ? 0xDDE53935 : 0xDD333333);
        // Sizes are in dp and multiplied by the screen density. At density 2, the corners are 16
        // px, the side padding is 32 px and the top and bottom padding is 16 px.
        background.setCornerRadius(8 * density);
        TextView text = new TextView(context);
        text.setText(resId);
        text.setTextColor(Color.WHITE);
        text.setBackground(background);
        int padding = (int) (16 * density);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        sToast = new Toast(context);
        sToast.setView(text);
        sToast.setDuration(Toast.LENGTH_SHORT);
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.show();
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            // Cleared so that a second cancel does nothing.
            sToast = null;
        }
    }
}
