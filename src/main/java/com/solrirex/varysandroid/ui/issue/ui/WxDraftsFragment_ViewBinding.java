/*
 * Connects a WxDraftsFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It also sends clicks on listTop and plusIssue to
 * the fragment's OnClick through debounced listeners. unbind nulls those fields and detaches both
 * listeners, and it may run only once.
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

public class WxDraftsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings are already
   * released, so a second unbind throws.
   */
  private WxDraftsFragment target;

  /**
   * Kept only so unbind can remove the click listener from listTop.
   */
  private View listTopView;

  /**
   * Kept only so unbind can remove its listener; plusIssue has no matching field on the fragment,
   * so this is the only reference to it.
   */
  private View plusIssueView;

  @UiThread
  public WxDraftsFragment_ViewBinding(final WxDraftsFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.wxDraftsRecyclerView = Utils.findRequiredViewAsType(source, R.id.wxDraftsRecyclerView, "field 'wxDraftsRecyclerView'", RecyclerView.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
    // A single lookup serves both the listTop field and its click handler, so the stored view and
    // the clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.listTop, "field 'listTop' and method 'OnClick'");
    target.listTop = Utils.castView(view, R.id.listTop, "field 'listTop'", ImageView.class);
    listTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", RelativeLayout.class);
    // plusIssue is wired only for clicks, so its description names just the method; a missing view
    // still makes the lookup fail.
    view = Utils.findRequiredView(source, R.id.plusIssue, "method 'OnClick'");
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
    WxDraftsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.wxDraftsRecyclerView = null;
    target.noNetWork = null;
    target.listTop = null;
    target.tvHide = null;

    listTopView.setOnClickListener(null);
    listTopView = null;
    plusIssueView.setOnClickListener(null);
    plusIssueView = null;
  }
}
