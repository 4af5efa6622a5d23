/*
 * Binds the AccountSituationActivity toolbar, its title text, the submit button and the
 * RecyclerView to the activity's fields, and clears them again. The constructor looks up each view
 * by ID under a root view, and unbind() nulls the same four fields. unbind() may run only once per
 * binding.
 */
package com.solrirex.varysandroid.ui.mine.ui;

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

public class AccountSituationActivity_ViewBinding implements Unbinder {
  private AccountSituationActivity target;

  @UiThread
  public AccountSituationActivity_ViewBinding(AccountSituationActivity target) {
    // With no root view given, the lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSituationActivity_ViewBinding(AccountSituationActivity target, View source) {
    this.target = target;

    // Each lookup requires the ID to exist under source with the given class; the quoted field
    // name appears in the error when it does not.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tvAccountIsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tvAccountIsRecyclerView, "field 'tvAccountIsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSituationActivity target = this.target;
    // A second unbind() call fails here because the target reference was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tvAccountIsRecyclerView = null;
  }
}
