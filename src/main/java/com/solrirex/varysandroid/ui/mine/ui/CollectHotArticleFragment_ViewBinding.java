/*
 * Sets CollectHotArticleFragment's swipe-refresh layout and list fields from the given root view,
 * and nulls them on unbind. A missing id, or a view of another type, throws with the field name in
 * the message.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solrirex.varysandroid.R;

/**
 * Binds the views of CollectHotArticleFragment.
 */
public class CollectHotArticleFragment_ViewBinding implements Unbinder {
  private CollectHotArticleFragment target;

  /**
   * Takes the view to search explicitly; no constructor here looks up a window.
   */
  @UiThread
  public CollectHotArticleFragment_ViewBinding(CollectHotArticleFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.collectHotRecycler = Utils.findRequiredViewAsType(source, R.id.collectHotRecycler, "field 'collectHotRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectHotArticleFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Lets the fragment's old views be released while the fragment object itself lives on.
    target.mSwipeRefreshLayout = null;
    target.collectHotRecycler = null;
  }
}
