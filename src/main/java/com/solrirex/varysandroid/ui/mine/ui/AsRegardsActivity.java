/*
 * Shows the "about" settings screen: the toolbar with a fixed title, the app's version name, and a
 * user agreement entry. Tapping the entry opens GatherActivity with consult_type "ASR". It needs
 * no injection, so initInjector is empty.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;

/**
 * @Description: 设置_关于
 */
public class AsRegardsActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.versionName)
    TextView versionName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_as_regards;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // Passing false and 0 leaves the submit button without a text resource, unlike the
        // previews that pass a string ID.
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.as_regards, false, 0);
        // The version name is read from the installed package, and String.valueOf turns a null
        // result into "null".
        versionName.setText(String.valueOf(AppUtils.getAppVersionName()));

    }

    @OnClick(R.id.userAgreement)
    public void OnClick(View view) {
        // Only the user agreement view reaches this method, because it is the only ID bound to it.
        switch (view.getId()) {
            case R.id.userAgreement:
                startActivity(new Intent(AsRegardsActivity.this, GatherActivity.class)
                    .putExtra("consult_type", "ASR"));
                break;
        }
    }
    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
