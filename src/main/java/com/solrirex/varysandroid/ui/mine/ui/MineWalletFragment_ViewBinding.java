/*
 * ButterKnife binding for MineWalletFragment. It finds the list, the refresh layout and its custom
 * footer under the fragment's root view and stores them in the fragment's fields, failing at once
 * if any id is absent. No click handlers are bound, so unbind only clears the three fields, and
 * calling it twice throws IllegalStateException.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.CustomFooter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineWalletFragment_ViewBinding implements Unbinder {
  private MineWalletFragment target;

  /**
   * The root view is passed in explicitly; the fragment supplies the view it inflated.
   */
  @UiThread
  public MineWalletFragment_ViewBinding(MineWalletFragment target, View source) {
    this.target = target;

    target.rvMineWallet = Utils.findRequiredViewAsType(source, R.id.rvMineWallet, "field 'rvMineWallet'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.customFooter = Utils.findRequiredViewAsType(source, R.id.custom_footer, "field 'customFooter'", CustomFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMineWallet = null;
    target.refreshLayout = null;
    target.customFooter = null;
  }
}
