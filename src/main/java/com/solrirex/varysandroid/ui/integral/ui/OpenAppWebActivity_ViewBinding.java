/*
 * Finds the five views of the web screen under a root view and stores them in OpenAppWebActivity's
 * fields; unbind sets them back to null. The one-argument constructor uses the window's decor view
 * as the root, and unbind throws if it is called a second time.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class OpenAppWebActivity_ViewBinding implements Unbinder {
  private OpenAppWebActivity target;

  @UiThread
  public OpenAppWebActivity_ViewBinding(OpenAppWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAppWebActivity_ViewBinding(OpenAppWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, naming the field in the
    // message. No click listeners are attached here, so unbind only has fields to clear.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mIVIcon = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIVIcon'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAppWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mIVIcon = null;
    target.mTitleTv = null;
    target.mWebView = null;
  }
}
