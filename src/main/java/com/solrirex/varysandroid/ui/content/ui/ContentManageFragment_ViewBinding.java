/*
 * Copies four views of a ContentManageFragment into its fields, finding each by id under a source
 * view, and clears those fields again on unbind. Each lookup throws if the id is missing or the
 * view is of another class. unbind works only once: it nulls the stored target, so a second call
 * throws IllegalStateException.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class ContentManageFragment_ViewBinding implements Unbinder {
  private ContentManageFragment target;

  @UiThread
  public ContentManageFragment_ViewBinding(ContentManageFragment target, View source) {
    this.target = target;

    target.mContRecycler = Utils.findRequiredViewAsType(source, R.id.contRecycler, "field 'mContRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
    target.listTop = Utils.findRequiredViewAsType(source, R.id.listTop, "field 'listTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentManageFragment target = this.target;
    // A null target means unbind already ran, so a repeated unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.noNetWork = null;
    target.listTop = null;
  }
}
