/*
 * Binds the earnings screen's views: its toolbar, title, submit button and list, all looked up by
 * id under a root view and assigned to MineEarningsActivity's fields. unbind nulls the same four
 * fields.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class MineEarningsActivity_ViewBinding implements Unbinder {
  private MineEarningsActivity target;

  @UiThread
  public MineEarningsActivity_ViewBinding(MineEarningsActivity target) {
    // With no root passed in, the window's decor view is searched, so this must run after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineEarningsActivity_ViewBinding(MineEarningsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    // Only the list is bound here; its adapter and layout manager are not set by this binding.
    target.rvMineEarnings = Utils.findRequiredViewAsType(source, R.id.rvMineEarnings, "field 'rvMineEarnings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineEarningsActivity target = this.target;
    // Guards against a second unbind; the target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.rvMineEarnings = null;
  }
}
