/*
 * Connects a HotSearchActivity to its views. The constructor finds each required view by id under
 * source and stores it in the matching activity field, and unbind sets those fields back to null.
 * target is held from construction until unbind, which may run once.
 */
package com.solrirex.varysandroid.ui.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class HotSearchActivity_ViewBinding implements Unbinder {
  private HotSearchActivity target;

  @UiThread
  public HotSearchActivity_ViewBinding(HotSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotSearchActivity_ViewBinding(HotSearchActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.hotSearchRecycler = Utils.findRequiredViewAsType(source, R.id.hotSearchRecycler, "field 'hotSearchRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // noNetWork is declared as a plain View, so only the presence check applies and no cast is
    // made.
    target.noNetWork = Utils.findRequiredView(source, R.id.noNetWork, "field 'noNetWork'");
    target.tvHeadView = Utils.findRequiredViewAsType(source, R.id.tvHeadView, "field 'tvHeadView'", ConstraintLayout.class);
    target.headTime = Utils.findRequiredViewAsType(source, R.id.head_top_time, "field 'headTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchActivity target = this.target;
    // A repeat call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.hotSearchRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.noNetWork = null;
    target.tvHeadView = null;
    target.headTime = null;
  }
}
