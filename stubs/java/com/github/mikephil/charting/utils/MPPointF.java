// Stand-in for MPAndroidChart 3.0.x MPPointF (not served for support library 28).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
