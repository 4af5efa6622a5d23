/*
 * Binds MyIssueFragment's view fields to the inflated layout and sends clicks on listTop and
 * plusIssue to its OnClick. The constructor resolves each id with Butter Knife's required-view
 * lookups, which throw if a view is missing or has the wrong type. The two clickable views are
 * kept in view2131296986 and view2131297239 so unbind can detach their listeners. unbind clears
 * the target and the fragment's view fields, and may run only once.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class MyIssueFragment_ViewBinding implements Unbinder {
  private MyIssueFragment target;

  private View view2131296986;

  private View view2131297239;

  @UiThread
  public MyIssueFragment_ViewBinding(final MyIssueFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.myIssueRecyclerView = Utils.findRequiredViewAsType(source, R.id.myIssueRecyclerView, "field 'myIssueRecyclerView'", RecyclerView.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.listTop, "field 'listTop' and method 'OnClick'");
    target.listTop = Utils.castView(view, R.id.listTop, "field 'listTop'", ImageView.class);
    view2131296986 = view;
    // Butter Knife's debouncing listener ignores further clicks until its pending re-enable runs,
    // so a rapid double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", RelativeLayout.class);
    // plusIssue has no field on the fragment; only its listener is bound, and the view is kept so
    // the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.plusIssue, "method 'OnClick'");
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIssueFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.myIssueRecyclerView = null;
    target.noNetWork = null;
    target.listTop = null;
    target.tvHide = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so the views
    // no longer keep it alive.
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
  }
}
