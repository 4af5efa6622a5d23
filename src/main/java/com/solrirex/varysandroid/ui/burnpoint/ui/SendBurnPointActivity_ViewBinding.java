/*
 * Connects SendBurnPointActivity's view fields and its onViewClick handler to views under a root
 * view, which is the window's decor view by default. Each required view is looked up by id and
 * cast; a missing view or wrong type raises an error that names the field. Both the cancel and
 * publish views route clicks to onViewClick through DebouncingOnClickListener, which drops rapid
 * repeat clicks. unbind reverses this a single time, clearing fields and listeners.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class SendBurnPointActivity_ViewBinding implements Unbinder {
  private SendBurnPointActivity target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View tvCancelView;

  private View tvPublishView;

  @UiThread
  public SendBurnPointActivity_ViewBinding(SendBurnPointActivity target) {
    // Uses the whole window content as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendBurnPointActivity_ViewBinding(final SendBurnPointActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTVCancel' and method 'onViewClick'");
    target.mTVCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTVCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTVPublish' and method 'onViewClick'");
    target.mTVPublish = Utils.castView(view, R.id.tv_publish, "field 'mTVPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mETContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mETContent'", EditText.class);
    target.mRVUpload = Utils.findRequiredViewAsType(source, R.id.rv_up_pic, "field 'mRVUpload'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendBurnPointActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call is rejected.
    this.target = null;

    target.mTVCancel = null;
    target.mTVPublish = null;
    target.mETContent = null;
    target.mRVUpload = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
