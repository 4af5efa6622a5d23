/*
 * Binds five SelectionWritingActivity views by id (toolbar, confirm button, title, recycler and
 * swipe-refresh layout) into the activity's fields. It adds no click bindings, because the
 * activity attaches its listeners itself in initView. unbind nulls the same fields once and throws
 * if called again.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class SelectionWritingActivity_ViewBinding implements Unbinder {
  private SelectionWritingActivity target;

  @UiThread
  public SelectionWritingActivity_ViewBinding(SelectionWritingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionWritingActivity_ViewBinding(SelectionWritingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class differs, quoting the field name
    // in the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.selectWritingRecycler = Utils.findRequiredViewAsType(source, R.id.selectWritingRecycler, "field 'selectWritingRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionWritingActivity target = this.target;
    // target is nulled just below, so any repeated unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.selectWritingRecycler = null;
    target.mSwipeRefreshLayout = null;
  }
}
