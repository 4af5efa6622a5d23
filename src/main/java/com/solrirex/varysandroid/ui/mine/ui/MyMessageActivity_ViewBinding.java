/*
 * ButterKnife binding for MyMessageActivity. It finds the tab layout, the pager and four title
 * controls under a root view and stores them in the activity's fields. Clicks on tvRedact,
 * checkAll, tvCancel and icBack all go to the single OnClick method, which tells them apart by id.
 * Each clickable view is also kept here so unbind can remove its listener. A missing id fails the
 * binding at once.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  /**
   * These four view references exist only so unbind can detach their listeners.
   */
  private View tvRedactView;

  private View checkAllView;

  private View tvCancelView;

  private View icBackView;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Binds against the decor view, the root of the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tabMessageSub = Utils.findRequiredViewAsType(source, R.id.tabMessageSub, "field 'tabMessageSub'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvRedact, "field 'tvRedact' and method 'OnClick'");
    target.tvRedact = Utils.castView(view, R.id.tvRedact, "field 'tvRedact'", TextView.class);
    tvRedactView = view;
    // Each listener is debounced, so a second tap arriving before the first is handled is dropped;
    // all four call the same OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAll, "field 'checkAll' and method 'OnClick'");
    target.checkAll = Utils.castView(view, R.id.checkAll, "field 'checkAll'", TextView.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'OnClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icBack, "field 'icBack' and method 'OnClick'");
    target.icBack = Utils.castView(view, R.id.icBack, "field 'icBack'", ImageView.class);
    icBackView = view;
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
    MyMessageActivity target = this.target;
    // Fails on a second call, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMessageSub = null;
    target.viewPager = null;
    target.tvRedact = null;
    target.checkAll = null;
    target.tvCancel = null;
    target.icBack = null;

    // Clearing each listener removes the view's hold on the activity through its anonymous class.
    tvRedactView.setOnClickListener(null);
    tvRedactView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
