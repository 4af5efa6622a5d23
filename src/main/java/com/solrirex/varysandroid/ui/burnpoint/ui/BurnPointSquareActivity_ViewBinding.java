/*
 * Binds the square activity's back icon and pager, and sends the icon's clicks to onViewClick
 * through a debouncing listener. The tab strip is not bound here; the activity looks it up by
 * itself. unbind nulls both fields and removes the icon's listener, and it throws if it is called
 * a second time.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class BurnPointSquareActivity_ViewBinding implements Unbinder {
  private BurnPointSquareActivity target;

  private View ivBackView;

  @UiThread
  public BurnPointSquareActivity_ViewBinding(BurnPointSquareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BurnPointSquareActivity_ViewBinding(final BurnPointSquareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIVBack' and method 'onViewClick'");
    target.mIVBack = Utils.castView(view, R.id.iv_back, "field 'mIVBack'", ImageView.class);
    // The view is saved so unbind can still remove its listener after target.mIVBack has been set
    // to null.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mVPContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mVPContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BurnPointSquareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVBack = null;
    target.mVPContainer = null;

    // The listener is removed last, through the saved reference, because the target field was
    // cleared just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
