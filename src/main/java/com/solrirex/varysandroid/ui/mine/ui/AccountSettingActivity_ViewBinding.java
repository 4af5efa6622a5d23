package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

/**
 * Binds AccountSettingActivity's toolbar views and text rows by id and sends clicks on five views
 * to its OnClick method. tvLogOut and tv_account_safe are stored in fields and also get a click
 * listener. tvAccountManage, tvAsRegards and welfare only get a listener. Each clickable view is
 * also kept in this object, so unbind can remove its listener as well as clear the activity's
 * fields.
 */
public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  /**
   * These references are the only way unbind can reach views that were never assigned to fields on
   * the activity.
   */
  private View logOutView;
  private View accountSafeView;
  private View accountManageView;
  private View asRegardsView;
  private View welfareView;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    // findRequiredView followed by castView does the same lookup as findRequiredViewAsType, but
    // keeps the plain View so a listener can be attached to it.
    view = Utils.findRequiredView(source, R.id.tvLogOut, "field 'tvLogOut' and method 'OnClick'");
    target.tvLogOut = Utils.castView(view, R.id.tvLogOut, "field 'tvLogOut'", TextView.class);
    logOutView = view;
    // DebouncingOnClickListener drops a second click that comes in before the one already being
    // handled has finished, so OnClick does not run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_safe, "field 'mTVAccountSafe' and method 'OnClick'");
    target.mTVAccountSafe = Utils.castView(view, R.id.tv_account_safe, "field 'mTVAccountSafe'", TextView.class);
    accountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The lookup is still required: a layout without tvAccountManage throws here, even though no
    // field is bound to it.
    view = Utils.findRequiredView(source, R.id.tvAccountManage, "method 'OnClick'");
    accountManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAsRegards, "method 'OnClick'");
    asRegardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welfare, "method 'OnClick'");
    welfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // target is cleared first, so a repeated unbind throws rather than trying to null the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tvLogOut = null;
    target.mTVAccountSafe = null;

    // Removing each listener ensures that a click after unbind can no longer call OnClick on an
    // activity whose fields are null.
    logOutView.setOnClickListener(null);
    logOutView = null;
    accountSafeView.setOnClickListener(null);
    accountSafeView = null;
    accountManageView.setOnClickListener(null);
    accountManageView = null;
    asRegardsView.setOnClickListener(null);
    asRegardsView = null;
    welfareView.setOnClickListener(null);
    welfareView = null;
  }
}
