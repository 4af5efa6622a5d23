/*
 * Binds the activity's four @BindView fields to views found under a root view and clears them on
 * unbind. The one-argument constructor uses the window's decor view as root, so it must run after
 * the content layout is set. Each lookup is required and cast to the field's type, and throws if
 * the id is absent or the view has a different type. unbind nulls the fields and works only once;
 * a second call throws IllegalStateException.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class SynthesisTeletextActivity_ViewBinding implements Unbinder {
  private SynthesisTeletextActivity target;

  @UiThread
  public SynthesisTeletextActivity_ViewBinding(SynthesisTeletextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynthesisTeletextActivity_ViewBinding(SynthesisTeletextActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.synThesisRecycle = Utils.findRequiredViewAsType(source, R.id.synThesisRecycle, "field 'synThesisRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesisTeletextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the check above instead of
    // touching the fields again.
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.synThesisRecycle = null;
  }
}
