/*
 * Shows the new-version prompt from the VersionParam in the launching intent, and either button
 * closes the screen. Confirming opens the download link through a browser chooser and reports
 * RESULT_OK. Cancelling saves the version code under "ignore_version" in the "_preferences" store
 * and leaves the result unset.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.model.VersionParam;

/**
 * 新版本提示：立即更新用浏览器下载 appUrl；忽略则记下这个版本号，MainActivity.compareVersion 不再提示它。
 */
public class UpdateApkActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    private VersionParam mAppInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_apk;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // The intent must carry a VersionParam under "appInfo". If it is absent this is null, and
        // the next line throws a NullPointerException.
        mAppInfo = (VersionParam) getIntent().getSerializableExtra("appInfo");
        tvContent.setText("发现新版本（" + mAppInfo.getVersionCode() + "），是否更新？");
    }

    @OnClick({R.id.tvCancel, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                // Only the version code is stored, so a later release with a different code is
                // offered again.
                SPUtils.getInstance("_preferences").put("ignore_version", mAppInfo.getVersionCode());
                break;
            case R.id.tv_sure:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(mAppInfo.getAppUrl())));
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
                // Only the update path sets RESULT_OK. Cancelling keeps the default
                // RESULT_CANCELED, so a caller waiting for a result can tell the two apart.
                setResult(RESULT_OK);
                break;
        }
        // Shared by both cases, so the prompt closes whichever button was pressed.
        finish();
    }
}
