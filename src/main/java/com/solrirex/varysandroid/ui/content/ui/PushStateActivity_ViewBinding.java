/*
 * Binds PushStateActivity's toolbar, title, button and recycler fields to views found by id. It
 * attaches no listeners. unbind nulls the fields and throws if it is called a second time.
 */
package com.solrirex.varysandroid.ui.content.ui;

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

public class PushStateActivity_ViewBinding implements Unbinder {
  private PushStateActivity target;

  @UiThread
  public PushStateActivity_ViewBinding(PushStateActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushStateActivity_ViewBinding(PushStateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.pushStateRecycler = Utils.findRequiredViewAsType(source, R.id.pushStateRecycler, "field 'pushStateRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.pushStateRecycler = null;
  }
}
