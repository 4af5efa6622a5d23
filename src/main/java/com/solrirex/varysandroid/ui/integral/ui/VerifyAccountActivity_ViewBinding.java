/*
 * Connects VerifyAccountActivity's view fields to views in its layout and clears them again. Each
 * lookup fails at once, quoting the field name, if an id is missing or has the wrong type. unbind
 * nulls all six fields and may run only once.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.ClearEditText;

public class VerifyAccountActivity_ViewBinding implements Unbinder {
  private VerifyAccountActivity target;

  @UiThread
  public VerifyAccountActivity_ViewBinding(VerifyAccountActivity target) {
    // The decor view holds the whole window, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyAccountActivity_ViewBinding(VerifyAccountActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mETAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mETAccount'", ClearEditText.class);
    target.mTVNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTVNext'", TextView.class);
    target.mTVAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'mTVAccountName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyAccountActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mETAccount = null;
    target.mTVNext = null;
    target.mTVAccountName = null;
  }
}
