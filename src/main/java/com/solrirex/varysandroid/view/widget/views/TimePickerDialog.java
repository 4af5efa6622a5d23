/*
 * Asks the user for a date and time through the platform date and time dialogs, and passes the
 * choice to the listener that was set before show. show picks the path by mode, and both paths end
 * in showTime. showTime receives a 1-based month and reports the hour and minute the user picked.
 */
package com.solrirex.varysandroid.view.widget.views;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选发布时间：模式 1 先选日期（不早于今天）再选时间，其它模式只选今天的时间。
 * 回调的月份从 1 开始，时、分为两位字符串。
 */
public class TimePickerDialog {
    private final Context mContext;
    private int mDialogMode;
    private OnTimePickListener mTimePickListener;

    public TimePickerDialog(Context context) {
        mContext = context;
    }

    public void setDialogMode(int dialogMode) {
        mDialogMode = dialogMode;
    }

    public void setTimePickListener(OnTimePickListener timePickListener) {
        mTimePickListener = timePickListener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        if (mDialogMode == 1) {
            // DatePicker months start at 0, so one is added: March arrives as 2 and is passed on
            // as 3.
            DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, day) -> showTime(year, month + 1, day),
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            // The earliest selectable moment is a second before now, so past days are greyed out
            // while today stays pickable.
            dialog.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
            dialog.show();
        } else {
            showTime(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void showTime(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        // The time dialog opens at the current hour and minute, and the true argument makes it a
        // 24-hour picker.
        new android.app.TimePickerDialog(mContext, (view, hour, minute) -> {
            if (mTimePickListener != null) {
                // With no listener set, the pick is dropped. Hour 7 and minute 5 arrive as "07"
                // and "05".
                mTimePickListener.onClick(year, month, day, String.format(Locale.CHINA, "%02d", hour), String.format(Locale.CHINA, "%02d", minute));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    public interface OnTimePickListener {
        void onClick(int year, int month, int day, String hour, String minute);
    }
}
