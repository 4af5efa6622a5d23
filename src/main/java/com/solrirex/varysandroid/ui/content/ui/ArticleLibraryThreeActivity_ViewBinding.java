/*
 * Connects the third article-library screen's layout views to the activity's fields with Butter
 * Knife, and releases them on unbind. Lookups run against either the window decor view or a
 * supplied root view, and each id must be found there. After unbind the binding forgets its target
 * and refuses a second unbind.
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

public class ArticleLibraryThreeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings were already released.
   */
  private ArticleLibraryThreeActivity target;

  @UiThread
  public ArticleLibraryThreeActivity_ViewBinding(ArticleLibraryThreeActivity target) {
    // Searches from the decor view, so the activity's content view has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleLibraryThreeActivity_ViewBinding(ArticleLibraryThreeActivity target,
      View source) {
    this.target = target;

    // Each required lookup stops with an error naming the quoted field when the id is absent or
    // the view has another type. Because lookups run in order, an error here skips every field
    // after it.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ArticleThreeRecycleView = Utils.findRequiredViewAsType(source, R.id.ArticleThreeRecycleView, "field 'ArticleThreeRecycleView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvCancel'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", TextView.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.listTop = Utils.findRequiredViewAsType(source, R.id.listTop, "field 'listTop'", ImageView.class);
    // Stored as a plain View, so no type check is made for this one.
    target.articlePlus = Utils.findRequiredView(source, R.id.article_plus, "field 'articlePlus'");
    target.newFolder = Utils.findRequiredViewAsType(source, R.id.new_folder, "field 'newFolder'", LinearLayout.class);
    target.articleDelete = Utils.findRequiredViewAsType(source, R.id.article_delete, "field 'articleDelete'", LinearLayout.class);
    target.articleExport = Utils.findRequiredViewAsType(source, R.id.article_export, "field 'articleExport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleLibraryThreeActivity target = this.target;
    // Guards against double release: target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field the constructor set stops the activity from referencing views after
    // they are torn down.
    target.mSwipeRefreshLayout = null;
    target.ArticleThreeRecycleView = null;
    target.mToolbar = null;
    target.tvCancel = null;
    target.ivChecked = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.listTop = null;
    target.articlePlus = null;
    target.newFolder = null;
    target.articleDelete = null;
    target.articleExport = null;
  }
}
