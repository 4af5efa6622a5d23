/*
 * Collects a feedback form: a module chosen from a server-supplied grid, a text body with a live
 * counter, optional contact text, and images picked one per gallery trip into a grid capped at
 * three. Picking an image hashes the file, shows a progress dialog and asks the presenter for a
 * signature. getImageFile, getMd5 and objectKey expose the picked file, its hash and the key built
 * from that hash, and loadVideoSuccess closes the dialog and appends the matching URL to
 * imageList. Submitting checks the module and the body, sends a FeedbackContentInfoRequest through
 * the presenter, and on success shows a toast and closes the screen one second later.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.FeedbackContentInfoRequest;
import com.solrirex.varysandroid.bean.FeedbackTypeListBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.ui.mine.adapter.FeedBackAdapter;
import com.solrirex.varysandroid.ui.mine.adapter.GridImageAdapter;
import com.solrirex.varysandroid.ui.mine.contract.FeedBackContract;
import com.solrirex.varysandroid.ui.mine.presenter.FeedBackPresenter;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.utils.RxTimer;
import com.solrirex.varysandroid.view.FullyGridLayoutManager;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 用户反馈
 *
 *
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tvFeedBack)
    TextView tvFeedBack;
    @BindView(R.id.etFeedBack)
    EditText etFeedBack;
    @BindView(R.id.etQQEMail)
    EditText etQQEMail;
    @BindView(R.id.tvUploadPictures)
    RecyclerView tvUploadPictures;
    @Inject
    FeedBackAdapter feedBackAdapter;
    @BindView(R.id.tvFeedBackRecycler)
    RecyclerView tvFeedBackRecycler;
    /**
     * Id of the chosen feedback module, kept as a string; it stays null until a module is tapped,
     * and submission refuses to go on while it is empty.
     */
    public String tvModuleId;
    private GridImageAdapter adapter;
    /**
     * Picked media shown by the image grid; the adapter is handed this same list in initWidget,
     * and each gallery result is appended to it.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    public String coverURl;
    /**
     * Hash and path of the last picked image, both set in onActivityResult and read by
     * getImageFile, getMd5 and objectKey.
     */
    private String fileMD5;
    private String imageURl;
    /**
     * Image URLs appended by loadVideoSuccess and sent as the request's imgList on submit.
     */
    private List<String> imageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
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
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.user_feedback, false, 0);
        afterTextChanged();
        initWidget(3, 1);
        //如果是在Activity中使用，则这样写If being used in Activity
        tvFeedBackRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        tvFeedBackRecycler.setAdapter(feedBackAdapter);
        feedBackAdapter.setOnItemChildClickListener(this);

        //获取反馈模块列表
        mPresenter.getFeedbackTypeList();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the feedBackModule child count: they record that item's id and mark its
        // position as checked, e.g. tapping position 2 whose bean id is 7 sets tvModuleId to "7".
        if (view.getId() == R.id.feedBackModule) {
            tvModuleId = String.valueOf(((FeedbackTypeListBean.ResultDataBean) adapter.getItem(position)).getId());
            feedBackAdapter.setWritingChecked(position);
        }
    }

    @OnClick({R.id.feedBackSubmit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.feedBackSubmit:
                FeedbackContentInfoRequest request = new FeedbackContentInfoRequest();
                String content = etFeedBack.getText().toString();
                String contactInfo = etQQEMail.getText().toString();
                // Module is checked before content, and each failure shows a toast and returns
                // before the progress dialog opens.
                if (StringUtils.isEmpty(tvModuleId)) {
                    ToastUtils.showShort(R.string.model);
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.feed_back);
                    return;
                }
                request.feedbackTypeId = tvModuleId;
                request.content = content;
                request.imgList = imageList;
                request.link = "";
                request.contactInfo = contactInfo;
                // link and channel are fixed values; only the module, body, contact text and
                // collected image URLs come from the user.
                request.channel = "2";
                // The dialog opened here is dismissed in getAddFeedbackContentInfoSuccess.
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.addFeedbackContentInfo(request);
                break;
        }
    }

    @Override
    public void setSignatureSuccess(String signature) {

    }

    @Override
    public File getImageFile() {
        // Wraps the path of the last picked image.
        return new File(imageURl);
    }

    @Override
    public String getMd5() {
        return this.fileMD5;
    }

    @Override
    public String objectKey() {
        // Builds the storage key from the file hash, e.g. a hash "ab12" gives
        // "prod/user/image/ab12.png".
        return "prod/user/image/" + fileMD5 + ".png";
    }

    @Override
    public void loadVideoSuccess() {
        // Closes the progress dialog opened when the image was picked.
        ProgressUtil.dis();
        // Uses the same key as objectKey(). Picking the same file twice adds the URL twice.
        imageList.add("https://media-bucket.obs.cn-north-1.storage.example/prod/user/image/" + fileMD5 + ".png");
    }

    @Override
    public void getFeedbackTypeListSuccess(List<FeedbackTypeListBean.ResultDataBean> dataBeans) {
        // A null list leaves the grid untouched, an empty one shows the empty view, and anything
        // else replaces the adapter's data.
        if (dataBeans != null) {
            if (dataBeans.size() > 0) {
                feedBackAdapter.setNewData(dataBeans);
            } else {
                initEmptyView(feedBackAdapter,tvFeedBackRecycler);
            }
        }
    }

    @Override
    public void getAddFeedbackContentInfoSuccess() {
        ProgressUtil.dis();
        ToastUtils.showShort("您已反馈成功！");
        // RxTimer calls feed after 1000 ms, so the toast is visible before the screen closes.
        new RxTimer().timer(1000, this::feed);
    }

    /**
     * Takes a long only to match the timer callback; the value is ignored.
     */
    private void feed(long aLong) {
        finish();
    }

    private void afterTextChanged() {
        etFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. "57/200"; every change at 200 or more
                // also shows a long toast.
                tvFeedBack.setText(s.length() + "/200");
                if (s.length() >= 200) {
                    ToastUtils.showLong("到上限了啊亲");
                }
            }
        });
    }

    private void initWidget(int type, int deleteButtonMode) {
        // Four-column picture grid; the adapter shares mSelectList and allows at most three
        // entries.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        tvUploadPictures.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(mSelectList);
        adapter.setSelectMax(3);
        adapter.setType(type);
        adapter.setDeleteButtonMode(deleteButtonMode);
        tvUploadPictures.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            // Clicks act only on a non-empty list, and only the case 1 branch, commented as
            // picture preview, opens a preview; other media types do nothing.
            if (mSelectList.size() > 0) {
                int mediaType = PictureMimeType.pictureToVideo(mSelectList.get(position).getPictureType());
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(FeedBackActivity.this).externalPicturePreview(position, mSelectList);
                        break;
                }
            }
        });
    }

    /**
     * 添加图片回调接口
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = (position) ->
            PictureSelector.create(FeedBackActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code

    /**
     * 返回结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the gallery request started by onAddPicClickListener are
        // handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // The loop leaves imageURl at the last item's path, so with several items only the
                // last one is hashed and uploaded.
                for (int i = 0; i < list.size(); i++) {
                    imageURl = list.get(i).getPath();
                }
                fileMD5 = Md5utils.getFileMD5(new File(imageURl));
                // coverURl is the MD5 of the full image URL; here it is only stored in the public
                // field and logged.
                coverURl = Md5utils.MD5Encode("https://media-bucket.obs.cn-north-1.storage.example/prod/user/image"
                        + "/" + fileMD5 + ".png");
                LogUtil.d("coberURl" + coverURl);
                LogUtil.d("fileMD5" + fileMD5);
                LogUtil.d("fileMD5_https//:" + "https://media-bucket.obs.cn-north-1.storage.example/prod/user/image/" + fileMD5 + ".png");
                // Appends the new picks to the shared list and redraws the grid.
                mSelectList.addAll(list);
                adapter.setList(mSelectList);
                adapter.notifyDataSetChanged();
                ProgressUtil.show(getSupportFragmentManager());

                // The dialog shown just before stays up until loadVideoSuccess dismisses it.
                mPresenter.setSignature("media-bucket", "cn-north-1");
            }
        }
    }


}
