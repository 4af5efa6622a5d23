/*
 * ButterKnife binding for MineWalletActivity. The constructor finds each annotated view by id
 * under a root view, casts it into the activity's field, and wires bt_sub clicks to onClick;
 * unbind undoes every assignment. Every lookup is required, so a layout missing any of these ids
 * fails during binding rather than leaving a null field.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solrirex.varysandroid.R;

public class MineWalletActivity_ViewBinding implements Unbinder {
  private MineWalletActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View btSubView;

  @UiThread
  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    // The activity form binds against the window's decor view, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.bt_sub, "field 'mRegiste' and method 'onClick'");
    target.mRegiste = Utils.castView(view, R.id.bt_sub, "field 'mRegiste'", Button.class);
    btSubView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tabPatientSub = Utils.findRequiredViewAsType(source, R.id.tabPatient, "field 'tabPatientSub'", SlidingTabLayout.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
    target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
    target.tvWithdrawalIncome = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_income, "field 'tvWithdrawalIncome'", TextView.class);
    target.tvWithdrawalProceeds = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_proceeds, "field 'tvWithdrawalProceeds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tabPatientSub = null;
    target.vpPatientSubPage = null;
    target.tvFreeze = null;
    target.tvWithdrawalIncome = null;
    target.tvWithdrawalProceeds = null;

    // Removing the listener drops the view's reference back to the activity held by the anonymous
    // class.
    btSubView.setOnClickListener(null);
    btSubView = null;
  }
}
