// Stand-in for pickerview 3.x OptionsPickerView (not served for support library 28): two linked
// wheels (the second lists the options under the first's choice); submit reports the chosen
// positions.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener mListener;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private List<? extends List<?>> mOptions2 = new ArrayList<>();

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private OptionsPickerView(Builder b) {
        super(b.context, b.params);
        mListener = b.listener;
        mWheel1 = addWheel(null);
        mWheel2 = addWheel(null);
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(mWheel2, mOptions2.get(newVal)));
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        mOptions2 = options2Items;
        fill(mWheel1, options1Items);
        fill(mWheel2, options2Items.isEmpty() ? new ArrayList<>() : options2Items.get(0));
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] values = new String[Math.max(1, items.size())];
        values[0] = "";
        for (int i = 0; i < items.size(); i++) {
            values[i] = String.valueOf(items.get(i));
        }
        // 先清掉旧的显示值再改范围, 否则长度不符会抛异常
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
    }

    @Override
    public void returnData() {
        if (mListener != null) {
            // Here the third position is always 0, since this class has no third wheel; the
            // library's OptionsPickerView reports a third wheel's position when setPicker is given
            // three lists.
            mListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(), 0, mContentView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final Params params = new Params();

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String text) {
            params.title = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            params.titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            params.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            params.cancelColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            params.bgColor = color;
            return this;
        }

        /** Title size, divider, centre colour, wheel text size and spacing are the platform wheel's own. */
        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
