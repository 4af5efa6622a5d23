/*
 * Binds the activity's toolbar, button, title, list and confirm views by id and routes confirm
 * clicks to onViewClick; unbind reverses this. Each required lookup fails with the quoted field
 * description when the view is missing from the layout.
 */
package com.solrirex.varysandroid.ui.shortvideo.ui.sendShort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class PublishAccountActivity_ViewBinding implements Unbinder {
  private PublishAccountActivity target;

  private View tvSureView;

  @UiThread
  public PublishAccountActivity_ViewBinding(PublishAccountActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAccountActivity_ViewBinding(final PublishAccountActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mRVPlatform = Utils.findRequiredViewAsType(source, R.id.rv_platform, "field 'mRVPlatform'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTVSure' and method 'onViewClick'");
    target.mTVSure = Utils.castView(view, R.id.tv_sure, "field 'mTVSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener keeps quick double taps from calling onViewClick twice, so confirm
    // posts its event and finishes once.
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
    PublishAccountActivity target = this.target;
    // A second unbind throws, because target is cleared on the first. The click listener is also
    // removed so the view no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mRVPlatform = null;
    target.mTVSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
