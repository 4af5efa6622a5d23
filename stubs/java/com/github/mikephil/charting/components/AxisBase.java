// Stand-in for MPAndroidChart 3.0.x AxisBase (not served for support library 28): what LineChart
// needs to draw one axis. Labels are spread evenly over the range.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase {
    // read by LineChart
    public boolean mEnabled = true;
    public boolean mDrawGridLines = true;
    public boolean mDrawAxisLine = true;
    public DashPathEffect mGridDashPathEffect;
    public boolean mCustomAxisMin;
    public boolean mCustomAxisMax;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public int mLabelCount = 6;
    public float mGranularity;
    public float mAxisLineWidth = 1f;
    public int mAxisLineColor = Color.GRAY;
    private IAxisValueFormatter mAxisValueFormatter;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(count, 25));
    }

    /**
     * The force flag is ignored here; MPAndroidChart keeps it so that exactly count labels are
     * placed.
     */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        // MPAndroidChart also turns granularity on here; this stub only stores the step.
        mGranularity = granularity;
    }

    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            // This default always shows at most one decimal; MPAndroidChart sets the number of
            // decimals from the label spacing.
            DecimalFormat format = new DecimalFormat("###,###,##0.#");
            mAxisValueFormatter = (value, axis) -> format.format(value);
        }
        return mAxisValueFormatter;
    }
}
