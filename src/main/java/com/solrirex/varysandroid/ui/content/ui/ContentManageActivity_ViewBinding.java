/*
 * Looks up the five views that ContentManageActivity declares with @BindView and assigns them to
 * its fields. The constructor that takes only the activity searches from the window's decor view.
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

/**
 * Binds the activity's toolbar, button, title, tab bar and pager, and clears them on unbind.
 */
public class ContentManageActivity_ViewBinding implements Unbinder {
  private ContentManageActivity target;

  @UiThread
  public ContentManageActivity_ViewBinding(ContentManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentManageActivity_ViewBinding(ContentManageActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or holds a view
    // of another type, so a layout edit that drops an id breaks at bind time rather than later
    // with a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tabPatientSub = Utils.findRequiredViewAsType(source, R.id.tabPatient, "field 'tabPatientSub'", CommonTabLayout.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentManageActivity target = this.target;
    // Calling unbind twice throws here, because the first call sets target to null before it
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tabPatientSub = null;
    target.vpPatientSubPage = null;
  }
}
