/*
 * Change-password screen with fields for the old password, the new password and its confirmation.
 * Tapping the modify button runs check2Modify. That method trims all three inputs and checks in
 * order that each is non-empty and that the two new entries match. The first check that fails
 * shows a short toast and stops the rest.
 */
package com.solrirex.varysandroid.ui.mine.ui;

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

public class ChangePasswordActivity extends BaseActivity {


    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.etOldPsd)
    EditText etOldPsd;
    @BindView(R.id.etNewPsd)
    EditText etNewPsd;
    @BindView(R.id.etSubNewPsd)
    EditText etSubNewPsd;
    @BindView(R.id.tvModifyPsd)
    TextView tvModifyPsd;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.modifyPsd, false, 0);
    }

    /**
     * Only tvModifyPsd is bound to this method, so the view argument is not inspected.
     */
    @OnClick({R.id.tvModifyPsd})
    public void onClick(View view) {
        check2Modify();
    }

    private void check2Modify() {
        // Trimming means spaces at either end are ignored, so "abc " and "abc" count as matching
        // new passwords.
        String oldPsd = etOldPsd.getText().toString().trim();
        String newPsd = etNewPsd.getText().toString().trim();
        String subNewPsd = etSubNewPsd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPsd)) {
            ToastUtils.showShort(getString(R.string.please_input_old_psd));
            return;
        }

        if (TextUtils.isEmpty(newPsd)) {
            ToastUtils.showShort(getString(R.string.please_input_new_psd));
            return;
        }

        if (TextUtils.isEmpty(subNewPsd)) {
            ToastUtils.showShort(getString(R.string.please_input_new_psd_one_more));
            return;
        }

        // Compares the new password and its confirmation exactly, so the check is case-sensitive.
        if (!TextUtils.equals(newPsd, subNewPsd)) {
            ToastUtils.showShort(getString(R.string.input_new_psd_not_fit));
        }
    }
}
