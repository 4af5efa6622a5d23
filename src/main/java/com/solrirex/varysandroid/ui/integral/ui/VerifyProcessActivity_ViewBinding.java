/*
 * Connects VerifyProcessActivity's four view fields to its layout and clears them on unbind. One
 * constructor searches the window's decor view and the other searches any root passed in. Each
 * lookup fails at once, naming the field, if the id is missing or the type does not match.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.largeimage.LargeImageView;

public class VerifyProcessActivity_ViewBinding implements Unbinder {
  private VerifyProcessActivity target;

  @UiThread
  public VerifyProcessActivity_ViewBinding(VerifyProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyProcessActivity_ViewBinding(VerifyProcessActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    // The cast is checked like the others, so a layout with a different view class at this id
    // fails here.
    target.mIVShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'mIVShow'", LargeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyProcessActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.mIVShow = null;
  }
}
