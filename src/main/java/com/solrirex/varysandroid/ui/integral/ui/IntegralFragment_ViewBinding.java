/*
 * Connects the points fragment to its layout. Six views are looked up and stored in its fields,
 * and four clickable areas get listeners that all call the fragment's single onClick. References
 * to those four views are kept so that unbind can remove the listeners and then null every field.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.StepsView;
import com.youth.banner.Banner;

public class IntegralFragment_ViewBinding implements Unbinder {
  private IntegralFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other three view fields
   * serve the same purpose.
   */
  private View view2131297132;

  private View view2131297345;

  private View view2131297329;

  private View view2131296847;

  @UiThread
  public IntegralFragment_ViewBinding(final IntegralFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view before it is copied into that view's
    // own field.
    View view;
    target.mBannerAds = Utils.findRequiredViewAsType(source, R.id.banner_ads, "field 'mBannerAds'", Banner.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepsView.class);
    target.mTVSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'mTVSignDays'", TextView.class);
    target.mRVTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRVTask'", RecyclerView.class);
    target.mTVScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTVScore'", TextView.class);
    target.mRVGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRVGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_integral, "method 'onClick'");
    view2131297132 = view;
    // The debouncing wrapper drops a click that arrives before the previous one has been handled,
    // so onClick sees only one tap of a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_score_goods, "method 'onClick'");
    view2131297345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exchange_record, "method 'onClick'");
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integration_rule, "method 'onClick'");
    view2131296847 = view;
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
    IntegralFragment target = this.target;
    // Clearing target first makes a repeat unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerAds = null;
    target.stepView = null;
    target.mTVSignDays = null;
    target.mRVTask = null;
    target.mTVScore = null;
    target.mRVGoods = null;

    // The listeners are removed so these views no longer hold the fragment through them.
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
  }
}
