/*
 * Binds the toolbar, title text, Edit button, WebView and pass text of ArticlePreviewActivity to
 * its fields by view ID, and unbind() sets those five fields back to null. Each lookup requires
 * the view to exist with the expected class. The binding can be cleared only once.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class ArticlePreviewActivity_ViewBinding implements Unbinder {
  private ArticlePreviewActivity target;

  @UiThread
  public ArticlePreviewActivity_ViewBinding(ArticlePreviewActivity target) {
    // The activity's decor view is used as the search root, so every view in its window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticlePreviewActivity_ViewBinding(ArticlePreviewActivity target, View source) {
    this.target = target;

    // Fields are filled before the activity's initView can read them, as long as binding runs
    // first.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mEdit'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mTVPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'mTVPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlePreviewActivity target = this.target;
    // Clearing target first makes any repeated unbind() throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdit = null;
    target.mTitleTv = null;
    target.webView = null;
    target.mTVPass = null;
  }
}
