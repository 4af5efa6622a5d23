/*
 * Connects a FocusVerifyActivity's views and click handling with ButterKnife. The constructor
 * looks up eight views under a root view, stores them in the activity's fields, and gives five of
 * them a click listener that calls onViewClick with the clicked view. Those five views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind works once:
 * it clears the target reference, the activity fields and the listeners, and a second call throws.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class FocusVerifyActivity_ViewBinding implements Unbinder {
  private FocusVerifyActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other clickable views are
   * held the same way.
   */
  private View ivBackView;

  private View llInfoView;

  private View tvGetCodeView;

  private View tvChangeCodeView;

  private View tvOkView;

  @UiThread
  public FocusVerifyActivity_ViewBinding(FocusVerifyActivity target) {
    // Searches the window's decor view, so the content view must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusVerifyActivity_ViewBinding(final FocusVerifyActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so one lookup serves both the field and the listener.
    // A missing id or a wrong type throws an exception that names the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIVBack' and method 'onViewClick'");
    target.mIVBack = Utils.castView(view, R.id.iv_back, "field 'mIVBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, then forwards the
    // clicked view to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'mLLInfo' and method 'onViewClick'");
    target.mLLInfo = Utils.castView(view, R.id.ll_info, "field 'mLLInfo'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The two input fields and the info text have no click handler, so a single typed lookup is
    // enough for each.
    target.mETAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mETAccount'", EditText.class);
    target.mETCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mETCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTVGetCode' and method 'onViewClick'");
    target.mTVGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTVGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_code, "field 'mTVChangeCode' and method 'onViewClick'");
    target.mTVChangeCode = Utils.castView(view, R.id.tv_change_code, "field 'mTVChangeCode'", TextView.class);
    tvChangeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTVInfo = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'mTVInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTVSure' and method 'onViewClick'");
    target.mTVSure = Utils.castView(view, R.id.tv_ok, "field 'mTVSure'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the null check above.
    this.target = null;

    target.mIVBack = null;
    target.mLLInfo = null;
    target.mETAccount = null;
    target.mETCode = null;
    target.mTVGetCode = null;
    target.mTVChangeCode = null;
    target.mTVInfo = null;
    target.mTVSure = null;

    // Listeners are removed before the held views are dropped, because each anonymous listener
    // keeps a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvChangeCodeView.setOnClickListener(null);
    tvChangeCodeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
