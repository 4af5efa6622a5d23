/*
 * Connects eight view fields of ArticleMoveActivity to views found by id under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * that root. unbind clears the target reference first, so a second call throws instead of running
 * again.
 */
package com.solrirex.varysandroid.ui.content.ui;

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

/**
 * Binds the views of ArticleMoveActivity.
 */
public class ArticleMoveActivity_ViewBinding implements Unbinder {
  private ArticleMoveActivity target;

  @UiThread
  public ArticleMoveActivity_ViewBinding(ArticleMoveActivity target) {
    // The decor view is the window's top view, so every id in the activity's content can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleMoveActivity_ViewBinding(ArticleMoveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name goes into that error message, so a layout change that drops an id
    // fails here at bind time.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ArticleMoveRecycleView = Utils.findRequiredViewAsType(source, R.id.ArticleMoveRecycleView, "field 'ArticleMoveRecycleView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.articleMoveCancel = Utils.findRequiredViewAsType(source, R.id.article_move_cancel, "field 'articleMoveCancel'", TextView.class);
    target.articleMove = Utils.findRequiredViewAsType(source, R.id.article_move, "field 'articleMove'", TextView.class);
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.headTitle, "field 'headTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleMoveActivity target = this.target;
    // The target field doubles as a bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the activity no longer holds the view tree through these
    // fields after unbind.
    target.mSwipeRefreshLayout = null;
    target.ArticleMoveRecycleView = null;
    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.articleMoveCancel = null;
    target.articleMove = null;
    target.headTitle = null;
  }
}
