/*
 * Wires MineSettingModifyActivity to its layout. Each required view is found under a root view,
 * cast to its field's type and assigned. The save, auth-code and bind views also get a listener
 * that forwards to the activity's onClick(View). Those three views are kept so unbind() can detach
 * their listeners after it has nulled all eleven bound fields and dropped the activity reference.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.ClearEditText;

public class MineSettingModifyActivity_ViewBinding implements Unbinder {
  private MineSettingModifyActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view; the same holds for the two
   * fields below.
   */
  private View mRegisteView;

  private View tvAuthCodeView;

  private View mTVBindView;

  /**
   * Uses the window's decor view as the search root, so each id must be present in the activity's
   * content.
   */
  @UiThread
  public MineSettingModifyActivity_ViewBinding(MineSettingModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingModifyActivity_ViewBinding(final MineSettingModifyActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // One lookup serves both the mRegiste field and its click binding; a missing bt_sub id or a
    // view that is not a Button fails here with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.bt_sub, "field 'mRegiste' and method 'onClick'");
    target.mRegiste = Utils.castView(view, R.id.bt_sub, "field 'mRegiste'", Button.class);
    mRegisteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.telPhoneLayout = Utils.findRequiredViewAsType(source, R.id.telPhoneLayout, "field 'telPhoneLayout'", LinearLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", EditText.class);
    target.mailBox = Utils.findRequiredViewAsType(source, R.id.mailBox, "field 'mailBox'", EditText.class);
    target.selfIntroduction = Utils.findRequiredViewAsType(source, R.id.selfIntroduction, "field 'selfIntroduction'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tvAuthCode, "field 'tvAuthCode' and method 'onClick'");
    target.tvAuthCode = Utils.castView(view, R.id.tvAuthCode, "field 'tvAuthCode'", TextView.class);
    tvAuthCodeView = view;
    // Clicks pass through the debouncing listener before reaching onClick, which branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTVBind' and method 'onClick'");
    target.mTVBind = Utils.castView(view, R.id.tv_bind, "field 'mTVBind'", TextView.class);
    mTVBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code field is bound without a listener; its text changes are followed by the activity's
    // own watcher.
    target.mETRequiredCode = Utils.findRequiredViewAsType(source, R.id.et_require_code, "field 'mETRequiredCode'", EditText.class);
  }

  /**
   * The activity first loses its view references, then each stored view loses its listener, so
   * neither side keeps a reference to the other.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineSettingModifyActivity target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRegiste = null;
    target.mTitleTv = null;
    target.telPhoneLayout = null;
    target.nickName = null;
    target.mailBox = null;
    target.selfIntroduction = null;
    target.mEtMobile = null;
    target.tvAuthCode = null;
    target.mTVBind = null;
    target.mETRequiredCode = null;

    mRegisteView.setOnClickListener(null);
    mRegisteView = null;
    tvAuthCodeView.setOnClickListener(null);
    tvAuthCodeView = null;
    mTVBindView.setOnClickListener(null);
    mTVBindView = null;
  }
}
