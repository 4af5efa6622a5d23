/*
 * Connects LoginActivity's @BindView fields and its onClick handler to views found under a root
 * view, and undoes this in unbind. The constructor fills each field with findRequiredView or
 * findRequiredViewAsType, which fail when a view is missing or of the wrong type. It wraps onClick
 * in a DebouncingOnClickListener for the six @OnClick views. Each of those views is also kept in a
 * view7f… field so unbind can detach its listener. unbind works once; a second call throws.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the binding as released.
     */
    private LoginActivity target;
    /**
     * These six fields hold the clickable views so unbind can remove their listeners. userPolicy
     * and tvRegister have no activity field, so these references are their only handle.
     */
    private View view7f080454;
    private View view7f080402;
    private View view7f080463;
    private View view7f08066e;
    private View view7f080365;
    private View view7f08045d;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ClearEditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        // One lookup serves both the field, through castView, and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTVLogin' and method 'onClick'");
        target.mTVLogin = Utils.castView(view, R.id.tv_login, "field 'mTVLogin'", TextView.class);
        view7f080463 = view;
        // DebouncingOnClickListener drops a second click posted before the first has been handled,
        // so a double tap does not fire onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_password_view = Utils.findRequiredView(source, R.id.et_password_view, "field 'et_password_view'");
        // password_login and codeLogin get fields only; their click listener is set in initView.
        target.PasswordLogin = Utils.findRequiredViewAsType(source, R.id.password_login, "field 'PasswordLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAuthCode, "field 'tvAuthCode' and method 'onClick'");
        target.tvAuthCode = Utils.castView(view, R.id.tvAuthCode, "field 'tvAuthCode'", TextView.class);
        view7f080454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.codeLogin = Utils.findRequiredViewAsType(source, R.id.codeLogin, "field 'codeLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.forgetPsd, "field 'forgetPsd' and method 'onClick'");
        target.forgetPsd = Utils.castView(view, R.id.forgetPsd, "field 'forgetPsd'", TextView.class);
        view7f080402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private_protocol, "field 'mTVProtocol' and method 'onClick'");
        target.mTVProtocol = Utils.castView(view, R.id.tv_private_protocol, "field 'mTVProtocol'", TextView.class);
        view7f08066e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mETRequireCode = Utils.findRequiredViewAsType(source, R.id.et_require_code, "field 'mETRequireCode'", EditText.class);
        // Click-only binding: there is no activity field, so the view is stored just for unbind.
        view = Utils.findRequiredView(source, R.id.userPolicy, "method 'onClick'");
        view7f08045d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
        view7f080365 = view;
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
        LoginActivity target = this.target;
        // target doubles as the released flag, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the null check in changeLoginBtnStatus see that the button is
        // gone.
        target.mToolbar = null;
        target.mRegiste = null;
        target.mTitleTv = null;
        target.mEtMobile = null;
        target.mEtPassword = null;
        target.mTVLogin = null;
        target.et_password_view = null;
        target.PasswordLogin = null;
        target.tvAuthCode = null;
        target.codeLogin = null;
        target.forgetPsd = null;
        target.mTVProtocol = null;
        target.mETRequireCode = null;

        // Removes each listener so the views stop holding the inner classes that refer to target.
        view7f080463.setOnClickListener(null);
        view7f080463 = null;
        view7f080454.setOnClickListener(null);
        view7f080454 = null;
        view7f080402.setOnClickListener(null);
        view7f080402 = null;
        view7f08066e.setOnClickListener(null);
        view7f08066e = null;
        view7f08045d.setOnClickListener(null);
        view7f08045d = null;
        view7f080365.setOnClickListener(null);
        view7f080365 = null;
    }
}
