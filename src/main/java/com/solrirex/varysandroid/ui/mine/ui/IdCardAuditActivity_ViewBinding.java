/*
 * A ButterKnife binding for IdCardAuditActivity. The constructor finds each bound view by id under
 * the source view and assigns it to the activity's field, failing at once if a view is missing or
 * has the wrong type. It also attaches a click listener to uploadAgain that forwards to the
 * activity's onClick. unbind nulls every field and removes that listener, and it works only once.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class IdCardAuditActivity_ViewBinding implements Unbinder {
  private IdCardAuditActivity target;

  /**
   * Keeps the uploadAgain view so that unbind can still detach its listener after the activity's
   * field has been nulled.
   */
  private View view2131297956;

  @UiThread
  public IdCardAuditActivity_ViewBinding(IdCardAuditActivity target) {
    // Without an explicit root, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardAuditActivity_ViewBinding(final IdCardAuditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.ivFace, "field 'ivFace'", ImageView.class);
    target.ivNational = Utils.findRequiredViewAsType(source, R.id.iv_national, "field 'ivNational'", ImageView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The view is found untyped first so the same instance can be cast into the field, stored for
    // unbind and given the listener. The description names both the field and the method so that a
    // lookup failure reports both uses.
    view = Utils.findRequiredView(source, R.id.uploadAgain, "field 'uploadAgain' and method 'onClick'");
    target.uploadAgain = Utils.castView(view, R.id.uploadAgain, "field 'uploadAgain'", Button.class);
    view2131297956 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap starts CertificationActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The final target is captured here, so clicks reach the activity until unbind removes
        // this listener.
        target.onClick(p0);
      }
    });
    target.tvRejectCause = Utils.findRequiredViewAsType(source, R.id.tvRejectCause, "field 'tvRejectCause'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardAuditActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.tvTime = null;
    target.tvState = null;
    target.ivFace = null;
    target.ivNational = null;
    target.tvIdCard = null;
    target.tvName = null;
    target.uploadAgain = null;
    target.tvRejectCause = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity.
    view2131297956.setOnClickListener(null);
    view2131297956 = null;
  }
}
