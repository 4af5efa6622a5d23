/*
 * A process-wide singleton that holds at most one popup window. It offers a check for whether that
 * window is showing and a call that dismisses it.
 */
package com.solrirex.varysandroid.view;

import android.widget.PopupWindow;

/**
 * 弹出菜单的单例；MainActivity 按返回键时先关闭它。现有界面都没有打开过这个菜单，所以平时不在显示。
 */
public class PopupMenuUtil {
    private static final PopupMenuUtil INSTANCE = new PopupMenuUtil();
    private PopupWindow mPopupWindow;

    public static PopupMenuUtil getInstance() {
        return INSTANCE;
    }

    public boolean _isShowing() {
        // The null check makes both calls harmless when no popup window has been stored.
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /** 点击背景：关闭菜单 */
    public void _rlClickAction() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
