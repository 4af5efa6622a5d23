/*
 * Binds AsRegardsActivity's toolbar, submit button, title and version text to its fields, and
 * routes clicks on the user agreement view to OnClick. The click view is kept in a field so
 * unbind() can remove its listener. After unbind() the activity holds no references to these
 * views, and a second call throws.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class AsRegardsActivity_ViewBinding implements Unbinder {
  private AsRegardsActivity target;

  /**
   * Holds the clicked view so its listener can be detached later; without it the listener would
   * stay on the view after unbind().
   */
  private View view2131297962;

  @UiThread
  public AsRegardsActivity_ViewBinding(AsRegardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsRegardsActivity_ViewBinding(final AsRegardsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    // This lookup checks only that the view exists, not its class, since any View can take a click
    // listener.
    view2131297962 = Utils.findRequiredView(source, R.id.userAgreement, "method 'OnClick'");
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled, so one tap cannot open the agreement twice.
    view2131297962.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AsRegardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.versionName = null;

    // Removing the listener drops the reference to target held by the anonymous listener class.
    view2131297962.setOnClickListener(null);
    view2131297962 = null;
  }
}
