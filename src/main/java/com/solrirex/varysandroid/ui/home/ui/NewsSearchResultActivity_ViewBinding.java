/*
 * Binds NewsSearchResultActivity's view fields and click handlers to views in a layout, and undoes
 * this in unbind. The constructor looks up each required view by ID and casts the typed ones. It
 * keeps the three clickable views so their listeners can be cleared later. All three clicks go
 * through debouncing listeners to the activity's single onClick, which switches on the view ID.
 */
package com.solrirex.varysandroid.ui.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class NewsSearchResultActivity_ViewBinding implements Unbinder {
  private NewsSearchResultActivity target;

  /**
   * The clickable views are kept here because unbind needs them to remove listeners after the
   * target's fields are cleared.
   */
  private View ivDeleteView;

  private View tvCancelView;

  private View ivBackView;

  @UiThread
  public NewsSearchResultActivity_ViewBinding(NewsSearchResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSearchResultActivity_ViewBinding(final NewsSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at once if an ID is missing from the layout, rather than leaving a
    // null field.
    target.mETSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mETSearch'", EditText.class);
    // ivDelete is both stored as a field and wired to onClick, so its view is looked up once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.newSearchResultRcV = Utils.findRequiredViewAsType(source, R.id.newSearchResultRcV, "field 'newSearchResultRcV'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // tvCancel and iv_back have no field on the activity; they are looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSearchResultActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before its fields are nulled, so a later call sees the cleared state.
    this.target = null;

    target.mETSearch = null;
    target.ivDelete = null;
    target.newSearchResultRcV = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed so the views no longer reference the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
