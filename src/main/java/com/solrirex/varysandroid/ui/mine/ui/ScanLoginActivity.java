/*
 * Confirms or cancels a login that was started by scanning a QR code. initView reads the scanned
 * text from the "result" extra. Confirming shows a progress dialog and passes that text to the
 * injected presenter, which reports back through qrCodeLoginSuccess. The activity closes only when
 * the reported message is "success"; cancelling closes it at once.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.ui.mine.contract.ScanContract;
import com.solrirex.varysandroid.ui.mine.presenter.ScanPresenter;
import com.solrirex.varysandroid.view.ProgressUtil;

public class ScanLoginActivity extends BaseActivity<ScanPresenter> implements View.OnClickListener, ScanContract.View {
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    private String result;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Both buttons reach this one handler through their click bindings, and it tells them apart by
     * view id.
     */
    @Override
    @OnClick({R.id.scan_login, R.id.cancel_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan_login:
                ProgressUtil.show(getSupportFragmentManager());
                // The presenter receives the raw scanned text exactly as it was read in initView.
                mPresenter.qrCodeLogin(result);
                break;
            case R.id.cancel_login:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        result = getIntent().getStringExtra("result");
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.scan_login, false, 0);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_login;
    }


    @Override
    public void qrCodeLoginSuccess(OperateMessageBean.DataBean data) {
        // Only an exact "success" message finishes the activity; any other message is shown, and
        // the screen stays open so the user can try again.
        if (TextUtils.equals("success", data.getMessage())) {
            ProgressUtil.dis();
            ToastUtils.showLong(R.string.login_success);
            finish();
        } else {
            ProgressUtil.dis();
            ToastUtils.showLong(data.getMessage());
        }
    }
}
