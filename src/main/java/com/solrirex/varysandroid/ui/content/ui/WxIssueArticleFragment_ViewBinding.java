/*
 * Looks up the fragment's list, refresh layout, page-state layout and no-network view inside the
 * given source view and stores them in the fragment's fields. unbind nulls those fields once and
 * refuses a second call. No listeners are attached here, so there is nothing to detach.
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
import com.ljb.page.PageStateLayout;

public class WxIssueArticleFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which marks the binding as cleared.
   */
  private WxIssueArticleFragment target;

  @UiThread
  public WxIssueArticleFragment_ViewBinding(WxIssueArticleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // mismatched layout fails during binding.
    target.wxIssueArticleRecycle = Utils.findRequiredViewAsType(source, R.id.wxIssueArticleRecycle, "field 'wxIssueArticleRecycle'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'layoutPage'", PageStateLayout.class);
    target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxIssueArticleFragment target = this.target;
    // A second unbind finds the target already null and throws, so the fields are never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxIssueArticleRecycle = null;
    target.mSwipeRefreshLayout = null;
    target.layoutPage = null;
    target.no_network_view = null;
  }
}
