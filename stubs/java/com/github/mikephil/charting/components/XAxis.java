// Stand-in for MPAndroidChart 3.0.x XAxis (not served for support library 28); labels are drawn
// below the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition pos) {
    }
}
