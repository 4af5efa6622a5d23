// Stand-in for MPAndroidChart 3.0.x Description (not served for support library 28): text drawn at
// the chart's bottom-right.
package com.github.mikephil.charting.components;

public class Description {
    // read by LineChart
    public boolean mEnabled = true;
    public String mText = "";

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setText(String text) {
        mText = text;
    }
}
