/*
 * Finds the fragment's refresh layout and article RecyclerView under the given root view and
 * clears both fields on unbind. There is only a two-argument constructor, so the caller must pass
 * the inflated view to search.
 */
package com.solrirex.varysandroid.ui.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solrirex.varysandroid.R;

/**
 * Binds the views of HotArticleListFragment.
 */
public class HotArticleListFragment_ViewBinding implements Unbinder {
  private HotArticleListFragment target;

  @UiThread
  public HotArticleListFragment_ViewBinding(HotArticleListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.HotArticleRecycler = Utils.findRequiredViewAsType(source, R.id.HotArticleRecycler, "field 'HotArticleRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotArticleListFragment target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.HotArticleRecycler = null;
  }
}
