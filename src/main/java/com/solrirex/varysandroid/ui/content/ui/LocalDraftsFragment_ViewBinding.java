/*
 * Binds LocalDraftsFragment's view fields to the views in its layout and sends listTop and
 * plusIssue clicks to the fragment's OnClick. The constructor looks up all six views by id. unbind
 * clears the fields and listeners and may run only once.
 */
package com.solrirex.varysandroid.ui.content.ui;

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

public class LocalDraftsFragment_ViewBinding implements Unbinder {
  private LocalDraftsFragment target;

  private View listTopView;

  private View plusIssueView;

  @UiThread
  public LocalDraftsFragment_ViewBinding(final LocalDraftsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout must contain all six views.
    target.LocalRecycler = Utils.findRequiredViewAsType(source, R.id.LocalRecycler, "field 'LocalRecycler'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.newDrafts = Utils.findRequiredViewAsType(source, R.id.newDrafts, "field 'newDrafts'", RelativeLayout.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.listTop, "field 'listTop' and method 'OnClick'");
    target.listTop = Utils.castView(view, R.id.listTop, "field 'listTop'", ImageView.class);
    // Kept so unbind can remove the click listener from this view.
    listTopView = view;
    // DebouncingOnClickListener drops clicks that arrive while another bound click is still being
    // handled, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plusIssue, "field 'plusIssue' and method 'OnClick'");
    target.plusIssue = Utils.castView(view, R.id.plusIssue, "field 'plusIssue'", ImageView.class);
    plusIssueView = view;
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
    LocalDraftsFragment target = this.target;
    // A second unbind throws instead of running again on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LocalRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.newDrafts = null;
    target.noNetWork = null;
    target.listTop = null;
    target.plusIssue = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it after unbind.
    listTopView.setOnClickListener(null);
    listTopView = null;
    plusIssueView.setOnClickListener(null);
    plusIssueView = null;
  }
}
