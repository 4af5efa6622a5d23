/*
 * Assigns the toolbar, next button, title text and account list of a WxSelectAccountActivity from
 * its layout, and clears them on unbind. The one-argument constructor passes the window's decor
 * view as the search root. The two-argument constructor performs the four lookups, each of which
 * throws if its id is absent or the view has another type.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class WxSelectAccountActivity_ViewBinding implements Unbinder {
  private WxSelectAccountActivity target;

  @UiThread
  public WxSelectAccountActivity_ViewBinding(WxSelectAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxSelectAccountActivity_ViewBinding(WxSelectAccountActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.wxSelectRecycle = Utils.findRequiredViewAsType(source, R.id.wxSelectRecycle, "field 'wxSelectRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxSelectAccountActivity target = this.target;
    // A binding can be released only once. The first unbind nulls target, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvNext = null;
    target.mTitleTv = null;
    target.wxSelectRecycle = null;
  }
}
