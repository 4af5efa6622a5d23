/*
 * Runs a camera QR scanner tied to the activity lifecycle. onStart calls startScan, which starts
 * the camera and spotting only when the camera permission is already held, and otherwise asks for
 * it. EasyPermissions routes a grant back into startScan through the REQUEST_CAMERA annotation.
 * onStop stops the camera and onDestroy releases the view, so each return to the foreground starts
 * a fresh scan. A decoded result is handed on and this activity then finishes.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 扫一扫：用相机识别二维码，扫到的网页登录码交给 ScanLoginActivity（extra "result"）确认。
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final int REQUEST_CAMERA = 125;
    @BindView(R.id.mainBar)
    AppBarLayout mainBar;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mBtSub;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.zxingview)
    QRCodeView mQRCodeView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mBtSub, "扫一扫", false, 0);
        // Registers this activity for success and camera-error callbacks; this happens in
        // initView, before onStart first starts the scanner.
        mQRCodeView.setDelegate(this);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        startScan();
    }

    /**
     * Reached from onStart and again from EasyPermissions once the camera permission is granted,
     * so the scanner starts without the user having to reopen the page.
     */
    @AfterPermissionGranted(REQUEST_CAMERA)
    private void startScan() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            mQRCodeView.startCamera();
            mQRCodeView.startSpotAndShowRect();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera), REQUEST_CAMERA, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers the annotated startScan after a
        // grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onStop() {
        // Releases the camera whenever the page leaves the screen; onStart restarts it on return.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Finishing right away means each code is handled once, and going back from the
        // confirmation page skips this scanner.
        startActivity(new Intent(this, ScanLoginActivity.class).putExtra("result", result));
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showShort("打开相机出错");
    }
}
