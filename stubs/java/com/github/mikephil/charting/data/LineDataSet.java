// Stand-in for MPAndroidChart 3.0.x LineDataSet (not served for support library 28): one line's
// points and how LineChart draws them. The label and legend form settings belong to a legend this
// stand-in does not draw.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    // read by LineChart
    public final List<Entry> mEntries;
    public int mColor = Color.rgb(140, 234, 255);
    public int mCircleColor = Color.rgb(140, 234, 255);
    public float mLineWidth = 1f;
    public float mCircleRadius = 4f;
    public boolean mDrawCircles = true;
    public boolean mDrawCircleHole = true;
    public boolean mDrawValues = true;
    public float mValueTextSize = 9f;
    public boolean mDrawFilled;
    public Drawable mFillDrawable;
    public Mode mMode = Mode.LINEAR;
    public IValueFormatter mValueFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        // The label is dropped here; MPAndroidChart keeps it and returns it from getLabel.
        mEntries = entries;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setLineWidth(float width) {
        // The width is stored as given; MPAndroidChart clamps it to 0.2 to 10 and converts it from
        // dp to pixels.
        mLineWidth = width;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setValueTextSize(float size) {
        // The size is stored as given; MPAndroidChart converts it from dp to pixels.
        mValueTextSize = size;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void setFormLineWidth(float formLineWidth) {
    }

    public void setFormSize(float formSize) {
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
