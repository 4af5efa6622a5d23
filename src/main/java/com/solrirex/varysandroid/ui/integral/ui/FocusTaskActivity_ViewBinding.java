/*
 * Connects five views of a FocusTaskActivity to its fields with ButterKnife: a constructor looks
 * them up by id under a root view and writes them into the activity, and unbind later clears those
 * fields exactly once, throwing if called again.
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
import com.solrirex.varysandroid.view.CommonTabLayout;
import com.solrirex.varysandroid.view.CustomViewPager;

public class FocusTaskActivity_ViewBinding implements Unbinder {
  private FocusTaskActivity target;

  @UiThread
  public FocusTaskActivity_ViewBinding(FocusTaskActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusTaskActivity_ViewBinding(FocusTaskActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the found view has
    // another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTabFocus = Utils.findRequiredViewAsType(source, R.id.tab_focus_task, "field 'mTabFocus'", CommonTabLayout.class);
    target.mVPFocus = Utils.findRequiredViewAsType(source, R.id.vp_focus_container, "field 'mVPFocus'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above.
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mTabFocus = null;
    target.mVPFocus = null;
  }
}
