/*
 * Fills the four @BindView fields of SelectAccountActivity from its layout and nulls them in
 * unbind. No click listeners are set here, because the activity wires its own in initView. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class SelectAccountActivity_ViewBinding implements Unbinder {
  private SelectAccountActivity target;

  @UiThread
  public SelectAccountActivity_ViewBinding(SelectAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or its view has the wrong type, naming the field in
   * the message.
   */
  @UiThread
  public SelectAccountActivity_ViewBinding(SelectAccountActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.selectAccountRecycler = Utils.findRequiredViewAsType(source, R.id.selectAccountRecycler, "field 'selectAccountRecycler'", RecyclerView.class);
  }

  /**
   * A second call throws because target is nulled before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvNext = null;
    target.mTitleTv = null;
    target.selectAccountRecycler = null;
  }
}
