/*
 * Publishes a short video in three user steps. Picking a video computes its MD5, clears any
 * earlier upload URL and asks the presenter for a signature. getVideoFile, objectKey and getMd5
 * expose the picked file, its storage key and its MD5 through the contract. loadVideoSuccess
 * records mVideoUrl. Account choices arrive from PublishAccountActivity as a McnPlatEvent over
 * EventBus and are flattened into mPushPlatForms. The confirm button submits only when a URL, a
 * non-empty summary and at least one account are present.
 */
package com.solrirex.varysandroid.ui.shortvideo.ui.sendShort;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.McnPlatEvent;
import com.solrirex.varysandroid.bean.McnPlatRequest;
import com.solrirex.varysandroid.bean.McnVideoBean;
import com.solrirex.varysandroid.ui.shortvideo.contract.ShortVideoContract;
import com.solrirex.varysandroid.ui.shortvideo.presenter.ShortVideoPresenter;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布短视频：选视频后立即上传到对象存储，填简介、选账号后发布（类型 3）。
 */
public class SendShortVideoActivity extends BaseActivity<ShortVideoPresenter> implements ShortVideoContract.View {
    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_VIDEO = 188;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_select_video)
    TextView tvSelectVideo;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.selectAccount)
    TextView tvSelectAccount;

    /**
     * Set together with mVideoMd5 on each pick; the storage key and the final URL are both built
     * from that MD5.
     */
    private File mVideoFile;
    private String mVideoMd5;
    /**
     * 上传完成后视频的地址
     */
    private String mVideoUrl;
    /**
     * Rebuilt from scratch by each McnPlatEvent; while it is empty, submission is refused.
     */
    private final List<McnPlatRequest.mcnIdPushPlatForm> mPushPlatForms = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_short_video;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Registered here so events posted by the account picker reach receiveData; it is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initToolbar(mToolbar, mTitleTv, mRegiste, "发布短视频", true, R.string.confirm);
    }

    @OnClick({R.id.tv_select_video, R.id.selectAccount, R.id.bt_sub})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_video:
                // The picker runs in multiple mode, but the minimum and maximum are both 1, so a
                // single video comes back.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(REQUEST_VIDEO);
                break;
            case R.id.selectAccount:
                // Type 3 matches the type passed to updateShortVideo on submit.
                startActivity(new Intent(this, PublishAccountActivity.class).putExtra("type", 3));
                break;
            case R.id.bt_sub:
                // The checks run in order: uploaded video, then summary, then accounts. Only the
                // first one missing is reported.
                String summary = etSummary.getText().toString().trim();
                if (mVideoUrl == null) {
                    ToastUtils.showShort(R.string.title_issue);
                } else if (TextUtils.isEmpty(summary)) {
                    ToastUtils.showShort(R.string.input_content_abstract);
                } else if (mPushPlatForms.isEmpty()) {
                    ToastUtils.showShort(R.string.play_select_account);
                } else {
                    ProgressUtil.show(getSupportFragmentManager());
                    // The progress dialog shown just above is closed by uploadVideoSuccess or
                    // showFaild.
                    mPresenter.updateShortVideo(3, summary, 1, mVideoUrl, mPushPlatForms, "");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, leaves the previous selection unchanged.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (!list.isEmpty()) {
                mVideoFile = new File(list.get(0).getPath());
                mVideoMd5 = Md5utils.getFileMD5(mVideoFile);
                // Cleared so a new pick cannot be published with the previous video's URL before
                // its own upload completes.
                mVideoUrl = null;
                tvSelectVideo.setText(mVideoFile.getName());
                // 签名拿到后 presenter 接着上传，完成回调 loadVideoSuccess，进度框由它关闭
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.setSignature("media-bucket", "cn-north-1");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveData(McnPlatEvent event) {
        // Each event replaces the whole selection rather than adding to it.
        mPushPlatForms.clear();
        for (McnVideoBean.DataBean.McnBean mcnBean : event.getMcnBeans()) {
            McnPlatRequest.mcnIdPushPlatForm pushPlatForm = new McnPlatRequest.mcnIdPushPlatForm();
            pushPlatForm.mcnId = mcnBean.getMcnId();
            pushPlatForm.pushList = new ArrayList<>();
            for (McnVideoBean.DataBean.McnBean.AccountBean account : mcnBean.getAccount()) {
                pushPlatForm.pushList.add(account.getId());
            }
            // Platforms with no chosen accounts are dropped. An event with no accounts at all
            // leaves the list empty, and the label shows the not-selected text.
            if (!pushPlatForm.pushList.isEmpty()) {
                mPushPlatForms.add(pushPlatForm);
            }
        }
        tvSelectAccount.setText(mPushPlatForms.isEmpty() ? getString(R.string.select_account_no) : getString(R.string.select_account));
    }

    @Override
    public File getVideoFile() {
        return mVideoFile;
    }

    @Override
    public String objectKey() {
        // The key depends only on the content hash, so picking the same file again yields the same
        // key; a hash "abc" gives "prod/user/video/abc.mp4".
        return "prod/user/video/" + mVideoMd5 + ".mp4";
    }

    @Override
    public String getMd5() {
        return mVideoMd5;
    }

    @Override
    public void loadVideoSuccess() {
        // 上传回调在 OkHttp 的线程上
        runOnUiThread(() -> mVideoUrl = "https://media.storage.example/prod/user/video/" + mVideoMd5 + ".mp4");
    }

    @Override
    public void uploadVideoSuccess() {
        // Closes the dialog opened when the publish request was sent.
        ProgressUtil.dis();
        ToastUtils.showShort(R.string.issue_success);
        finish();
    }

    @Override
    public void showFaild(String errorMsg) {
        // Closes whichever progress dialog is open, from the upload or from the submit, before the
        // base class shows the message.
        ProgressUtil.dis();
        super.showFaild(errorMsg);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
