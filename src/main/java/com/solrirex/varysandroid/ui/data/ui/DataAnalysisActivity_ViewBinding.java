/*
 * Binds DataAnalysisActivity's annotated fields to views looked up by id in a source view, and
 * sends clicks from five views to the activity's onClick. The constructor stores each view in its
 * field. For each clickable view it also attaches a DebouncingOnClickListener and keeps the view
 * so unbind can detach the listener later. unbind clears fields and listeners and may run only
 * once per binding.
 */
package com.solrirex.varysandroid.ui.data.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class DataAnalysisActivity_ViewBinding implements Unbinder {
  private DataAnalysisActivity target;

  private View titleTvClickView;
  private View typeClickView;
  private View checkTypeClickView;
  private View startTimeClickView;
  private View endTimeClickView;

  @UiThread
  public DataAnalysisActivity_ViewBinding(DataAnalysisActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataAnalysisActivity_ViewBinding(final DataAnalysisActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    // Required lookups throw if the id is missing, with this description naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.common_toolbar_title_tv, "field 'mTitleTv' and method 'onClick'");
    target.mTitleTv = Utils.castView(view, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    titleTvClickView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
    // cannot open the picker or a popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTVStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTVStartTime'", TextView.class);
    target.mIVStartTime = Utils.findRequiredViewAsType(source, R.id.iv_start_time, "field 'mIVStartTime'", ImageView.class);
    target.mIVEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'mIVEndTime'", ImageView.class);
    target.mTVEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTVEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'mRLType' and method 'onClick'");
    target.mRLType = Utils.castView(view, R.id.rl_type, "field 'mRLType'", RelativeLayout.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTVType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTVType'", TextView.class);
    target.mIVType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIVType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_type, "field 'mRLCheckType' and method 'onClick'");
    target.mRLCheckType = Utils.castView(view, R.id.rl_check_type, "field 'mRLCheckType'", RelativeLayout.class);
    checkTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTVCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'mTVCheckType'", TextView.class);
    target.mIVCheckType = Utils.findRequiredViewAsType(source, R.id.iv_check_type, "field 'mIVCheckType'", ImageView.class);
    // Both date rows have no field of their own; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onClick'");
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onClick'");
    endTimeClickView = view;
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
    DataAnalysisActivity target = this.target;
    // Clearing target first makes any second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mTVStartTime = null;
    target.mIVStartTime = null;
    target.mIVEndTime = null;
    target.mTVEndTime = null;
    target.mRLType = null;
    target.mTVType = null;
    target.mIVType = null;
    target.mRLCheckType = null;
    target.mTVCheckType = null;
    target.mIVCheckType = null;

    // Listeners are removed so the views no longer hold callbacks into the activity after
    // unbinding.
    titleTvClickView.setOnClickListener(null);
    titleTvClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    checkTypeClickView.setOnClickListener(null);
    checkTypeClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
  }
}
