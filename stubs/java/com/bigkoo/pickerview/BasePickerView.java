// Stand-in for pickerview 3.x BasePickerView (not served for support library 28): a dialog at the
// bottom of the screen with a header (cancel / title / submit, or the app's custom layout) above
// a row of wheels. The wheels are the platform NumberPicker, so wheel text size, colours, divider
// and line spacing stay the platform's.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {
    protected final Context mContext;
    protected final LinearLayout mWheels;
    protected final View mContentView;
    private final Dialog mDialog;

    BasePickerView(Context context, Params p) {
        mContext = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(p.bgColor);
        if (p.layoutRes != 0) {
            View header = LayoutInflater.from(context).inflate(p.layoutRes, content, false);
            content.addView(header);
            if (p.customListener != null) {
                p.customListener.customLayout(header);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.addView(button(p.cancel, p.cancelColor, v -> dismiss()));
            TextView title = button(p.title, p.titleColor, null);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(button(p.submit, p.submitColor, v -> {
                returnData();
                dismiss();
            }));
            content.addView(bar);
        }
        mWheels = new LinearLayout(context);
        mWheels.setGravity(Gravity.CENTER);
        content.addView(mWheels);
        mContentView = content;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        mDialog.setCanceledOnTouchOutside(p.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(listener);
        return tv;
    }

    /** Adds a wheel followed by its label (may be empty). */
    protected NumberPicker addWheel(String label) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mWheels.addView(wheel);
        if (label != null && !label.isEmpty()) {
            TextView tv = new TextView(mContext);
            tv.setText(label);
            mWheels.addView(tv);
        }
        return wheel;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Reports the wheels' current values to the listener. */
    public abstract void returnData();

    /** What the builders collect for the dialog. */
    static class Params {
        String title = "";
        String submit = "确定";
        String cancel = "取消";
        int titleColor = Color.BLACK;
        int submitColor = 0xFF057DFF;
        int cancelColor = 0xFF057DFF;
        int bgColor = Color.WHITE;
        boolean outSideCancelable = true;
        int layoutRes;
        CustomListener customListener;
    }
}
