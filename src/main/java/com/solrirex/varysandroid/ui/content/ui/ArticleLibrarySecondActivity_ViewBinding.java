/*
 * Binds the second article-library screen's layout views into the activity's fields with Butter
 * Knife, and clears them again on unbind. The one-argument constructor searches the activity
 * window's decor view. The two-argument one searches any given root, so every id below must exist
 * in that view tree. A binding holds its target only until unbind, which nulls each field it set
 * and can succeed once per binding object.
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

public class ArticleLibrarySecondActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind. A null here marks the binding as already cleared.
   */
  private ArticleLibrarySecondActivity target;

  @UiThread
  public ArticleLibrarySecondActivity_ViewBinding(ArticleLibrarySecondActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be in
    // place before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleLibrarySecondActivity_ViewBinding(ArticleLibrarySecondActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from source or the view is not of the given
    // class, and the quoted text names the field in that error. Lookups run top to bottom, so a
    // failure leaves the later fields unassigned.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ArticleSecondRecycleView = Utils.findRequiredViewAsType(source, R.id.ArticleSecondRecycleView, "field 'ArticleSecondRecycleView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvCancel'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", TextView.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.listTop = Utils.findRequiredViewAsType(source, R.id.listTop, "field 'listTop'", ImageView.class);
    // Bound as a plain View with no class check, unlike the other fields.
    target.articlePlus = Utils.findRequiredView(source, R.id.article_plus, "field 'articlePlus'");
    target.newFolder = Utils.findRequiredViewAsType(source, R.id.new_folder, "field 'newFolder'", LinearLayout.class);
    target.articleDelete = Utils.findRequiredViewAsType(source, R.id.article_delete, "field 'articleDelete'", LinearLayout.class);
    target.articleExport = Utils.findRequiredViewAsType(source, R.id.article_export, "field 'articleExport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleLibrarySecondActivity target = this.target;
    // A second unbind reaches this throw, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's hold on its views once the binding is
    // released.
    target.mSwipeRefreshLayout = null;
    target.ArticleSecondRecycleView = null;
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
