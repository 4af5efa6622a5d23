/*
 * Connects FocusDetailActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each id under a root view, casts the view to the field's type
 * and assigns it on the activity. The five clickable views also get a listener that forwards to
 * onViewClick and are kept in fields of this binding. unbind reverses this, clearing the
 * activity's fields and those listeners, and it can run only once per binding.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class FocusDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the binding as already
   * cleared.
   */
  private FocusDetailActivity target;

  /**
   * References to each clickable view, held only so unbind can detach its listener.
   */
  private View mThirdIconView;

  private View mConfirmStepView;

  private View mOpenThirdView;

  private View mNoFocusView;

  private View mSureFocusView;

  @UiThread
  public FocusDetailActivity_ViewBinding(FocusDetailActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusDetailActivity_ViewBinding(final FocusDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be both cast into its field and given a listener.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mIVHead = Utils.findRequiredViewAsType(source, R.id.iv_task_pic, "field 'mIVHead'", ImageView.class);
    target.mTVAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'mTVAccountName'", TextView.class);
    target.mTVThirdApp = Utils.findRequiredViewAsType(source, R.id.tv_third_app, "field 'mTVThirdApp'", TextView.class);
    target.mTVScorePrice = Utils.findRequiredViewAsType(source, R.id.tv_score_price, "field 'mTVScorePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_third_icon, "field 'mIVThirdIcon' and method 'onViewClick'");
    target.mIVThirdIcon = Utils.castView(view, R.id.iv_third_icon, "field 'mIVThirdIcon'", ImageView.class);
    mThirdIconView = view;
    // DebouncingOnClickListener ignores further clicks until the first is released on the next
    // main-thread pass, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTVConfirmAccount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_account, "field 'mTVConfirmAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_account_step, "field 'mTVConfirmStep' and method 'onViewClick'");
    target.mTVConfirmStep = Utils.castView(view, R.id.tv_confirm_account_step, "field 'mTVConfirmStep'", TextView.class);
    mConfirmStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_third, "field 'mTVOpenThird' and method 'onViewClick'");
    target.mTVOpenThird = Utils.castView(view, R.id.tv_open_third, "field 'mTVOpenThird'", TextView.class);
    mOpenThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTVStepTwoInfo = Utils.findRequiredViewAsType(source, R.id.tv_step_two_info, "field 'mTVStepTwoInfo'", TextView.class);
    target.mTVStepThreeInfo = Utils.findRequiredViewAsType(source, R.id.tv_step_three_info, "field 'mTVStepThreeInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_focus, "field 'mTVNoFocus' and method 'onViewClick'");
    target.mTVNoFocus = Utils.castView(view, R.id.tv_no_focus, "field 'mTVNoFocus'", TextView.class);
    mNoFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_focus, "field 'mTVSureFocus' and method 'onViewClick'");
    target.mTVSureFocus = Utils.castView(view, R.id.tv_sure_focus, "field 'mTVSureFocus'", TextView.class);
    mSureFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLLConfirmAccount = Utils.findRequiredViewAsType(source, R.id.ll_confirm_account, "field 'mLLConfirmAccount'", LinearLayout.class);
    // Non-clickable views only need the typed lookup, so no reference to them is kept here.
    target.mIVAccount = Utils.findRequiredViewAsType(source, R.id.iv_account_icon, "field 'mIVAccount'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusDetailActivity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Copied to a local and cleared first, so the binding stops holding the activity even while
    // the field cleanup runs.
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mIVHead = null;
    target.mTVAccountName = null;
    target.mTVThirdApp = null;
    target.mTVScorePrice = null;
    target.mIVThirdIcon = null;
    target.mTVConfirmAccount = null;
    target.mTVConfirmStep = null;
    target.mTVOpenThird = null;
    target.mTVStepTwoInfo = null;
    target.mTVStepThreeInfo = null;
    target.mTVNoFocus = null;
    target.mTVSureFocus = null;
    target.mLLConfirmAccount = null;
    target.mIVAccount = null;

    // The listeners capture target, so they are removed from the stored views; otherwise the views
    // would keep the activity reachable after unbinding.
    mThirdIconView.setOnClickListener(null);
    mThirdIconView = null;
    mConfirmStepView.setOnClickListener(null);
    mConfirmStepView = null;
    mOpenThirdView.setOnClickListener(null);
    mOpenThirdView = null;
    mNoFocusView.setOnClickListener(null);
    mNoFocusView = null;
    mSureFocusView.setOnClickListener(null);
    mSureFocusView = null;
  }
}
