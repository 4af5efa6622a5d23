/*
 * Connects RegisterActivity's fields to the views in its layout and routes their clicks to
 * onClick. The constructor looks each id up under the source view, casts it to the field type and
 * stores it on the target. For the seven clickable ids it also keeps the view in a private field
 * and attaches a debouncing click listener. unbind reverses this: it clears the target reference,
 * nulls every bound field and removes each listener, and a second call throws.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as released.
   */
  private RegisterActivity target;

  /**
   * Clickable views are kept so unbind can detach their listeners; userPolicyView has no matching
   * activity field.
   */
  private View tvRegisterView;
  private View isAccountLoginView;
  private View mIVAgreeView;
  private View tvNextView;
  private View mTVProtocolView;
  private View tvAuthCodeView;
  private View userPolicyView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no explicit root, lookups search the window's decor view, covering the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is absent or the
    // view has another type, so layout and field types must match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBtSub = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mBtSub'", Button.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ClearEditText.class);
    target.mETPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'mETPhoneCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ClearEditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", ClearEditText.class);
    // Clickable fields take two steps: the raw view is looked up once and then cast for the field,
    // and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", Button.class);
    tvRegisterView = view;
    // Every listener forwards to the single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isAccountLogin, "field 'isAccountLogin' and method 'onClick'");
    target.isAccountLogin = Utils.castView(view, R.id.isAccountLogin, "field 'isAccountLogin'", TextView.class);
    isAccountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is declared as a plain View, so no cast is needed.
    target.et_password_code = Utils.findRequiredView(source, R.id.et_password_code, "field 'et_password_code'");
    view = Utils.findRequiredView(source, R.id.iv_register_agree, "field 'mIVAgree' and method 'onClick'");
    target.mIVAgree = Utils.castView(view, R.id.iv_register_agree, "field 'mIVAgree'", ImageView.class);
    mIVAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegisterLayout = Utils.findRequiredViewAsType(source, R.id.tvRegisterLayout, "field 'tvRegisterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", Button.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCodeLayout = Utils.findRequiredViewAsType(source, R.id.tvCodeLayout, "field 'tvCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_private_protocol, "field 'mTVProtocol' and method 'onClick'");
    target.mTVProtocol = Utils.castView(view, R.id.tv_private_protocol, "field 'mTVProtocol'", TextView.class);
    mTVProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAuthCode, "field 'tvAuthCode' and method 'onClick'");
    target.tvAuthCode = Utils.castView(view, R.id.tvAuthCode, "field 'tvAuthCode'", TextView.class);
    tvAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mETInvite = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mETInvite'", ClearEditText.class);
    // Only a click target; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.userPolicy, "method 'onClick'");
    userPolicyView = view;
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
    RegisterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which the null checks in
    // changeRegisterBtnStatus and changeNextBtnStatus tolerate.
    target.mToolbar = null;
    target.mBtSub = null;
    target.mTitleTv = null;
    target.mEtMobile = null;
    target.mETPhoneCode = null;
    target.mEtPassword = null;
    target.confirmPassword = null;
    target.tvRegister = null;
    target.isAccountLogin = null;
    target.et_password_code = null;
    target.mIVAgree = null;
    target.tvRegisterLayout = null;
    target.tvNext = null;
    target.tvCodeLayout = null;
    target.mTVProtocol = null;
    target.tvAuthCode = null;
    target.mETInvite = null;

    // Listeners are removed through the stored views, since the activity fields were just nulled.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    isAccountLoginView.setOnClickListener(null);
    isAccountLoginView = null;
    mIVAgreeView.setOnClickListener(null);
    mIVAgreeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    mTVProtocolView.setOnClickListener(null);
    mTVProtocolView = null;
    tvAuthCodeView.setOnClickListener(null);
    tvAuthCodeView = null;
    userPolicyView.setOnClickListener(null);
    userPolicyView = null;
  }
}
