/*
 * Binds a HomeFragment's view fields to views found inside a source view, routes clicks on four of
 * those views to the fragment's onClick, and undoes all of it in unbind. The constructor looks up
 * each view by id and assigns it to the fragment's field, failing if the view is absent or has the
 * wrong type. It keeps the four clickable views in its own fields so that unbind can detach their
 * listeners. unbind clears target before anything else, so a second call throws instead of running
 * twice.
 */
package com.solrirex.varysandroid.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.AdvertSwitcher;
import com.ljb.page.PageStateLayout;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * These four fields hold the clickable views only so that unbind can remove their listeners
   * afterwards.
   */
  private View view2131296867;

  private View view2131296784;

  private View view2131296792;

  private View view2131296789;

  /**
   * Must run on the UI thread with a source view that contains every id looked up here.
   * Utils.findRequiredView and findRequiredViewAsType throw when an id is missing, naming the
   * field or method in the message, so a layout without one of these views fails at bind time.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv, "field 'ivScan'", ImageView.class);
    view2131296867 = view;
    // The debouncing listener drops rapid repeated clicks and then passes the clicked view to the
    // shared onClick, so the fragment has to tell the four views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.tabPatientSub = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabPatientSub'", SlidingTabLayout.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'vpPatientSubPage'", ViewPager.class);
    target.loopLayout = Utils.findRequiredViewAsType(source, R.id.loop_layout, "field 'loopLayout'", LoopLayout.class);
    target.bannerBgContainer = Utils.findRequiredViewAsType(source, R.id.banner_bg_container, "field 'bannerBgContainer'", BannerBgContainer.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", AdvertSwitcher.class);
    target.hotSearchTitle = Utils.findRequiredViewAsType(source, R.id.hotSearchTitle, "field 'hotSearchTitle'", AdvertSwitcher.class);
    target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'layoutPage'", PageStateLayout.class);
    target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_search, "field 'topSearch' and method 'onClick'");
    target.topSearch = Utils.castView(view, R.id.home_search, "field 'topSearch'", LinearLayout.class);
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // hotSearch and hotForecastCast are only wired to onClick; no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.hotSearch, "method 'onClick'");
    view2131296792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotForceCast, "method 'onClick'");
    view2131296789 = view;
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
    // The target is copied to a local and this.target is cleared before the fields are nulled, so
    // a second call reaches the IllegalStateException.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScan = null;
    target.mRegiste = null;
    target.mToolbar = null;
    target.mTitleTv = null;
    target.tabPatientSub = null;
    target.vpPatientSubPage = null;
    target.loopLayout = null;
    target.bannerBgContainer = null;
    target.appBarLayout = null;
    target.tvNotice = null;
    target.hotSearchTitle = null;
    target.layoutPage = null;
    target.no_network_view = null;
    target.topSearch = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, which
    // reference the fragment.
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
  }
}
