/*
 * Binds WxNextActivity's @BindView fields to views by id and clears them again. The one-argument
 * constructor searches the activity's window decor view, while the two-argument one searches any
 * root it is given. Every lookup is required: a missing id or a view of another type makes
 * findRequiredViewAsType throw, and the quoted field name labels the error.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class WxNextActivity_ViewBinding implements Unbinder {
  private WxNextActivity target;

  @UiThread
  public WxNextActivity_ViewBinding(WxNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxNextActivity_ViewBinding(WxNextActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // saveDrafts is bound to tv_next, the id that WxNextActivity.onClick switches on.
    target.saveDrafts = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'saveDrafts'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.edWxComment = Utils.findRequiredViewAsType(source, R.id.edWxComment, "field 'edWxComment'", EditText.class);
    target.tvWxComment = Utils.findRequiredViewAsType(source, R.id.tvWxComment, "field 'tvWxComment'", TextView.class);
    target.selectWxRecycler = Utils.findRequiredViewAsType(source, R.id.selectWxRecycler, "field 'selectWxRecycler'", RecyclerView.class);
    target.wxAddIssue = Utils.findRequiredViewAsType(source, R.id.wxAddIssue, "field 'wxAddIssue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxNextActivity target = this.target;
    // Unbinding works only once: target is nulled first, so a second call throws. After it, every
    // bound view field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.saveDrafts = null;
    target.mTitleTv = null;
    target.edWxComment = null;
    target.tvWxComment = null;
    target.selectWxRecycler = null;
    target.wxAddIssue = null;
  }
}
