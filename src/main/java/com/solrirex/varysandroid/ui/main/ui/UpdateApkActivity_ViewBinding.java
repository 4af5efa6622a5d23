/*
 * Connects UpdateApkActivity to its layout. It finds the version text view and routes clicks on
 * the cancel and confirm views to the activity's onClick. The two clickable views are kept in
 * fields so unbind can remove their listeners after the activity field is nulled. Each lookup is
 * required, so a missing id or a view of the wrong type throws with the field or method name in
 * the message.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

/**
 * Binds the version text and sends both buttons to onClick.
 */
public class UpdateApkActivity_ViewBinding implements Unbinder {
  private UpdateApkActivity target;

  private View viewCancel;
  private View viewSure;

  @UiThread
  public UpdateApkActivity_ViewBinding(UpdateApkActivity target) {
    // Searches from the window's decor view, which holds the activity's content only after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateApkActivity_ViewBinding(final UpdateApkActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClick'");
    viewCancel = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateApkActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Removing the listeners drops their reference to the activity through the captured target.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
