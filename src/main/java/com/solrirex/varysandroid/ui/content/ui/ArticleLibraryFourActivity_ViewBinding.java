/*
 * Looks up each bound view of ArticleLibraryFourActivity by its id inside a source view and
 * assigns it to the matching field, and unbind nulls those fields again. The one-argument
 * constructor searches the window's decor view, so the layout must already be set when it runs.
 * Butter Knife's findRequiredView calls throw if an id is absent, and the AsType variants also
 * throw if the view has a different type.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class ArticleLibraryFourActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind uses null to detect a second call.
   */
  private ArticleLibraryFourActivity target;

  @UiThread
  public ArticleLibraryFourActivity_ViewBinding(ArticleLibraryFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleLibraryFourActivity_ViewBinding(ArticleLibraryFourActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ArticleFourRecycleView = Utils.findRequiredViewAsType(source, R.id.ArticleFourRecycleView, "field 'ArticleFourRecycleView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.listTop = Utils.findRequiredViewAsType(source, R.id.listTop, "field 'listTop'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvCancel'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", TextView.class);
    // No type check here because articlePlus is declared as a plain View.
    target.articlePlus = Utils.findRequiredView(source, R.id.article_plus, "field 'articlePlus'");
    target.newFolder = Utils.findRequiredViewAsType(source, R.id.new_folder, "field 'newFolder'", LinearLayout.class);
    target.articleDelete = Utils.findRequiredViewAsType(source, R.id.article_delete, "field 'articleDelete'", LinearLayout.class);
    target.articleExport = Utils.findRequiredViewAsType(source, R.id.article_export, "field 'articleExport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleLibraryFourActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call is rejected even when reached again
    // during this one.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.ArticleFourRecycleView = null;
    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.listTop = null;
    target.tvCancel = null;
    target.ivChecked = null;
    target.articlePlus = null;
    target.newFolder = null;
    target.articleDelete = null;
    target.articleExport = null;
  }
}
