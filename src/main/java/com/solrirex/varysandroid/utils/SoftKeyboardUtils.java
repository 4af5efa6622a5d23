/*
 * Hides or shows the soft keyboard through InputMethodManager. The hide methods differ in the
 * window token they pass: the focused view's token, the tokens of views the caller supplies, or
 * the decor view's token, which needs no focused view. showSoftInput waits 200 ms on a Timer
 * thread, then focuses the field and requests the keyboard on the UI thread.
 */
package com.solrirex.varysandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SoftKeyboardUtils {

    /**
     * activity 输入法开关
     */
    public static void hintKeyBoard(Activity activity) {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (activity.getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * 隐藏软键盘
     *
     * @param context             上下文
     * @param mEditTextList EditText的列表
     */
    public static void hideSoftKeyboard(Context context, List<View> mEditTextList) {
        // A null list is ignored; an empty list does nothing because the loop never runs.
        if (mEditTextList == null) {
            return;
        }
        // 隐藏软键盘
        InputMethodManager mInputMethodManager = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
        for (View mEditText : mEditTextList) {
            // Each view's own window token is used, so views belonging to different windows are
            // each handled.
            mInputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    //获焦弹出软件盘
    public static void showSoftInput(final Context context, final EditText editText) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // Cancelling inside the task ends the Timer thread after this single run.
                timer.cancel();

                // The context must be an Activity; anything else throws ClassCastException on the
                // timer thread.
                Activity activity = (Activity) context;
                // View and input-method calls belong on the UI thread, so the timer thread only
                // posts this work.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Focus is enabled and requested first because the keyboard is shown for
                        // the view that holds focus.
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, 0);
                    }
                });
            }
        }, 200);
    }

    /**
     * 关闭SoftInput键盘
     */
    public static void closeKeybord(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's token covers the whole window, so this works even when no view has
            // focus.
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }


    /**
     * 关闭软键盘
     *
     * @param activity activity
     */
    public static void hideKeyboard(final Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus returns null when nothing in the window has focus, so it is checked
        // before its token is read.
        if (imm.isActive() && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



}
