/*
 * Binds WebDataActivity's toolbar, title text and next button, looking them up from the window's
 * decor view when no root view is given. Each lookup must find its id with the declared type.
 * unbind clears the three fields once and throws if called again. No click listeners are attached
 * here.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class WebDataActivity_ViewBinding implements Unbinder {
  private WebDataActivity target;

  @UiThread
  public WebDataActivity_ViewBinding(WebDataActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDataActivity_ViewBinding(WebDataActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvNext = null;
    target.mTitleTv = null;
  }
}
