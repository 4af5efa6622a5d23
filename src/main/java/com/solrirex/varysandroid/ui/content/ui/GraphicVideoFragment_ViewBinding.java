/*
 * Looks up four views of GraphicVideoFragment by id under a source view and writes them into its
 * fields, then nulls the same fields on unbind. Each lookup throws if the id is missing or the
 * view has another class, so the layout must contain all four ids with these types. unbind works
 * once and throws IllegalStateException on a repeat call.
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

public class GraphicVideoFragment_ViewBinding implements Unbinder {
  private GraphicVideoFragment target;

  @UiThread
  public GraphicVideoFragment_ViewBinding(GraphicVideoFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the lookup's error message, so a failed bind names the
    // field it was filling.
    target.graPhRecycler = Utils.findRequiredViewAsType(source, R.id.graPhRecycler, "field 'graPhRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'layoutPage'", PageStateLayout.class);
    target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graPhRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.layoutPage = null;
    target.no_network_view = null;
  }
}
