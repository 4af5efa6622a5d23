/*
 * Looks up SendByActivity's toolbar, title text, pager and its preview and next buttons by id
 * under a root view and stores them in the activity's fields. Both buttons route their clicks to
 * the activity's onClick through a debouncing listener. unbind clears the fields and removes both
 * listeners. A missing view or a view of the wrong type makes the constructor throw.
 */
package com.solrirex.varysandroid.ui.issue.ui;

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

import com.solrirex.varysandroid.R;

public class SendByActivity_ViewBinding implements Unbinder {
  private SendByActivity target;

  /**
   * The raw button views are kept so unbind can remove their click listeners.
   */
  private View tvPreviewView;

  private View tvNextView;

  @UiThread
  public SendByActivity_ViewBinding(SendByActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendByActivity_ViewBinding(final SendByActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // The view is found first and cast separately, so the untyped reference can also take the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onClick'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    tvPreviewView = view;
    // DebouncingOnClickListener drops further clicks until its reset runs on the main loop, so a
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", Button.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendByActivity target = this.target;
    // Unbinding is allowed once; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvPreview = null;
    target.tvNext = null;
    target.mTitleTv = null;
    target.vpPatientSubPage = null;

    // Removing the listeners drops their reference to the activity, because each one calls
    // target.onClick.
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
