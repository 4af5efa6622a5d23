/*
 * Binds the details fragment's swipe-refresh layout and recycler from an inflated view, and clears
 * them again on unbind.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class IntegralDetailsFragment_ViewBinding implements Unbinder {
  private IntegralDetailsFragment target;

  @UiThread
  public IntegralDetailsFragment_ViewBinding(IntegralDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so a layout mismatch shows up at bind time.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.integralDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.integralDetailsRecycler, "field 'integralDetailsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.integralDetailsRecycler = null;
  }
}
