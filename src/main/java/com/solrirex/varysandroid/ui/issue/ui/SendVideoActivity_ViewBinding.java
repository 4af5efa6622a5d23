/*
 * Binds SendVideoActivity's four view fields to views looked up by id under a source view, and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as the
 * source, so it must run after the content view is set. findRequiredViewAsType throws if an id is
 * missing or has the wrong type, and the message names the field.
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
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class SendVideoActivity_ViewBinding implements Unbinder {
  private SendVideoActivity target;

  @UiThread
  public SendVideoActivity_ViewBinding(SendVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendVideoActivity_ViewBinding(SendVideoActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.saveDrafts = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'saveDrafts'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendVideoActivity target = this.target;
    // unbind works once: nulling target makes a second call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.saveDrafts = null;
    target.mTitleTv = null;
    target.vpPatientSubPage = null;
  }
}
