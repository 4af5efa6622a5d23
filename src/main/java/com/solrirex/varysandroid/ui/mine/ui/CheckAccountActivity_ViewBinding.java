/*
 * Binds CheckAccountActivity's view fields and click handlers to views found under a root view,
 * and undoes the binding on unbind. The constructor looks up each required view by id and sends
 * clicks on the confirm text and the MCN row to onViewClick through debouncing listeners. unbind
 * nulls the fields and detaches those listeners, and it can run only once.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class CheckAccountActivity_ViewBinding implements Unbinder {
  private CheckAccountActivity target;

  private View tvSureView;

  private View llMcnView;

  @UiThread
  public CheckAccountActivity_ViewBinding(CheckAccountActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set;
    // findRequiredView fails on any missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAccountActivity_ViewBinding(final CheckAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mRVPlatform = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'mRVPlatform'", RecyclerView.class);
    // tv_sure is both a field and a click target, so it is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTVSure' and method 'onViewClick'");
    target.mTVSure = Utils.castView(view, R.id.tv_sure, "field 'mTVSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIVMcn = Utils.findRequiredViewAsType(source, R.id.iv_mcn, "field 'mIVMcn'", ImageView.class);
    target.mTVMcn = Utils.findRequiredViewAsType(source, R.id.tv_mcn, "field 'mTVMcn'", TextView.class);
    // ll_mcn has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.ll_mcn, "method 'onViewClick'");
    llMcnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAccountActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mRVPlatform = null;
    target.mTVSure = null;
    target.mIVMcn = null;
    target.mTVMcn = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // listener closures.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llMcnView.setOnClickListener(null);
    llMcnView = null;
  }
}
