/*
 * Binds the detail fragment's single list, rvMineEarnings, by id on construction and sets it back
 * to null in unbind. A second unbind call throws instead of clearing the field again.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class BurnPointDetailFragment_ViewBinding implements Unbinder {
  private BurnPointDetailFragment target;

  @UiThread
  public BurnPointDetailFragment_ViewBinding(BurnPointDetailFragment target, View source) {
    this.target = target;

    target.rvMineEarnings = Utils.findRequiredViewAsType(source, R.id.rvMineEarnings, "field 'rvMineEarnings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BurnPointDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMineEarnings = null;
  }
}
