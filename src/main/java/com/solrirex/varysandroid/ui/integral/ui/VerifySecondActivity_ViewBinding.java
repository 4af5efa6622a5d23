/*
 * Binds VerifySecondActivity's nine view fields and routes clicks on the copy, open and confirm
 * views to onViewClick. The three clickable views are also kept in their own fields, so unbind can
 * remove their listeners after nulling the activity's fields. Each listener is a debouncing one,
 * so rapid repeat taps are dropped. A second unbind throws.
 */
package com.solrirex.varysandroid.ui.integral.ui;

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

public class VerifySecondActivity_ViewBinding implements Unbinder {
  private VerifySecondActivity target;

  private View copyView;

  private View openThirdView;

  private View confirmView;

  @UiThread
  public VerifySecondActivity_ViewBinding(VerifySecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifySecondActivity_ViewBinding(final VerifySecondActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTVVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'mTVVerifyCode'", TextView.class);
    View view;
    // The view is looked up as a plain View so the same reference can take the listener and be
    // stored for unbind. The description names both the field and the method, for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTVCopy' and method 'onViewClick'");
    target.mTVCopy = Utils.castView(view, R.id.tv_copy, "field 'mTVCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClick can switch on its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_third, "field 'mTVOpenThird' and method 'onViewClick'");
    target.mTVOpenThird = Utils.castView(view, R.id.tv_open_third, "field 'mTVOpenThird'", TextView.class);
    openThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTVConfirm' and method 'onViewClick'");
    target.mTVConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTVConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two views have no click handler, so no view reference is stored for them.
    target.mTVPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'mTVPlatform'", TextView.class);
    target.mTVThirdFocusAccount = Utils.findRequiredViewAsType(source, R.id.tv_third_focus_account, "field 'mTVThirdFocusAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifySecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mTVVerifyCode = null;
    target.mTVCopy = null;
    target.mTVOpenThird = null;
    target.mTVConfirm = null;
    target.mTVPlatform = null;
    target.mTVThirdFocusAccount = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // above. The anonymous listeners capture target, so without this step the views would keep the
    // activity reachable.
    copyView.setOnClickListener(null);
    copyView = null;
    openThirdView.setOnClickListener(null);
    openThirdView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
