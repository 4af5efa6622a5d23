/*
 * Binds MainActivity's five tab TextViews and its publish ImageView from a view tree into the
 * activity's fields, and sets them back to null on unbind.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view serves as the root, so all six ids must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails for a missing id or a wrong view type, naming the quoted field
    // in its message.
    target.tab_home = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tab_home'", TextView.class);
    target.tab_mine = Utils.findRequiredViewAsType(source, R.id.tab_mine, "field 'tab_mine'", TextView.class);
    target.tab_data = Utils.findRequiredViewAsType(source, R.id.tab_data, "field 'tab_data'", TextView.class);
    target.mTVIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTVIntegral'", TextView.class);
    target.tab_content = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tab_content'", TextView.class);
    target.iv_make = Utils.findRequiredViewAsType(source, R.id.iv_make, "field 'iv_make'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Only the first call unbinds; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_home = null;
    target.tab_mine = null;
    target.tab_data = null;
    target.mTVIntegral = null;
    target.tab_content = null;
    target.iv_make = null;
  }
}
