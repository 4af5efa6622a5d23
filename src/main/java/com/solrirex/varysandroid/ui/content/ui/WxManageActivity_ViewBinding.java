/*
 * Binds the toolbar, submit button, title text, tab layout and view pager of a WxManageActivity to
 * their views, and clears them again. Either constructor sets all five fields at once. unbind
 * later nulls the same five and can run only once per binding.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.CommonTabLayout;

public class WxManageActivity_ViewBinding implements Unbinder {
  private WxManageActivity target;

  @UiThread
  public WxManageActivity_ViewBinding(WxManageActivity target) {
    // Searches the window's decor view, so the ids are looked up across the whole activity layout.
    // The layout must already be set on the window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxManageActivity_ViewBinding(WxManageActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tabPatientSub = Utils.findRequiredViewAsType(source, R.id.tabPatient, "field 'tabPatientSub'", CommonTabLayout.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxManageActivity target = this.target;
    // target also serves as the bound flag. It is nulled before the fields, so a second unbind
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tabPatientSub = null;
    target.vpPatientSubPage = null;
  }
}
