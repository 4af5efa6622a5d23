// Stand-in for MPAndroidChart 3.0.x LimitLine (not served for support library 28): a labelled
// horizontal line at a value.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine {
    // read by LineChart
    public final float mLimit;
    public final String mLabel;
    public float mLineWidth = 2f;
    public int mLineColor = Color.rgb(237, 91, 91);
    public int mTextColor = Color.BLACK;
    public float mTextSize = 10f;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }
}
