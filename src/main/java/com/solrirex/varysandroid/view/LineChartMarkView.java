/*
 * An MPAndroidChart marker whose x-axis text comes from a formatter the caller supplies.
 * refreshContent fills both labels before the base class measures the marker, and getOffset places
 * the marker relative to the point.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.solrirex.varysandroid.R;

/**
 * 折线图点选提示：显示在点的正上方，内容是该点的 X 轴文字（用图表自己的 X 轴格式化器）和数值。
 */
public class LineChartMarkView extends MarkerView {
    private final TextView mTvDate;
    private final TextView mTvValue;
    private final IAxisValueFormatter mXAxisValueFormatter;

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.layout_markview);
        mXAxisValueFormatter = xAxisValueFormatter;
        mTvDate = findViewById(R.id.tv_date);
        mTvValue = findViewById(R.id.tv_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The formatter receives a null axis, so it must not depend on that argument.
        mTvDate.setText(mXAxisValueFormatter.getFormattedValue(e.getX(), null));
        // The value is truncated toward zero: 12.9 shows 12 and -3.7 shows -3.
        mTvValue.setText(String.valueOf((int) e.getY()));
        // The super call comes last because it measures and lays out the marker with the new text;
        // calling it first would size the marker for the old values.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the marker's bottom
        // centre on the point.
        return new MPPointF(-getWidth() / 2f, -getHeight());
    }
}
