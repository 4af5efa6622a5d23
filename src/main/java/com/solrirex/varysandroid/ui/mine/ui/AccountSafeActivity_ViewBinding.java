/*
 * Binds the five views that AccountSafeActivity uses (toolbar, its button and title, the
 * change-password text and the certification text) by id, and unbind sets them back to null. The
 * one-argument constructor uses the activity window's decor view as the root, and the two-argument
 * one takes any root view. Only fields are bound; click handling is set in the activity's own
 * code.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrirex.varysandroid.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
    private AccountSafeActivity target;

    @UiThread
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
        // target is kept so that unbind can clear the same activity's fields later.
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRegiste = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mRegiste'", Button.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.mTVChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'mTVChangePwd'", TextView.class);
        // If tvCertification is missing from the layout this call throws, even though the row
        // starts out hidden and is only shown by the "id_card" check.
        target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tvCertification, "field 'tvCertification'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSafeActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRegiste = null;
        target.mTitleTv = null;
        target.mTVChangePwd = null;
        target.tvCertification = null;
    }
}
