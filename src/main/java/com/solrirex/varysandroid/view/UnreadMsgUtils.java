/*
 * Sizes and labels a MsgView badge from an unread count: show turns a count into a dot, a round
 * number, a wide number or "99+", while setSize forces a square of a given pixel size. Both
 * methods edit the view's existing layout params in place and then reapply them. The view must
 * therefore already carry RelativeLayout.LayoutParams, otherwise the cast throws
 * ClassCastException.
 */
package com.solrirex.varysandroid.view;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class UnreadMsgUtils {
    /**
     * 显示粘性小红点View
     *
     * show the BadgeView
     *
     * @param msgView 徽章View
     * @param number  显示的数字; 如果小于等于0,则显示小红点;大于0小于10,显示圆形数字;大于9小于100,显示宽高自适应数字;大于99显示99+
     */
    public static void show(MsgView msgView, int number) {
        if (msgView == null) {
            return;
        }
        // lp and layoutParams are the same object, so the fields written through lp are what
        // setLayoutParams applies below.
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)lp;
        final DisplayMetrics metrics = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        if (number <= 0) {
            //只显示一个小红点
            // show only a little red dot
            msgView.setStrokeWidth(0);
            msgView.setText("");
            // Sizes are in dp scaled by density; at density 2.0 the dot is 10 by 10 pixels.
            lp.width = (int)(5 * metrics.density);
            lp.height = (int)(5 * metrics.density);
            msgView.setLayoutParams(layoutParams);
        } else {
            // Every numbered badge is 18dp tall. At density 2.0, count 7 gives a 36 by 36 pixel
            // circle labelled "7", count 42 wraps its width with 6dp side padding, and 150 shows
            // "99+".
            lp.height = (int)(18 * metrics.density);
            if (number > 0 && number < 10) { //圆形显示
                                             // round display
                lp.width = (int)(18 * metrics.density);
                msgView.setText(number + "");
            } else if (number > 9 && number < 100) { //显示圆角矩形数字,宽度自适应
                                                     // to display rounded rectangle numbers,and the width is adaptive
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int)(6 * metrics.density), 0, (int)(6 * metrics.density), 0);
                msgView.setText(number + "");
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int)(6 * metrics.density), 0, (int)(6 * metrics.density), 0);
                msgView.setText("99+");
            }
            msgView.setLayoutParams(layoutParams);
        }

    }

    /**
     * 设置MsgView宽高
     *
     * @param msgView  显示消息数量的TextView
     * @param width    宽高
     */
    public static void setSize(MsgView msgView, int width) {
        if (msgView == null) {
            return;
        }
        // width sets both sides in raw pixels with no density scaling, so the badge is always
        // square.
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)lp;
        lp.width = width;
        lp.height = width;
        msgView.setLayoutParams(layoutParams);
    }
}
