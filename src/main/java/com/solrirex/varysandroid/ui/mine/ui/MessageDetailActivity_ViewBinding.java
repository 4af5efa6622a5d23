/*
 * Looks up the message detail screen's views by id under a root view and assigns them to
 * MessageDetailActivity's fields, covering both the toolbar views and the message views. No
 * listeners are attached, so unbind only nulls the fields.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // The decor view works as the root only after the activity's content view is set, since each
    // lookup below fails when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // Each call checks the view's type as well as its presence, so an id bound to a different
    // widget class throws here instead of at first use.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tvMessageDetailImg = Utils.findRequiredViewAsType(source, R.id.tvMessageDetailImg, "field 'tvMessageDetailImg'", ImageView.class);
    target.tvMessageDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvMessageDetailTitle, "field 'tvMessageDetailTitle'", TextView.class);
    target.tvMessageDetailTime = Utils.findRequiredViewAsType(source, R.id.tvMessageDetailTime, "field 'tvMessageDetailTime'", TextView.class);
    target.tvMessageDetailContent = Utils.findRequiredViewAsType(source, R.id.tvMessageDetailContent, "field 'tvMessageDetailContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the view hierarchy be released while the activity object itself still
    // exists.
    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tvMessageDetailImg = null;
    target.tvMessageDetailTitle = null;
    target.tvMessageDetailTime = null;
    target.tvMessageDetailContent = null;
  }
}
