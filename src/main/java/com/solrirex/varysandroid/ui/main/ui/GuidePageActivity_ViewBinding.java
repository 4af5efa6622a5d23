package com.solrirex.varysandroid.ui.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

/**
 * Connects GuidePageActivity's annotated view fields to views in its layout and clears them again.
 * The constructors look up each view by id and assign it to the matching field, requiring it to be
 * present and of the stated type. unbind sets every field back to null and can run only once per
 * binding.
 */
public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
    this.target = target;

    target.guiDeViewPager = Utils.findRequiredViewAsType(source, R.id.guiDeViewPager, "field 'guiDeViewPager'", ViewPager.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    target.openHome = Utils.findRequiredViewAsType(source, R.id.openHome, "field 'openHome'", TextView.class);
    target.rlDots = Utils.findRequiredViewAsType(source, R.id.rl_dots, "field 'rlDots'", RelativeLayout.class);
    target.lightDots = Utils.findRequiredViewAsType(source, R.id.iv_light_dots, "field 'lightDots'", ImageView.class);
    target.inDot = Utils.findRequiredViewAsType(source, R.id.in_ll, "field 'inDot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    target.guiDeViewPager = null;
    target.tvSkip = null;
    target.openHome = null;
    target.rlDots = null;
    target.lightDots = null;
    target.inDot = null;
  }
}
