/*
 * Runs the second step of writing an article. It reads the title (edText) and HTML body (mEditor)
 * from the launching Intent, collects a summary and one cover image, and sends them to the
 * presenter. consult_type decides which request each button builds: "WXS", "New" and "SY" arrive
 * with the set's existing contents, and any other value adds a new article to a new multi-article
 * set. Picking a cover from the gallery hashes the file into fileMD5 and asks the presenter for an
 * upload signature; the presenter reads the file, key and MD5 back through getImageFile, objectKey
 * and getMd5. The success callbacks close the progress dialog. Depending on the index passed to
 * editTeletextArticle, they either open the next screen or chain an addWeChatTeletext call whose
 * success finishes this screen.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.EditTeletextArticleBean;
import com.solrirex.varysandroid.bean.EditTeletextArticleRequest;
import com.solrirex.varysandroid.bean.GetTeletextListBean;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.ui.issue.contract.WxNextContract;
import com.solrirex.varysandroid.ui.issue.presenter.WxNextPresenter;
import com.solrirex.varysandroid.ui.mine.adapter.GridImageAdapter;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.utils.DisposeHtmlUtils;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.view.FullyGridLayoutManager;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the contract's View in both directions: the presenter reports results through the
 * success callbacks and also pulls upload inputs and the article id from this screen.
 */
public class WxNextActivity extends BaseActivity<WxNextPresenter> implements WxNextContract.View, View.OnClickListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_next)
    Button saveDrafts;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.edWxComment)
    EditText edWxComment;
    @BindView(R.id.tvWxComment)
    TextView tvWxComment;
    @BindView(R.id.selectWxRecycler)
    RecyclerView selectWxRecycler;
    @BindView(R.id.wxAddIssue)
    Button wxAddIssue;
    /**
     * 可选照片列表
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    //区分入口
    private String consult_type;

    /**
     * Holds the des_url of the first cover of the article just saved; the index-2 path reads it
     * and uses it as the cover of the entry it appends last.
     */
    private String getDes_url;

    /**
     * Holds the des_url of the current content's first cover in the index-2 loop. It carries over
     * between iterations, so an item whose surfaceUrl has no des_url keeps the previous item's
     * value.
     */
    private String url;
    private GridImageAdapter adapter;
    /**
     * Allows one cover only; both the adapter's limit and the gallery picker's maxSelectNum read
     * this value.
     */
    private int maxSelectNum = 1;
    private String mEditor;
    private int startPosition = -1;
    private int endPosition = -1;
    /**
     * Cover path taken from the body HTML in initView, with single quotes removed. When fileMD5 is
     * empty it is sent as both des_url and url.
     */
    private String submitString;
    /**
     * MD5 of the picked gallery file. It is null until onActivityResult runs, and that emptiness
     * makes every button fall back to submitString for the cover.
     */
    private String fileMD5;
    /**
     * Local path of the picked gallery file, read back by getImageFile.
     */
    private String imageURl;
    /**
     * Id returned by the last editTeletextArticle call; getId returns it for every entry type
     * except WXS and New.
     */
    private int id;
    /**
     * MD5 of the full cover URL built from fileMD5, sent as the cover's "name" once a gallery
     * image was picked.
     */
    public String coverURl;
    /**
     * Article id from the Intent for SY entries; it is sent as the request id and forwarded to
     * SynthesisTeletextActivity.
     */
    private int artId;
    /**
     * Article id from the Intent for WXS entries; getId returns it for that type.
     */
    private int aId;
    private String edText;
    /**
     * Cart id for the addWeChatTeletext request; it stays -1 when the Intent has no such extra.
     */
    private int adCartId;
    /**
     * Articles already in the set. The index-2 path loops over this list, so it has to be present
     * for the WXS and New entries that reach that path.
     */
    private List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean> contentsEd;
    /**
     * List position of the SY entry, forwarded unchanged as itemPosition.
     */
    private int position;
    /**
     * Posted on EventBus after an index-1 save, so subscribers to String events receive "1".
     */
    private String Num = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_next;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // These extras must be read before the branches and the HTML scan below, because all of
        // them depend on consult_type and mEditor.
        edText = getIntent().getStringExtra("edText");
        mEditor = getIntent().getStringExtra("mEditor");
        consult_type = getIntent().getStringExtra("consult_type");

        saveDrafts.setOnClickListener(this);
        wxAddIssue.setOnClickListener(this);
        afterTextChanged();
        initWidget();

        // WXS edits an existing set. Besides the contents, the Intent carries the set's cart id,
        // the article id that getId returns, and the summary to prefill.
        if (TextUtils.equals("WXS", consult_type)) {
            initToolbar(mToolbar, mTitleTv, saveDrafts, R.string.complete, false, R.string.save_draft);
            adCartId = getIntent().getIntExtra("adCartId", -1);
            aId = getIntent().getIntExtra("id", -1);
            contentsEd = (List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean>) getIntent().getSerializableExtra("contentsEd");
            String summary = getIntent().getStringExtra("summary");
            edWxComment.setText(summary);
        } else if (TextUtils.equals("New", consult_type)) {
            initToolbar(mToolbar, mTitleTv, saveDrafts, R.string.complete, false, R.string.save_draft);
            contentsEd = (List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean>) getIntent().getSerializableExtra("contentsEd");
            adCartId = getIntent().getIntExtra("adCartId", -1);
        } else if (TextUtils.equals("SY", consult_type)) {
            initToolbar(mToolbar, mTitleTv, saveDrafts, R.string.complete, false, R.string.save_draft);
            contentsEd = (List<GetTeletextListBean.DataBean.TeletextSimpleFormListBean.ContentsBean>) getIntent().getSerializableExtra("contentsEd");
            String summary = getIntent().getStringExtra("summary");
            artId = getIntent().getIntExtra("id", 0);
            position = getIntent().getIntExtra("position", -1);
            edWxComment.setText(summary);
        } else {
            initToolbar(mToolbar, mTitleTv, saveDrafts, R.string.complete, true, R.string.save_draft);
        }

        // Presets the cover from images already in the body. For example, if DisposeHtmlUtils
        // returns two strings, the loop overwrites submitString each time, so only the one the
        // iterator yields last is added to mSelectList.
        if (!StringUtils.isEmpty(mEditor)) {
            Set<String> imgUriListAll = DisposeHtmlUtils.INSTANCE.getImgStr(mEditor);
            if (imgUriListAll.size() > 0) {
                Iterator<String> it = imgUriListAll.iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    submitString = next.replaceAll("'", "");
                    System.out.println(submitString);
                }
                // Built after the loop, so this single entry is the whole preset cover list and
                // submitString keeps the same value for the buttons.
                String replace = submitString.replaceAll("'", "");
                //封面图片
                LocalMedia mLocalMedia = new LocalMedia();
                mLocalMedia.setPath(replace);
                mSelectList.add(mLocalMedia);
                LogUtils.d("replace_111", replace);
            }
        }

    }

    //拦截器
    public void Intercepting() {
        if (mEditor != null) {
            for (int i = 0; i < mEditor.length(); i++) {
                if (i + 5 < mEditor.length()) {
                    if (mEditor.substring(i, i + 5).equals("https")) {
                        startPosition = i;
                        break;
                    }
                } else if ((i + 4 < mEditor.length()) && (mEditor.substring(i, i + 4).equals("http"))) {
                    startPosition = i;
                    break;
                }
            }

            for (int j = 0; j < mEditor.length(); j++) {
                if ((j + 3 < mEditor.length()) && (mEditor.substring(j, j + 3).equals("png")
                        || (mEditor.substring(j, j + 3).equals("svg"))
                        || (mEditor.substring(j, j + 3).equals("gif"))
                        || (mEditor.substring(j, j + 3).equals("jpg")))) {
                    endPosition = j + 3;
                    break;
                }
            }
            if (startPosition != -1 && endPosition != -1) {
                submitString = mEditor.substring(startPosition, endPosition);
                LocalMedia mLocalMedia = new LocalMedia();
                mLocalMedia.setPath(submitString);
                mSelectList.add(mLocalMedia);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons check inputs the same way: a non-empty summary and at least one cover,
        // otherwise a toast and return. They then build a cover array holding one JSON object.
        switch (v.getId()) {
            // tv_next saves the article to the library through addArticle. Its result only shows a
            // toast and leaves this screen open.
            case R.id.tv_next: {
                String edCommentTitle = edWxComment.getText().toString();
                if (StringUtils.isEmpty(edCommentTitle)) {
                    ToastUtils.showLong(R.string.input_content_abstract);
                    return;
                }
                if (mSelectList.size() == 0) {
                    ToastUtils.showLong(R.string.please_select_cover_plan);
                    return;
                }
                JSONObject j = new JSONObject();
                try {
                    //取不到prod/../png时执行一下步骤
                    if (StringUtils.isEmpty(fileMD5)) {
                        j.put("des_url", submitString);
                        j.put("url", submitString);
                        j.put("name", Md5utils.MD5Encode(submitString));
                    } else {
                        //封面原图 prod/..png
                        j.put("des_url", "https://media-bucket.obs.cn-north-1.example/prod/user/image/" + fileMD5 + ".png");
                        j.put("url", "https://media-bucket.obs.cn-north-1.example/prod/user/image/" + fileMD5 + ".png");
                        j.put("name", coverURl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                IssueArticleBean mBean = new IssueArticleBean();
                mBean.id = -1;
                // coverList is JSON text holding a single-element array, for example
                // [{"des_url":"…","url":"…","name":"…"}].
                mBean.coverList = "[" + j.toString() + "]";
                mBean.coverCount = String.valueOf(mSelectList.size());
                mBean.libraryType = "2";
                mBean.type = "1";
                mBean.title = edText;
                mBean.summary = String.valueOf(edCommentTitle);
                mBean.libraryFromType = "0";
                mBean.isInCommon = "0";
                // Each <br> tag, in any letter case and with any attributes, becomes a paragraph
                // break. For example, "a<br/>b" becomes "<p>a</p><P>b</p>".
                mBean.content = "<p>" + mEditor.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>";
                // The progress dialog opens before each request; the success callbacks close it
                // with ProgressUtil.dis.
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.addArticle(mBean);
                break;
            }
            // editTeletextArticle returns its index in editTeletextArticleSuccess, and that index
            // picks the follow-up: 1 opens WxMassActivity, 2 chains addWeChatTeletext, and 3 opens
            // SynthesisTeletextActivity.
            case R.id.wxAddIssue:
                //单篇图文保存草稿调接口
                if (TextUtils.equals("WXS", consult_type) || TextUtils.equals("New", consult_type)) {
                    String wxCommentTitle = edWxComment.getText().toString();
                    if (StringUtils.isEmpty(wxCommentTitle)) {
                        ToastUtils.showLong(R.string.input_content_abstract);
                        return;
                    }
                    if (mSelectList.size() == 0) {
                        ToastUtils.showLong(R.string.please_select_cover_plan);
                        return;
                    }
                    JSONObject json = new JSONObject();
                    try {
                        //取不到prod/../png时执行一下步骤
                        if (StringUtils.isEmpty(fileMD5)) {
                            json.put("des_url", submitString);
                            json.put("url", submitString);
                            json.put("name", Md5utils.MD5Encode(submitString));
                        } else {
                            //封面原图 prod/..png
                            json.put("des_url", "https://media-bucket.obs.cn-north-1.example/prod/user/image/" + fileMD5 + ".png");
                            json.put("url", "https://media-bucket.obs.cn-north-1.example/prod/user/image/" + fileMD5 + ".png");
                            json.put("name", coverURl);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EditTeletextArticleRequest teletextArticleRequest = new EditTeletextArticleRequest();
                    // getId gives aId for WXS and "-1" for New, so one branch serves both entry
                    // types.
                    teletextArticleRequest.id = getId();
                    teletextArticleRequest.articleType = "6";
                    teletextArticleRequest.type = "1";
                    teletextArticleRequest.title = edText;
                    teletextArticleRequest.coverList = "[" + json.toString() + "]";
                    teletextArticleRequest.summary = wxCommentTitle;
                    teletextArticleRequest.content = "<p>" + mEditor.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>";
                    teletextArticleRequest.libraryFromType = "6";
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.editTeletextArticle(teletextArticleRequest, 2);
                } else if (TextUtils.equals("SY", consult_type)) {
                    String wxCommentTitle = edWxComment.getText().toString();
                    if (StringUtils.isEmpty(wxCommentTitle)) {
                        ToastUtils.showLong(R.string.input_content_abstract);
                        return;
                    }
                    if (mSelectList.size() == 0) {
                        ToastUtils.showLong(R.string.please_select_cover_plan);
                        return;
                    }
                    JSONObject json = new JSONObject();
                    try {
                        //取不到prod/../png时执行一下步骤
                        if (StringUtils.isEmpty(fileMD5)) {
                            json.put("des_url", submitString);
                            json.put("url", submitString);
                            json.put("name", Md5utils.MD5Encode(submitString));
                        } else {
                            //封面原图 prod/..png
                            json.put("des_url", "https://media-bucket.obs.cn-north-1.example/prod/user/image/" + fileMD5 + ".png");
                            json.put("url", "https://media-bucket.obs.cn-north-1.example/prod/user/image/" + fileMD5 + ".png");
                            json.put("name", coverURl);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EditTeletextArticleRequest teletextArticleRequest = new EditTeletextArticleRequest();
                    // SY sends the id it received rather than going through getId.
                    teletextArticleRequest.id = String.valueOf(artId);
                    teletextArticleRequest.articleType = "1";
                    teletextArticleRequest.type = "1";
                    teletextArticleRequest.title = edText;
                    teletextArticleRequest.coverList = "[" + json.toString() + "]";
                    teletextArticleRequest.summary = wxCommentTitle;
                    teletextArticleRequest.content = "<p>" + mEditor.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>";
                    teletextArticleRequest.libraryFromType = "1";
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.editTeletextArticle(teletextArticleRequest, 3);
                } else {
                    //如果是微信多篇图文先添加再加到图文集合里面去
                    String edCommentTitle = edWxComment.getText().toString();
                    if (StringUtils.isEmpty(edCommentTitle)) {
                        ToastUtils.showLong(R.string.input_content_abstract);
                        return;
                    }
                    if (mSelectList.size() == 0) {
                        ToastUtils.showLong(R.string.please_select_cover_plan);
                        return;
                    }
                    JSONObject j = new JSONObject();
                    try {
                        //取不到prod/../png时执行一下步骤
                        if (StringUtils.isEmpty(fileMD5)) {
                            j.put("des_url", submitString);
                            j.put("url", submitString);
                            j.put("name", Md5utils.MD5Encode(submitString));
                        } else {
                            //封面原图 prod/..png
                            j.put("des_url", "https://media-bucket.obs.cn-north-1.example/prod/user/image/" + fileMD5 + ".png");
                            j.put("url", "https://media-bucket.obs.cn-north-1.example/prod/user/image/" + fileMD5 + ".png");
                            j.put("name", coverURl);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EditTeletextArticleRequest teletextArticleRequest = new EditTeletextArticleRequest();
                    teletextArticleRequest.id = "-1";
                    teletextArticleRequest.articleType = "6";
                    teletextArticleRequest.type = "1";
                    teletextArticleRequest.title = edText;
                    teletextArticleRequest.coverList = "[" + j.toString() + "]";
                    teletextArticleRequest.summary = edCommentTitle;
                    teletextArticleRequest.content = "<p>" + mEditor.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>";
                    teletextArticleRequest.libraryFromType = "6";
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.editTeletextArticle(teletextArticleRequest, 1);
                }
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initWidget() {
        // Shows the cover thumbnails in a vertical grid with four columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        selectWxRecycler.setLayoutManager(manager);

        // The add-picture listener is a field initialiser, so it is already set when initView
        // calls this method.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(mSelectList);
        adapter.setSelectMax(maxSelectNum);
        adapter.setDeleteButtonMode(1);
        selectWxRecycler.setAdapter(adapter);

        // Inside this lambda, position is the tapped index and shadows the position field. Only
        // items the library maps to type 1 are previewed; tapping anything else does nothing.
        adapter.setOnItemClickListener(((position, view) -> {
            if (mSelectList.size() > 0) {
                LocalMedia media = mSelectList.get(position);
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                if (mediaType == 1) {
                    // 预览图片
                    PictureSelector.create(this).externalPicturePreview(position, mSelectList);
                }
            }
        }));
    }

    /**
     * 添加照片
     **/
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = index ->
            PictureSelector.create(WxNextActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST);

    /**
     * Request code CHOOSE_REQUEST (188) matches forResult in the add-picture listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves fileMD5, coverURl and the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item sets the upload fields, which matches the
                    // one-image limit.
                    LocalMedia mLocalMedia = selectList.get(0);
                    imageURl = mLocalMedia.getPath();
                    // The content MD5 names the upload key prod/user/image/<md5>.png, the same key
                    // returned by objectKey().
                    fileMD5 = Md5utils.getFileMD5(new File(imageURl));
                    // The MD5 of the whole cover URL becomes the cover's "name" when the buttons
                    // build coverList.
                    coverURl = Md5utils.MD5Encode("https://media-bucket.obs.cn-north-1.example/prod/user/image/" + fileMD5 + ".png");
                    // The pick is appended to mSelectList, so a cover preset from the HTML stays
                    // in the list beside it.
                    mSelectList.addAll(selectList);
                    adapter.setList(mSelectList);
                    adapter.notifyDataSetChanged();
                    // The progress dialog stays up until one of the presenter's callbacks calls
                    // ProgressUtil.dis.
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.setSignature("media-bucket", "cn-north-1");
                    break;
            }
        }
    }


    /**
     * Keeps the counter in step with the summary. For example, typing the 120th character shows
     * "120/120" and a toast; this watcher does not stop further input.
     */
    private void afterTextChanged() {
        edWxComment.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                tvWxComment.setText(s.length() + "/120");
                if (s.length() >= 120) {
                    ToastUtils.showLong(R.string.forbid_intimate);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }


    @Override
    public void imageResizeSuccess(String msg) {
        ProgressUtil.dis();
    }

    @Override
    public File getImageFile() {
        // Only valid after a gallery pick. Before that imageURl is null, and the File constructor
        // throws NullPointerException.
        return new File(imageURl);
    }

    @Override
    public void setSignatureSuccess(String signature) {
        ProgressUtil.dis();
    }

    @Override
    public String getMd5() {
        // Returns null until a gallery image has been picked.
        return fileMD5;
    }

    @Override
    public void loadVideoSuccess() {
        ProgressUtil.dis();
    }

    @Override
    public String objectKey() {
        // Gives the same key whose URL the buttons put into coverList, so the upload and the cover
        // URL match.
        return "prod/user/image/" + fileMD5 + ".png";
    }

    @Override
    public void addArticleSuccess(IssueSuccessBean.DataBean mDataBean) {
        ProgressUtil.dis();
        // Only a "success" message shows a toast; the screen stays open either way.
        if (mDataBean.getMessage().equals("success")) {
            ToastUtils.showLong(R.string.save_success);
        }
    }

    @Override
    public void editTeletextArticleSuccess(EditTeletextArticleBean.DataBean bean, int index) {
        ProgressUtil.dis();
        // A null bean only closes the progress dialog. Otherwise the new id is stored first so
        // getId can return it later.
        if (bean != null) {
            id = bean.getTeletextArtSimpleForm().getId();
            if (index == 1) {
                // 这个值是EdIT的时候可以从Session草稿箱过来显示具体的数据
                startActivity(new Intent(this, WxMassActivity.class).putExtra("consult_type", "EdIT").putExtra("data", bean.getTeletextArtSimpleForm()));
                // Posts the String "1" after WxMassActivity starts.
                EventBus.getDefault().post(Num);
            } else if (index == 2) {
                // Rebuilds the whole set: one entry per existing content, then the saved article
                // last. For example, two contents give three entries, all sent in one
                // addWeChatTeletext call.
                WeChatTeletextRequest mRequest = new WeChatTeletextRequest();
                List<WeChatTeletextRequest.idTypeFormList> listRequest = new ArrayList<>();
                for (int i = 0; i < contentsEd.size(); i++) {
                    WeChatTeletextRequest.idTypeFormList idTypeFormList = new WeChatTeletextRequest.idTypeFormList();
                    // These request-level fields are set again on every pass with the same values.
                    // If contentsEd is empty they stay unset, and coverUrl ends as the last
                    // content's cover.
                    mRequest.weChatId = "";
                    mRequest.cartId = String.valueOf(adCartId);
                    try {
                        // surfaceUrl holds JSON array text, and only the first object's des_url is
                        // read.
                        JSONArray arrary = new JSONArray(contentsEd.get(i).getSurfaceUrl());
                        if (arrary.length() > 0) {
                            JSONObject jo = arrary.getJSONObject(0);
                            if (jo.has("des_url")) {
                                url = jo.getString("des_url");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mRequest.coverUrl = url;
                    idTypeFormList.coverList = url;
                    idTypeFormList.coverUrl = url;
                    idTypeFormList.articleId = String.valueOf(contentsEd.get(i).getId());
                    idTypeFormList.artSource = String.valueOf(contentsEd.get(i).getArtSource());
                    idTypeFormList.id = String.valueOf(contentsEd.get(i).getId());
                    idTypeFormList.title = contentsEd.get(i).getTitle();
                    idTypeFormList.type = "1";
                    listRequest.add(idTypeFormList);
                }
                //提交多篇图文集合到第一篇
                try {
                    // The saved article's cover is read from the coverList the server returned,
                    // not from the JSON built on this screen.
                    JSONArray arrary = new JSONArray(bean.getTeletextArtSimpleForm().getCoverList());
                    if (arrary.length() > 0) {
                        JSONObject jo = arrary.getJSONObject(0);
                        if (jo.has("des_url")) {
                            getDes_url = jo.getString("des_url");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                WeChatTeletextRequest.idTypeFormList mList = new WeChatTeletextRequest.idTypeFormList();
                mList.coverList = getDes_url;
                mList.articleId = String.valueOf(bean.getTeletextArtSimpleForm().getId());
                mList.artSource = String.valueOf(bean.getTeletextArtSimpleForm().getArtSource());
                mList.id = String.valueOf(bean.getTeletextArtSimpleForm().getId());
                // The title comes from this screen's edText, and the type from the saved article.
                mList.title = edText;
                mList.type = String.valueOf(bean.getTeletextArtSimpleForm().getType());
                listRequest.add(mList);
                mRequest.setIdTypeFormList(listRequest);
                mPresenter.addWeChatTeletext(mRequest);
            } else if (index == 3) {
                //会合图文
                startActivity(new Intent(this, SynthesisTeletextActivity.class)
                        .putExtra("coverList", bean.getTeletextArtSimpleForm())
                        .putExtra("itemPosition", position)
                        .putExtra("id", artId));
            }
        }
    }

    @Override
    public void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean bean) {
        ProgressUtil.dis();
        if (bean.getMessage().equals("success")) {
            if (TextUtils.equals("WXS", consult_type)) {
                ToastUtils.showShort(R.string.edit_success);
            } else {
                ToastUtils.showLong(R.string.add_success);
            }
            DestroyActivityUtil.destoryActivity("WxSendByActivity");
            finish();
        }
    }

    @Override
    public String getId() {
        // For example, after an index-1 save that returned id 42, any entry type other than WXS or
        // New gets "42".
        if (TextUtils.equals("WXS", consult_type)) {
            return String.valueOf(aId);
        } else if (TextUtils.equals("New", consult_type)) {
            return String.valueOf(-1);
        } else {
            return String.valueOf(id);
        }
    }

}
