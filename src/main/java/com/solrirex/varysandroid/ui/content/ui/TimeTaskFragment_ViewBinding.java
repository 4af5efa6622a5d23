/*
 * Binds the fragment's three view fields to views found by id in the inflated layout, and sets
 * them back to null on unbind.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class TimeTaskFragment_ViewBinding implements Unbinder {
  private TimeTaskFragment target;

  @UiThread
  public TimeTaskFragment_ViewBinding(TimeTaskFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent from the source view or the view
    // has another type.
    target.timeTaskRecycler = Utils.findRequiredViewAsType(source, R.id.timeTaskRecycler, "field 'timeTaskRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTaskFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTaskRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.noNetWork = null;
  }
}
