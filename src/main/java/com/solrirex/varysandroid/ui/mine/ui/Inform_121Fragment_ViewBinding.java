/*
 * Looks up the six layout views that the fragment's fields need and assigns them, then clears them
 * again on unbind. findRequiredViewAsType fails if an id is missing from the inflated layout or
 * has the wrong view type. That makes a layout change surface when the view is bound rather than
 * later as a null field.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class Inform_121Fragment_ViewBinding implements Unbinder {
  private Inform_121Fragment target;

  @UiThread
  public Inform_121Fragment_ViewBinding(Inform_121Fragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.info121RecyclerView = Utils.findRequiredViewAsType(source, R.id.info121RecyclerView, "field 'info121RecyclerView'", RecyclerView.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
    target.mLLPlatform = Utils.findRequiredViewAsType(source, R.id.ll_platform, "field 'mLLPlatform'", LinearLayout.class);
    target.mLLAllRead = Utils.findRequiredViewAsType(source, R.id.ll_all_read, "field 'mLLAllRead'", LinearLayout.class);
    target.mLLDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLLDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Inform_121Fragment target = this.target;
    // A second unbind throws. The target is cleared first so later calls can detect this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the old views be collected while the fragment object itself
    // stays alive.
    target.mSwipeRefreshLayout = null;
    target.info121RecyclerView = null;
    target.noNetWork = null;
    target.mLLPlatform = null;
    target.mLLAllRead = null;
    target.mLLDelete = null;
  }
}
