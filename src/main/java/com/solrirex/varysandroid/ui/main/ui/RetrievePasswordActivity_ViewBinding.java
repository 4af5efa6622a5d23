/*
 * Binds the activity's toolbar, button, title, both password fields and the reset TextView by id
 * from a root view. It routes clicks on the reset view to onClickView. unbind reverses this by
 * nulling the fields and detaching the click listener.
 */
package com.solrirex.varysandroid.ui.main.ui;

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
import com.solrirex.varysandroid.view.ClearEditText;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  private View view2131297893;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtSub = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mBtSub'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mETPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mETPassword'", ClearEditText.class);
    target.mETConfirm = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mETConfirm'", ClearEditText.class);
    // This view serves as both a field and a click target, so a reference to it is kept in this
    // binding to detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'mTVReset' and method 'onClickView'");
    target.mTVReset = Utils.castView(view, R.id.tv_reset_password, "field 'mTVReset'", TextView.class);
    view2131297893 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, which limits
    // repeated reset requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // A second unbind throws instead of silently passing, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBtSub = null;
    target.mTitleTv = null;
    target.mETPassword = null;
    target.mETConfirm = null;
    target.mTVReset = null;

    view2131297893.setOnClickListener(null);
    view2131297893 = null;
  }
}
