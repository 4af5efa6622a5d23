/*
 * Binds the fragment's three views from a root view in the constructor and clears them again in
 * unbind. findRequiredViewAsType throws if an id is missing or the view has the wrong type, naming
 * the field in its message. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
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

public class WxStayIssueFragment_ViewBinding implements Unbinder {
  private WxStayIssueFragment target;

  @UiThread
  public WxStayIssueFragment_ViewBinding(WxStayIssueFragment target, View source) {
    this.target = target;

    target.WxStayIssueRecycler = Utils.findRequiredViewAsType(source, R.id.WxStayIssueRecycler, "field 'WxStayIssueRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxStayIssueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.WxStayIssueRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.noNetWork = null;
  }
}
