/*
 * Runs the second step of verification. It shows the code received from the first step and lets
 * the user copy it, open the matching external app through the given link, or close on confirm.
 * All data comes from intent extras set by VerifyAccountActivity. Clicks reach onViewClick through
 * the view binding. openThirdApp picks one of three launchers by platform name, and two of them
 * first check that a fixed package is installed.
 */
package com.solrirex.varysandroid.ui.integral.ui;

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
import com.solrirex.varysandroid.ui.integral.contract.VerifySecondContract;
import com.solrirex.varysandroid.ui.integral.presenter.VerifySecondPresenter;
import com.solrirex.varysandroid.utils.AppUtil;
import com.solrirex.varysandroid.utils.ClipBoardUtil;

/**
 * 验证步骤-2
 */
public class VerifySecondActivity extends BaseActivity<VerifySecondPresenter> implements VerifySecondContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_verify_code)
    TextView mTVVerifyCode;
    @BindView(R.id.tv_copy)
    TextView mTVCopy;
    @BindView(R.id.tv_open_third)
    TextView mTVOpenThird;
    @BindView(R.id.tv_confirm)
    TextView mTVConfirm;
    @BindView(R.id.tv_platform)
    TextView mTVPlatform;
    @BindView(R.id.tv_third_focus_account)
    TextView mTVThirdFocusAccount;

    private String verifyCode = "";
    private String platform = "";
    private String powderAccount = "";
    private String appLink = "";

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_varify_second;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.focus_varify, true, R.string.empty);
        mTVCopy.setSelected(true);

        verifyCode = getIntent().getStringExtra("verifyCode");
        platform = getIntent().getStringExtra("platform");
        appLink = getIntent().getStringExtra("appLink");
        powderAccount = getIntent().getStringExtra("powderAccount");
        mTVVerifyCode.setText(verifyCode);
        // The instruction text below reuses this button's text, so this must be set first.
        mTVOpenThird.setText("打开" + platform);
        // Built from the open-button text, the received account name in the second format string, and
        // a fixed closing instruction.
        String focusAccount = String.format(getString(R.string.person_account), mTVOpenThird.getText().toString()) +
                String.format(getString(R.string.focus_account), powderAccount) + "再返回至该页面，点击确认";
        mTVThirdFocusAccount.setText(focusAccount);
    }


    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    /**
     * Confirm only finishes; nothing is sent to the presenter from this screen.
     */
    @OnClick({R.id.tv_copy, R.id.tv_open_third, R.id.tv_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy:
                // Copies the displayed text, which is the verifyCode set in initView.
                ClipBoardUtil.setClipeBoardContent(this, mTVVerifyCode.getText().toString());
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_open_third:
                openThirdApp(platform, appLink);
                break;
            case R.id.tv_confirm:
                finish();
                break;
        }
    }

    /**
     * A platform name matching none of the three does nothing and shows no message.
     */
    public void openThirdApp(String platform, String appLink) {
        if (TextUtils.equals("今日头条", platform)) {
            turnTouTiao(appLink);
        } else if (TextUtils.equals("百度账号", platform)) {
            turnBaiDu(appLink);
        } else if (TextUtils.equals("新浪微博", platform)) {
            turnWeiBo(appLink);
        }
    }

    public void turnTouTiao(String appLink) {
        // If the package is installed, the link opens in OpenAppWebActivity; otherwise a toast
        // asks the user to install the app. turnWeiBo has no such check.
        if (AppUtil.isAppInstalled(this, "com.ss.android.article.news")) {
            OpenAppWebActivity.launcher(this, appLink, "今日头条");
        } else {
            ToastUtils.showShort("请先下载今日头条");
        }
    }

    public void turnWeiBo(String appLink) {
        OpenAppWebActivity.launcher(this, appLink, "新浪微博");
    }

    public void turnBaiDu(String appLink) {

        if (AppUtil.isAppInstalled(this, "com.baidu.searchbox")) {
            OpenAppWebActivity.launcher(this, appLink, "百度账号");

        } else {
            ToastUtils.showShort("请先下载百度应用");
        }
    }

}
