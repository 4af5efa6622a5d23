/*
 * Binds six toolbar, tab and pager views of TimeTaskActivity by id and clears them again on
 * unbind. The one-argument constructor searches the activity's whole window. The two-argument
 * constructor searches only under the given root. Every lookup is required, so a missing view or a
 * wrong type fails at bind time rather than later in initView. Once unbind has run, the binding
 * holds no target, and a second unbind throws.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.CommonTabLayout;

public class TimeTaskActivity_ViewBinding implements Unbinder {
  private TimeTaskActivity target;

  @UiThread
  public TimeTaskActivity_ViewBinding(TimeTaskActivity target) {
    // The decor view is the window's root, so views anywhere in the activity layout, including the
    // toolbar, are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeTaskActivity_ViewBinding(TimeTaskActivity target, View source) {
    this.target = target;

    target.mainBar = Utils.findRequiredViewAsType(source, R.id.mainBar, "field 'mainBar'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSelect = Utils.findRequiredViewAsType(source, R.id.Iv_plus, "field 'mSelect'", ImageView.class);
    target.tabPatientSub = Utils.findRequiredViewAsType(source, R.id.tabPatient, "field 'tabPatientSub'", CommonTabLayout.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeTaskActivity target = this.target;
    // The same one-shot guard as in the fragment binding. Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBar = null;
    target.mToolbar = null;
    target.mTitleTv = null;
    target.mSelect = null;
    target.tabPatientSub = null;
    target.vpPatientSubPage = null;
  }
}
