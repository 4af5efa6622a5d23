/*
 * Connects a WxMassActivity to its layout. The toolbar, title, confirm button, tab strip, pager
 * and listTop views are looked up by id and stored in the activity's fields. listTop clicks reach
 * the activity's OnClick through a debounced listener. unbind nulls those fields and detaches the
 * listener, and throws if it runs a second time.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.CommonTabLayout;

public class WxMassActivity_ViewBinding implements Unbinder {
  private WxMassActivity target;

  private View listTopView;

  @UiThread
  public WxMassActivity_ViewBinding(WxMassActivity target) {
    // Views are searched under the window's decor view, so the content layout must be inflated
    // first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxMassActivity_ViewBinding(final WxMassActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // tvConfirm gets no listener here; the activity attaches its own onClick in initView.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tabPatientSub = Utils.findRequiredViewAsType(source, R.id.tabPatient, "field 'tabPatientSub'", CommonTabLayout.class);
    target.vpPatientSubPage = Utils.findRequiredViewAsType(source, R.id.vpPatients, "field 'vpPatientSubPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.listTop, "field 'listTop' and method 'OnClick'");
    target.listTop = Utils.castView(view, R.id.listTop, "field 'listTop'", ImageView.class);
    listTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxMassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes any later unbind fail the check above.
    this.target = null;

    target.mToolbar = null;
    target.tvConfirm = null;
    target.mTitleTv = null;
    target.tabPatientSub = null;
    target.vpPatientSubPage = null;
    target.listTop = null;

    listTopView.setOnClickListener(null);
    listTopView = null;
  }
}
