// Stand-in for MPAndroidChart 3.0.x IAxisValueFormatter (not served for support library 28).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
