/*
 * Wires SendShortVideoActivity's views to its fields and sends clicks on the confirm button, the
 * video picker and the account picker to its single onClick, which tells them apart by view id.
 * The constructor looks up each view in source and throws if one is missing or of the wrong type.
 * unbind clears those fields and the three listeners and may run only once per binding.
 */
package com.solrirex.varysandroid.ui.shortvideo.ui.sendShort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

/**
 * Binds the toolbar, the video picker, the summary and the account picker; the three clickable
 * views go to onClick.
 */
public class SendShortVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are gone.
   */
  private SendShortVideoActivity target;

  /**
   * The clickable views are kept separately so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View viewSelectVideo;
  private View viewSelectAccount;
  private View viewSub;

  @UiThread
  public SendShortVideoActivity_ViewBinding(SendShortVideoActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendShortVideoActivity_ViewBinding(final SendShortVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView throws when the id is absent; the message names both the field and the
    // click method, to locate the binding in the error.
    view = Utils.findRequiredView(source, R.id.bt_sub, "field 'mRegiste' and method 'onClick'");
    target.mRegiste = Utils.castView(view, R.id.bt_sub, "field 'mRegiste'", Button.class);
    viewSub = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the main thread has
    // handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_video, "field 'tvSelectVideo' and method 'onClick'");
    target.tvSelectVideo = Utils.castView(view, R.id.tv_select_video, "field 'tvSelectVideo'", TextView.class);
    viewSelectVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSummary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'etSummary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.selectAccount, "field 'tvSelectAccount' and method 'onClick'");
    target.tvSelectAccount = Utils.castView(view, R.id.selectAccount, "field 'tvSelectAccount'", TextView.class);
    viewSelectAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendShortVideoActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tvSelectVideo = null;
    target.etSummary = null;
    target.tvSelectAccount = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    viewSub.setOnClickListener(null);
    viewSub = null;
    viewSelectVideo.setOnClickListener(null);
    viewSelectVideo = null;
    viewSelectAccount.setOnClickListener(null);
    viewSelectAccount = null;
  }
}
