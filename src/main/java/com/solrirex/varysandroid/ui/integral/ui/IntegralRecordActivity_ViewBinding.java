/*
 * Binds the views of IntegralRecordActivity's layout into the activity's fields for Butter Knife,
 * and later clears them again. The one-argument constructor searches under the window's decor
 * view, while the two-argument one accepts any root view. unbind must run only after binding, and
 * only once.
 */
package com.solrirex.varysandroid.ui.integral.ui;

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

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  private IntegralRecordActivity target;

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    // Searching the decor view covers the whole window, so the activity's layout must already be
    // set; otherwise the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view is not of the given
    // class. The quoted text names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.IntegralRecordRecycler = Utils.findRequiredViewAsType(source, R.id.IntegralRecordRecycler, "field 'IntegralRecordRecycler'", RecyclerView.class);
    target.totalIncome = Utils.findRequiredViewAsType(source, R.id.totalIncome, "field 'totalIncome'", TextView.class);
    target.lastDayIncome = Utils.findRequiredViewAsType(source, R.id.lastDayIncome, "field 'lastDayIncome'", TextView.class);
    target.inviterCount = Utils.findRequiredViewAsType(source, R.id.inviterCount, "field 'inviterCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.IntegralRecordRecycler = null;
    target.totalIncome = null;
    target.lastDayIncome = null;
    target.inviterCount = null;
  }
}
