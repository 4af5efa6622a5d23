/*
 * Shows an instruction image chosen by account type. Callers start it through launcher with the
 * type string, and initView reads the string back. It opens one of three bundled asset images by
 * exact name match and hands the stream to the large-image view through a decoder factory. The
 * screen has no presenter, so initInjector is empty.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.view.largeimage.LargeImageView;
import com.solrirex.varysandroid.view.largeimage.factory.InputStreamBitmapDecoderFactory;

import java.io.IOException;
import java.io.InputStream;

public class VerifyProcessActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.iv_show)
    LargeImageView mIVShow;

    private String accountType = "";
    /**
     * Kept as a field so the stream outlives initView; it goes to the decoder factory and is not
     * closed here.
     */
    private InputStream is = null;

    @Override
    protected void initInjector() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_process;
    }


    /**
     * Keeps the extra's key inside this class. The type string must match exactly one of the names
     * checked in initView.
     */
    public static void launcher(Activity activity, String accountType) {
        Intent intent = new Intent(activity, VerifyProcessActivity.class);
        intent.putExtra("accountType", accountType);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, "验证流程说明", true, R.string.empty);
        accountType = getIntent().getStringExtra("accountType");
        AssetManager assetManager = getAssets();

        try {
            // Names are compared exactly and null-safely. An open failure is only logged, and the
            // view is still given the factory.
            if (TextUtils.equals("今日头条", accountType)) {
                is = assetManager.open("toutiao.png");
            } else if (TextUtils.equals("百度账号", accountType)) {
                is = assetManager.open("baidu.png");
            } else if (TextUtils.equals("新浪微博", accountType)) {
                is = assetManager.open("weibo.png");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        mIVShow.setImage(new InputStreamBitmapDecoderFactory(is));
    }


    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

}
