/*
 * Runs the first step of account verification: reads task, platform and account data from the
 * launching intent, shows an account input, and asks the presenter to verify the trimmed entry. On
 * an "ok" result it forwards the returned code and link, with the platform and account it was
 * given, to VerifySecondActivity, then closes. A separate fix callback shows the server message
 * and closes only on success.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.FixAccountBean;
import com.solrirex.varysandroid.bean.VerifyResultBean;
import com.solrirex.varysandroid.ui.integral.contract.VerifyAccountContract;
import com.solrirex.varysandroid.ui.integral.presenter.VerifyAccountPresenter;
import com.solrirex.varysandroid.view.ClearEditText;

public class VerifyAccountActivity extends BaseActivity<VerifyAccountPresenter> implements VerifyAccountContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.et_account)
    ClearEditText mETAccount;
    @BindView(R.id.tv_next)
    TextView mTVNext;
    @BindView(R.id.tv_account_name)
    TextView mTVAccountName;

    /**
     * The -100 defaults last only until initView; a missing int extra then yields 0, not -100.
     */
    private int taskID = -100;
    private int verifyStatus = -100;
    private String powderAccount = "";//粉末账号
    private String platform = "";//平台
    private int platformID = -100;
    private String verifyID = "";//验证id
    private String userAccount = "";//用户设置的账号

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_varify_account;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.focus_varify, true, R.string.empty);
        platform = getIntent().getStringExtra("platform");
        taskID = getIntent().getIntExtra("taskID", 0);
        verifyStatus = getIntent().getIntExtra("verifyStatus", 0);
        powderAccount = getIntent().getStringExtra("powderAccount");
        platformID = getIntent().getIntExtra("platformID", 0);
        verifyID = getIntent().getStringExtra("verifyID");
        userAccount = getIntent().getStringExtra("userAccount");

        // Status 2 prefills the field with userAccount and labels the action as a change. Any
        // other value, including the 0 default, shows an empty field hinted with the platform
        // name. Both branches show the input and hide the name label.
        if (verifyStatus == 2) {
            mETAccount.setVisibility(View.VISIBLE);
            mTVAccountName.setVisibility(View.GONE);
            mETAccount.setText(userAccount);
            mTVNext.setText("更改");
        } else {
            mETAccount.setVisibility(View.VISIBLE);
            mETAccount.setHint("请输入您的"+ platform + "名称");
            mTVAccountName.setVisibility(View.GONE);
            mTVNext.setText("下一步");
        }

        initListener();
    }

    private void initListener() {
        mTVNext.setOnClickListener(view -> {

            // The check uses trimmed text, so whitespace-only input counts as empty. The same
            // trimmed text is sent, so "  abc " goes out as "abc".
            if (TextUtils.isEmpty(mETAccount.getText().toString().trim())) {
                ToastUtils.showShort("请填写账号");
                return;
            }
            mPresenter.verifyAccount(mETAccount.getText().toString().trim(), taskID, platformID, verifyID);
        });
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public void getVerifyResult(VerifyResultBean bean) {
        // Only an exact "ok" status moves on; TextUtils.equals also accepts a null status and
        // treats it as a mismatch. The server's code and link and this screen's platform and
        // account go to the next step. This screen then finishes, so Back skips it.
        if (TextUtils.equals("ok", bean.getData().getStatus())) {
            Intent intent = new Intent(this, VerifySecondActivity.class);
            intent.putExtra("verifyCode", bean.getData().getResultData().getCode());
            intent.putExtra("platform", platform);
            intent.putExtra("powderAccount", powderAccount);
            intent.putExtra("appLink", bean.getData().getResultData().getLink());
            startActivity(intent);
            finish();

        } else {
            ToastUtils.showShort("验证失败");
        }
    }

    @Override
    public void getFixResult(FixAccountBean.DataBean bean) {
        // The message is shown on every fix result; the screen closes only when resultData is
        // true.
        ToastUtils.showShort(bean.getMessage());
        if (bean.isResultData()) {
            finish();
        }
    }
}
