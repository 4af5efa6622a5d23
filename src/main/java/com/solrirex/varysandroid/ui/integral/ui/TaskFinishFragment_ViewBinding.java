/*
 * Binds the refresh layout and finished-task list of a TaskFinishFragment from a given root view,
 * and unbind nulls both fields again. A lookup throws if its id is missing or has the wrong type.
 * Calling unbind twice throws, because the target is already cleared.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskFinishFragment_ViewBinding implements Unbinder {
  private TaskFinishFragment target;

  @UiThread
  public TaskFinishFragment_ViewBinding(TaskFinishFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRVTask = Utils.findRequiredViewAsType(source, R.id.rv_finish_task, "field 'mRVTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRVTask = null;
  }
}
