/*
 * Finds each view the activity binds with @BindView, assigns it to the matching field, and nulls
 * them all again in unbind. The one-argument constructor searches the window's whole decor view,
 * while the two-argument one searches a given view tree. Every lookup is required, so an id
 * missing from the layout, or a view of the wrong class, fails at bind time instead of leaving a
 * null field. The field names in the lookup strings only appear in those failure messages.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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

public class ArticleLibraryActivity_ViewBinding implements Unbinder {
  private ArticleLibraryActivity target;

  @UiThread
  public ArticleLibraryActivity_ViewBinding(ArticleLibraryActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleLibraryActivity_ViewBinding(ArticleLibraryActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ArticleRecycleView = Utils.findRequiredViewAsType(source, R.id.ArticleRecycleView, "field 'ArticleRecycleView'", RecyclerView.class);
    target.mainBar = Utils.findRequiredViewAsType(source, R.id.mainBar, "field 'mainBar'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvCancel'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", TextView.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.listTop = Utils.findRequiredViewAsType(source, R.id.listTop, "field 'listTop'", ImageView.class);
    target.noNetWork = Utils.findRequiredViewAsType(source, R.id.noNetWork, "field 'noNetWork'", LinearLayout.class);
    // articlePlus is a plain View field, so it is looked up without a type cast.
    target.articlePlus = Utils.findRequiredView(source, R.id.article_plus, "field 'articlePlus'");
    target.newFolder = Utils.findRequiredViewAsType(source, R.id.new_folder, "field 'newFolder'", LinearLayout.class);
    target.articleDelete = Utils.findRequiredViewAsType(source, R.id.article_delete, "field 'articleDelete'", LinearLayout.class);
    target.articleExport = Utils.findRequiredViewAsType(source, R.id.article_export, "field 'articleExport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleLibraryActivity target = this.target;
    // Target is nulled on the first call below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be freed even if the activity object is
    // still reachable.
    target.mSwipeRefreshLayout = null;
    target.ArticleRecycleView = null;
    target.mainBar = null;
    target.mToolbar = null;
    target.tvCancel = null;
    target.ivChecked = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.listTop = null;
    target.noNetWork = null;
    target.articlePlus = null;
    target.newFolder = null;
    target.articleDelete = null;
    target.articleExport = null;
  }
}
