/*
 * Connects MyDispatchFragment to its layout: the constructor looks up three views by id in the
 * given root, casts each to its field type and assigns it to the fragment. unbind later clears
 * those fields. A missing or mistyped view makes the lookup throw. unbind may run only once,
 * because a second call finds the target already cleared and throws.
 */
package com.solrirex.varysandroid.ui.data.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class MyDispatchFragment_ViewBinding implements Unbinder {
  private MyDispatchFragment target;

  @UiThread
  public MyDispatchFragment_ViewBinding(MyDispatchFragment target, View source) {
    this.target = target;

    target.userAnalysis = Utils.findRequiredViewAsType(source, R.id.userAnalysis, "field 'userAnalysis'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.lastPlayCnt = Utils.findRequiredViewAsType(source, R.id.lastPlayCnt, "field 'lastPlayCnt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDispatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAnalysis = null;
    target.noData = null;
    target.lastPlayCnt = null;
  }
}
