/*
 * Connects ContentAnalysisFragment's annotated view fields to views in its inflated layout, and
 * clears them again. The constructor looks up each id in the source view and assigns it with a
 * type check, failing if a view is missing or has another type. unbind nulls every field and the
 * stored target, so each binding can be cleared once; a second call throws.
 */
package com.solrirex.varysandroid.ui.data.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.solrirex.varysandroid.R;

public class ContentAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private ContentAnalysisFragment target;

  @UiThread
  public ContentAnalysisFragment_ViewBinding(ContentAnalysisFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has a
    // different type.
    target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart1'", LineChart.class);
    target.tvReading = Utils.findRequiredViewAsType(source, R.id.tvReading, "field 'tvReading'", TextView.class);
    target.tvReadingImg = Utils.findRequiredViewAsType(source, R.id.tvReadingImg, "field 'tvReadingImg'", ImageView.class);
    target.tvPlayQuantity = Utils.findRequiredViewAsType(source, R.id.tvPlayQuantity, "field 'tvPlayQuantity'", TextView.class);
    target.tvPlayQuantityImg = Utils.findRequiredViewAsType(source, R.id.tvPlayQuantityImg, "field 'tvPlayQuantityImg'", ImageView.class);
    target.contentAnalysis = Utils.findRequiredViewAsType(source, R.id.contentAnalysis, "field 'contentAnalysis'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.lastDayReadCnt = Utils.findRequiredViewAsType(source, R.id.lastDayReadCnt, "field 'lastDayReadCnt'", TextView.class);
    target.fansCnt = Utils.findRequiredViewAsType(source, R.id.fansCnt, "field 'fansCnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAnalysisFragment target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the bound views after unbinding.
    target.lineChart1 = null;
    target.tvReading = null;
    target.tvReadingImg = null;
    target.tvPlayQuantity = null;
    target.tvPlayQuantityImg = null;
    target.contentAnalysis = null;
    target.noData = null;
    target.lastDayReadCnt = null;
    target.fansCnt = null;
  }
}
