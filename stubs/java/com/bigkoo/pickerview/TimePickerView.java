// Stand-in for pickerview 3.x TimePickerView (not served for support library 28): wheels for the
// date/time fields switched on by setType, kept within setRangDate, returning the chosen Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener mListener;
    private final Calendar mDate;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final NumberPicker[] mPickers = new NumberPicker[6];

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder b) {
        super(b.context, b.params);
        mListener = b.listener;
        mDate = (Calendar) b.date.clone();
        mStart = b.startDate;
        mEnd = b.endDate;
        int[] min = {mStart == null ? 1900 : mStart.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {mEnd == null ? 2100 : mEnd.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (b.type[i]) {
                NumberPicker p = addWheel(b.label[i]);
                p.setMinValue(min[i]);
                p.setMaxValue(max[i]);
                p.setValue(mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                p.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
                mPickers[i] = p;
            }
        }
        updateDays();
    }

    /** 天数随年月变化 */
    private void updateDays() {
        Calendar c = selected();
        if (mPickers[2] != null) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            mPickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar selected() {
        Calendar c = (Calendar) mDate.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mPickers[i] != null) {
                c.set(FIELDS[i], mPickers[i].getValue() - (i == 1 ? 1 : 0));
            } else if (i == 2) {
                c.set(Calendar.DAY_OF_MONTH, Math.min(mDate.get(Calendar.DAY_OF_MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        return c;
    }

    @Override
    public void returnData() {
        Calendar c = selected();
        // Only the year wheel is bounded by the range here, so months, days and times outside it
        // can be chosen and are then replaced on submit by the range's own start or end Calendar.
        // The library narrows those wheels at the boundary years instead.
        if (mStart != null && c.before(mStart)) {
            c = mStart;
        } else if (mEnd != null && c.after(mEnd)) {
            c = mEnd;
        }
        if (mListener != null) {
            mListener.onTimeSelect(c.getTime(), mContentView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final Params params = new Params();
        private boolean[] type = {true, true, true, true, true, true};
        private String[] label = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date = Calendar.getInstance();
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            label = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setSubmitText(String text) {
            params.submit = text;
            return this;
        }

        public Builder setCancelText(String text) {
            params.cancel = text;
            return this;
        }

        public Builder setTitleText(String text) {
            params.title = text;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** Wheel text size is the platform wheel's own. */
        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            params.outSideCancelable = cancelable;
            return this;
        }

        /** Uses the app's layout as the header; its own buttons call returnData()/dismiss(). */
        public Builder setLayoutRes(@LayoutRes int res, CustomListener listener) {
            params.layoutRes = res;
            params.customListener = listener;
            return this;
        }

        /** Labels always sit beside their wheel. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
