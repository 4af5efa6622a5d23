/*
 * Connects a WxIssueFragment's view fields to views inside a given layout and releases them again.
 * The constructor looks up a recycler, a swipe-refresh layout and a no-network container in source
 * by id and assigns them. unbind may be called only once afterwards, and it clears those fields so
 * the fragment stops holding the views.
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

public class WxIssueFragment_ViewBinding implements Unbinder {
  private WxIssueFragment target;

  @UiThread
  public WxIssueFragment_ViewBinding(WxIssueFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing in source or the view has another type.
    // The quoted string names the field in that error.
    target.WxIssueRecycler = Utils.findRequiredViewAsType(source, R.id.WxIssueRecycler, "field 'WxIssueRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxIssueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.WxIssueRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.noNetWork = null;
  }
}
