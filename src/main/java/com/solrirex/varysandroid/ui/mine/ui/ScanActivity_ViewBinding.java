/*
 * Binds ScanActivity's app bar, toolbar, submit button, title and QR scanner view to its fields,
 * and clears them on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's layout must already be set when it runs. unbind nulls every bound field and throws if
 * it is called twice.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.solrirex.varysandroid.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        this.target = target;

        // Each typed lookup throws if its id is missing or the view is not of the given class; the
        // quoted text names the field in that error.
        target.mainBar = Utils.findRequiredViewAsType(source, R.id.mainBar, "field 'mainBar'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mBtSub = Utils.findRequiredViewAsType(source, R.id.bt_sub, "field 'mBtSub'", Button.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mTitleTv'", TextView.class);
        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", QRCodeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.mainBar = null;
        target.mToolbar = null;
        target.mBtSub = null;
        target.mTitleTv = null;
        target.mQRCodeView = null;
    }
}
