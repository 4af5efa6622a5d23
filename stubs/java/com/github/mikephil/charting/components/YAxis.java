// Stand-in for MPAndroidChart 3.0.x YAxis (not served for support library 28).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends AxisBase {
    // read by LineChart
    public boolean mDrawZeroLine;
    public int mZeroLineColor = Color.GRAY;
    public float mZeroLineWidth = 1f;
    public final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public void setZeroLineWidth(float width) {
        // The width is stored as given, unlike MPAndroidChart, which converts it from dp to
        // pixels.
        mZeroLineWidth = width;
    }

    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }
}
