/*
 * Lets a user set a new password after a phone verification step. It reads the phone, code and
 * title extras from the launching Intent and builds the toolbar from them. It enables the reset
 * TextView only while the text-change callback reports that both password fields have content. On
 * click it validates the entry and sends the Base64-encoded password, with the phone and code, to
 * the presenter. When the contract's finishActivity is called, it opens the login screen.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.ui.main.contract.ResetContract;
import com.solrirex.varysandroid.ui.main.presenter.ResetPwdPresenter;
import com.solrirex.varysandroid.utils.Base64Utils;
import com.solrirex.varysandroid.utils.PwdCheckUtil;
import com.solrirex.varysandroid.view.ClearEditText;
import com.solrirex.varysandroid.view.WorksSizeCheckUtil;

public class RetrievePasswordActivity extends BaseActivity<ResetPwdPresenter> implements ResetContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.bt_sub)
    Button mBtSub;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.et_password)
    ClearEditText mETPassword;
    @BindView(R.id.et_confirm_pwd)
    ClearEditText mETConfirm;
    @BindView(R.id.tv_reset_password)
    TextView mTVReset;

    /**
     * Last value reported by the text-change callback; changeResetBtnStatus reads it to decide
     * whether the reset view is enabled.
     */
    private boolean isAllContent;

    /**
     * Any of these stays null if the Intent lacks that extra; phone and phoneCode are passed to
     * resetPwd unchanged.
     */
    private String phone,phoneCode,title;
    private WorksSizeCheckUtil.textChangeListener textChangeListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {

        if (getIntent()!=null){
            phone = getIntent().getStringExtra("phone");
            phoneCode = getIntent().getStringExtra("phoneCode");
            title = getIntent().getStringExtra("title");
        }

        initToolbar(mToolbar, mTitleTv, mBtSub, title, false, 0);

        // Both fields are empty when the screen opens, so the reset view starts disabled until the
        // callback reports content.
        mTVReset.setEnabled(false);
        textChangeListener = new WorksSizeCheckUtil.textChangeListener(mTVReset);
        textChangeListener.addAllEditText(mETPassword, mETConfirm);
        // The callback only records whether every watched field has content and then refreshes the
        // reset view's enabled state.
        WorksSizeCheckUtil.setChangeListener(new WorksSizeCheckUtil.IEditTextChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void textChange(boolean isAllHasContent, CharSequence s) {
                if (isAllHasContent) {
                    isAllContent = true;
                } else {
                    isAllContent = false;
                }
                changeResetBtnStatus();
            }
        });
    }

    @OnClick({R.id.tv_reset_password})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_password:
                // setPassWord shows its own toast on failure, so returning here simply stops the
                // request.
                if (!setPassWord(mETPassword)) return;
                // The trimmed text is turned into bytes with the platform default charset before
                // encoding, and it is the same text that setPassWord compared with the confirm
                // field.
                String pwd = Base64Utils.encode(mETPassword.getText().toString().trim().getBytes());
                mPresenter.resetPwd(phone,phoneCode,pwd);

                break;

        }
    }

    public void changeResetBtnStatus() {
        // The bound view field can be null, for example after the bindings are cleared, and a late
        // text callback must not touch it.
        if (mTVReset == null) return;

        if (isAllContent) {
            mTVReset.setEnabled(true);
        } else {
            mTVReset.setEnabled(false);
        }

    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns false. An empty
     * field fails first, then length under 8, then the letter-digit check, then a mismatch with
     * the confirm field. For example, "abc123" stops at the length check.
     */
    public boolean setPassWord(EditText mPassWord) {
        String mPassWordText = mPassWord.getText().toString().trim();
        if (!TextUtils.isEmpty(mPassWordText)) {
            if (mPassWordText.length() < 8) {
                ToastUtils.showShort("密码长度最少8位");

            } else if (!PwdCheckUtil.isLetterDigit(mPassWordText)) {
                ToastUtils.showShort("密码必须是字母加数字");

            } else if (!TextUtils.equals(mPassWordText, mETConfirm.getText().toString().trim())) {
                ToastUtils.showShort("确认密码与设定密码不符");

            } else {
                return true;
            }

        } else {
            ToastUtils.showShort("请填写密码");
        }
        return false;
    }


    @Override
    public void finishActivity() {
        // Only starts LoginActivity; this method does not call finish() itself.
        startActivity(new Intent(this,LoginActivity.class));
    }
}
