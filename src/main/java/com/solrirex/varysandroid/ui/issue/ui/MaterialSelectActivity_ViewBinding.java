/*
 * Binds five required views of a MaterialSelectActivity by id into its fields and attaches no
 * listeners. unbind nulls those same fields. It may run only once, because a second call finds the
 * target already cleared and throws.
 */
package com.solrirex.varysandroid.ui.issue.ui;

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

public class MaterialSelectActivity_ViewBinding implements Unbinder {
  private MaterialSelectActivity target;

  @UiThread
  public MaterialSelectActivity_ViewBinding(MaterialSelectActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialSelectActivity_ViewBinding(MaterialSelectActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is absent or the view has
    // another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.materialSelectRecycler = Utils.findRequiredViewAsType(source, R.id.materialSelectRecycler, "field 'materialSelectRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above instead of
    // touching the activity.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.materialSelectRecycler = null;
  }
}
