// Stand-in for MPAndroidChart 3.0.x ILineDataSet (not served for support library 28); LineDataSet
// is its only kind here.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
