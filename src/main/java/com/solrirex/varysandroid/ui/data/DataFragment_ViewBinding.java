/*
 * Connects DataFragment to its inflated layout: the constructor looks up each annotated view by id
 * and expected type and stores it in the fragment's field, then registers click listeners on four
 * icons that forward to the fragment's onClick. It keeps those four views so unbind can detach
 * their listeners, and keeps the target so unbind can clear every field; unbind is meant to run
 * once, after the layout is no longer used.
 */
package com.solrirex.varysandroid.ui.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;
import com.ljb.page.PageStateLayout;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  private View ivQueryView;
  private View ivPlatformQueryView;
  private View ivRightView;
  private View ivPlatformRightView;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    // Reused temporary for the four click views, each saved in its own field right after lookup.
    View view;
    // The quoted string names the field in the library's error report if the view is missing or of
    // the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tabPatientSub = Utils.findRequiredViewAsType(source, R.id.tabPatient, "field 'tabPatientSub'", SlidingTabLayout.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
    target.dataTabPatient = Utils.findRequiredViewAsType(source, R.id.dataTabPatient, "field 'dataTabPatient'", SlidingTabLayout.class);
    target.dataVpPatients = Utils.findRequiredViewAsType(source, R.id.dataVpPatients, "field 'dataVpPatients'", ViewPager.class);
    target.lastDayReadCnt = Utils.findRequiredViewAsType(source, R.id.lastDayReadCnt, "field 'lastDayReadCnt'", TextView.class);
    target.lastPlayCnt = Utils.findRequiredViewAsType(source, R.id.lastPlayCnt, "field 'lastPlayCnt'", TextView.class);
    target.fansCnt = Utils.findRequiredViewAsType(source, R.id.fansCnt, "field 'fansCnt'", TextView.class);
    target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'layoutPage'", PageStateLayout.class);
    target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivQuery, "method 'onClick'");
    ivQueryView = view;
    // A debouncing listener so rapid repeated taps do not each reach onClick; all four icons share
    // the fragment's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlatformQuery, "method 'onClick'");
    ivPlatformQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_platform_right, "method 'onClick'");
    ivPlatformRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    // Clearing the target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the discarded layout.
    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tabPatientSub = null;
    target.vpPatientSubPage = null;
    target.dataTabPatient = null;
    target.dataVpPatients = null;
    target.lastDayReadCnt = null;
    target.lastPlayCnt = null;
    target.fansCnt = null;
    target.layoutPage = null;
    target.no_network_view = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    ivQueryView.setOnClickListener(null);
    ivQueryView = null;
    ivPlatformQueryView.setOnClickListener(null);
    ivPlatformQueryView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivPlatformRightView.setOnClickListener(null);
    ivPlatformRightView = null;
  }
}
