/*
 * Lets the user write a text post with pictures from the gallery or camera and publish it through
 * the presenter. Picked pictures go into selectList for the three-column grid adapter. For each
 * picture, a NewsSelectBean named from the file's MD5 goes into selectPics, and the presenter is
 * asked for an upload signature keyed by that MD5. A FriendCircleEvent replaces the grid list
 * after deletions and prunes selectPics by name, so the two lists stay in step. Publishing needs
 * at least five characters of text; uploadNews then sends selectPics as JSON, and
 * burnPointNewsSuccess reports the result and closes the screen.
 */
package com.solrirex.varysandroid.ui.burnpoint.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.BurnPointNewsBean;
import com.solrirex.varysandroid.bean.ChangeBtnEvent;
import com.solrirex.varysandroid.bean.DetailCommentEvent;
import com.solrirex.varysandroid.bean.FriendCircleEvent;
import com.solrirex.varysandroid.bean.NewsSelectBean;
import com.solrirex.varysandroid.ui.burnpoint.adapter.BurnPointAdapter;
import com.solrirex.varysandroid.ui.burnpoint.contract.BurnPointContract;
import com.solrirex.varysandroid.ui.burnpoint.presenter.BurnPointPresenter;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.utils.ScreenUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发表爆料页面
 */

public class SendBurnPointActivity extends BaseActivity<BurnPointPresenter> implements BurnPointContract.View {

    @BindView(R.id.tv_cancel)
    TextView mTVCancel;
    @BindView(R.id.tv_publish)
    TextView mTVPublish;
    @BindView(R.id.et_content)
    EditText mETContent;

    @BindView(R.id.rv_up_pic)
    RecyclerView mRVUpload;

    private BurnPointAdapter pointAdapter;
    /**
     * Picture slots left out of nine. Each pick reduces it: picking 4 leaves 5. receiveDeleteData
     * recomputes it as 9 minus the list size.
     */
    private int selectMax = 9;
    /**
     * Pictures shown in the grid. Each one's pictureType holds the MD5-derived name that links it
     * to its entry in selectPics.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    //华为云上传需要的字段
    private String picUrl;
    /**
     * These per-picture fields are overwritten on every pass of the onActivityResult loop, so
     * afterwards they hold only the last picture's values.
     */
    private String keyMD5;
    private String coverName;
    private String fileMD5;
    private File imageURlFile;
    /**
     * Descriptors sent with the post (des_url, url, name), kept matched to selectList by name.
     */
    private List<NewsSelectBean> selectPics = new ArrayList<>();

    /**
     * Read from the intent in initView. "activity" means only finish after publishing; any other
     * value, including a missing extra, also opens BurnPointSquareActivity.
     */
    private String from = "";

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_burn_point;
    }

    @Override
    protected void initView() {
        // Needed for receiveDeleteData to get FriendCircleEvent. It is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        from = getIntent().getStringExtra("from");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Later list changes are pushed to the adapter with setDatas.
        pointAdapter = new BurnPointAdapter(this, selectList);
        mRVUpload.setLayoutManager(layoutManager);
        mRVUpload.setAdapter(pointAdapter);
        initListener();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_publish})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_publish:
                // Text under five characters, for example four, shows the hint dialog instead of
                // publishing. The number of pictures is not checked.
                if (mETContent.getText().length() < 5) {
                    createDialog();
                } else {
                    uploadNews();
                }
                break;
        }
    }

    private void initListener() {
        pointAdapter.setOnItemClickListener(new BurnPointAdapter.OnItemClickListener() {
            @Override
            public void onAddPic(int position) {
                selectPicture();
            }

            @Override
            public void onLookBigPic(int position, String name) {
                BigImageActivity.launch(SendBurnPointActivity.this, position, selectList, "upPic");
            }

            @Override
            public void onLongClickPic(int position) {

            }
        });

        mETContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While the EditText's content can scroll, the parent is told not to intercept, so
                // a drag scrolls the text instead of the page. ACTION_UP releases this. Returning
                // false leaves normal EditText handling in place.
                if (view.getId() == R.id.et_content) {
                    if (canVerticalScroll(mETContent)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }

                return false;
            }
        });
    }

    /**
     * maxSelectNum uses the remaining slot count, so one pick can fill only what is left of nine.
     */
    private void selectPicture() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectMax)
                .minSelectNum(0)
                .previewImage(true)
                .enableCrop(false)
                .compress(true)
                .isCamera(true)
                .previewEggs(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Decremented only while positive.
            if (selectMax > 0) {
                selectMax = selectMax - localMedia.size();
            }
            List<LocalMedia> media = new ArrayList<>();
            for (int i = 0; i < localMedia.size(); i++) {
                // The MD5 of the file's contents gives the storage key and the URL. The MD5 of
                // that hash becomes the name stored both as the LocalMedia pictureType and as the
                // descriptor name. Identical files therefore share a name.
                imageURlFile = new File(localMedia.get(i).getPath());
                fileMD5 = Md5utils.getFileMD5(imageURlFile);
                keyMD5 = "prod/user/image/" + fileMD5 + ".png";
                coverName = Md5utils.MD5Encode(fileMD5);
                picUrl = "https://media-bucket.obs.example/prod/user/image/" + fileMD5 + ".png";
                LocalMedia upLocalMedia = localMedia.get(i);
                upLocalMedia.setPictureType(coverName);
                media.add(upLocalMedia);

                //上传宫格图片，后台接收字段的必须字段
                NewsSelectBean selectPic = new NewsSelectBean();
                try {
                    selectPic.setDes_url(picUrl);
                    selectPic.setUrl(picUrl);
                    selectPic.setName(coverName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A signature is requested once per picture, with bucket, region, local file and
                // key. The answer comes back through setSignatureSuccess.
                selectPics.add(selectPic);
                //调用接口获取签名
                mPresenter.setSignature("media-bucket", "cn-north-1", imageURlFile, keyMD5);
            }
            // The grid is refreshed once, after all new pictures are processed.
            selectList.addAll(media);
            pointAdapter.setDatas(selectList);
        }
    }

    /**
     * Shown when the text is too short. Touches outside do not cancel it; only the OK button
     * dismisses it.
     */
    public void createDialog() {
        Dialog dialog = new Dialog(this);
        //隐藏title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.burn_point_dialog, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        //设置文本内容
        tvContent.setText("字数有点少，再多点爆料吧！");
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置点击外部不取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(view);
        tvOk.setOnClickListener(v -> dialog.dismiss());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDeleteData(FriendCircleEvent event) {
        if (event != null) {
            selectList.clear();
            selectList.addAll(event.getImagesUrl());
            pointAdapter.setDatas(selectList);
            // For example, 3 remaining pictures give 6 free slots for the next pick.
            selectMax = 9 - selectList.size();
            //双重循环遍历，让两个List中的数量对应起来，保证删除图片后，服务器接受图片的集合也要发生变化
            List<NewsSelectBean> pics = new ArrayList<>();
            // Only descriptors whose name matches a remaining picture are kept, in selectPics
            // order. Same-MD5 pictures share a name, so each remaining picture is paired with
            // one descriptor at most.
            List<LocalMedia> remaining = new ArrayList<>(selectList);
            for (int i = 0; i < selectPics.size(); i++) {
                for (int j = 0; j < remaining.size(); j++) {
                    if (TextUtils.equals(selectPics.get(i).getName(), remaining.get(j).getPictureType())) {
                        pics.add(selectPics.get(i));
                        remaining.remove(j);
                        break;
                    }
                }
            }
            // The old descriptors are replaced by the kept ones in place, so uploadNews sends only
            // the surviving pictures.
            selectPics.clear();
            selectPics.addAll(pics);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setSignatureSuccess(String signature) {
    }

    @Override
    public void burnPointNewsSuccess(BurnPointNewsBean bean) {
        // A status of "ok" counts as success. Any other status shows a failure toast and leaves
        // the screen open.
        if (TextUtils.equals("ok", bean.getData().getStatus())) {
            ToastUtils.showShort("发布成功");
            // Lets subscribers elsewhere know a post was published.
            EventBus.getDefault().post(new DetailCommentEvent(true));
            if (TextUtils.equals("activity", from)) {
                finish();
            } else {
                BurnPointSquareActivity.launcher(this);
                finish();
            }
        } else {
            ToastUtils.showShort("发布失败");
        }
    }

    public void uploadNews() {
        JSONArray jsonArray = new JSONArray();
        try {
            // Each descriptor becomes an object with des_url, url and name. If no pictures are
            // selected, the result is "[]".
            for (int i = 0; i < selectPics.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("des_url", selectPics.get(i).getDes_url());
                object.put("url", selectPics.get(i).getUrl());
                object.put("name", selectPics.get(i).getName());
                jsonArray.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The text and the JSON array string go to the presenter. Its reply arrives in
        // burnPointNewsSuccess.
        mPresenter.sendBurnPointNews(4, mETContent.getText().toString(), jsonArray.toString());
    }

    /**
     * Returns true if the text is already scrolled, or if the content is taller than the visible
     * area by more than one pixel. For example, with content 600 and visible 400, the difference
     * is 200, and scrollY 0 gives 0 < 199, so true. With content shorter than the view and scrollY
     * 0, the result is false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    public void performTask(int score) {
        // Shows a centered, cancelable dialog that displays "+score". Its finish button dismisses
        // the dialog, posts ChangeBtnEvent(4, 0) and closes the activity.
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.perform_task_layout, null);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        //设置窗口背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //获得窗口属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // Moves the window 260dp, converted to pixels, from its vertical-center position.
        lp.y = ScreenUtils.dip2px(this, 260.0F);
        window.setAttributes(lp);

        TextView finishBtn = view.findViewById(R.id.tv_read_finish);
        TextView tvScore = view.findViewById(R.id.tv_score);
        tvScore.setText("+" + score);

        dialog.show();
        dialog.setContentView(view);
        finishBtn.setOnClickListener(v -> {
            dialog.dismiss();
            EventBus.getDefault().post(new ChangeBtnEvent(4, 0));
            finish();
        });
    }
}
