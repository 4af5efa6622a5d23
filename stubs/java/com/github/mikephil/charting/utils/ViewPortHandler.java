// Stand-in for MPAndroidChart 3.0.x ViewPortHandler (not served for support library 28): the
// chart's content area, handed to value formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF mContentRect = new RectF();
}
