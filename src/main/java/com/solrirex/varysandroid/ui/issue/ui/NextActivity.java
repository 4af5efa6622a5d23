/*
 * Collects the metadata for an article whose title and HTML body come from the previous editor
 * screen, then sends it to NextPresenter as a save, a publish or a contribution. initView reads
 * the intent extras and prefills fields according to the "consult_type" mode. It seeds the cover
 * list from an image in the HTML and asks the presenter for category and account data, which the
 * success callbacks turn into picker lists. onClick builds an IssueArticleBean or a
 * ReportersContributeRequest for each mode and button. The add*Success callbacks hide the progress
 * dialog and navigate after a one-second timer. Picked cover files pass through onActivityResult,
 * which computes their MD5 and requests an upload signature; account choices arrive as
 * McnPlatEvent on EventBus.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.GWApplication;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.CommonDetailBean;
import com.solrirex.varysandroid.bean.ContributeTxtClassifyBean;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.JsonListBean;
import com.solrirex.varysandroid.bean.McnPlatEvent;
import com.solrirex.varysandroid.bean.McnVideoBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.bean.ReportersContributeRequest;
import com.solrirex.varysandroid.bean.UploadingPictureBean;
import com.solrirex.varysandroid.ui.content.ui.ArticleLibraryActivity;
import com.solrirex.varysandroid.ui.content.ui.LocalDraftActivity;
import com.solrirex.varysandroid.ui.issue.contract.NextContract;
import com.solrirex.varysandroid.ui.issue.presenter.NextPresenter;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.ui.mine.adapter.GridImageAdapter;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.PublishAccountActivity;
import com.solrirex.varysandroid.utils.BitmapUtils;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.utils.DisposeHtmlUtils;
import com.solrirex.varysandroid.utils.IntentUtil;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.utils.RxTimer;
import com.solrirex.varysandroid.view.FullyGridLayoutManager;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.dialog.PublicDiaLog;
import com.solrirex.varysandroid.view.toast.BamToast;
import com.solrirex.varysandroid.view.widget.views.TimePickerDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view through the NextContract.View callbacks, and as the one click
 * handler for every control on the screen.
 */
public class NextActivity extends BaseActivity<NextPresenter> implements NextContract.View, View.OnClickListener {
    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound with @BindView below.
        return R.layout.activity_next;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the base class's component; initView calls the presenter, so
        // this injection has to run first.
        mActivityComponent.inject(this);
    }

    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    /**
     * The toolbar's secondary button, handled by the tv_next case in onClick as the save path with
     * no input checks. initView changes its label per mode and hides it in COMPILE_MANAGE.
     */
    @BindView(R.id.tv_next)
    Button saveDrafts;
    /**
     * Publish button, made visible only when the stored "position" preference is not "3"; its case
     * in onClick checks input before publishing.
     */
    @BindView(R.id.tvIssue)
    Button tvIssue;
    /**
     * defaultPicture and onePicture share one case in onClick: both clear the covers and rebuild
     * the grid for a single cover.
     */
    @BindView(R.id.defaultPicture)
    RadioButton defaultPicture;
    @BindView(R.id.onePicture)
    RadioButton onePicture;
    /**
     * Rebuilds the cover grid with a type of 3 after clearing the current covers.
     */
    @BindView(R.id.threePicture)
    RadioButton threePicture;
    /**
     * Row that opens the time picker; hidden for SendUy, SendB and the contributor layout, where
     * no schedule can be chosen.
     */
    @BindView(R.id.timedSend)
    LinearLayout timedSend;
    /**
     * Shows the chosen "category/subcategory" text; the contribute and publish paths refuse to
     * continue while it is empty.
     */
    @BindView(R.id.selectContent)
    TextView selectContent;
    @BindView(R.id.selectAccount)
    TextView selectAccount;
    /**
     * Summary input, with a live "n/120" counter in tvComment attached by afterTextChanged.
     */
    @BindView(R.id.edComment)
    EditText edComment;
    @BindView(R.id.tvComment)
    TextView tvComment;
    /**
     * Tag input; every full-width comma is replaced with an ASCII comma before the text is sent.
     */
    @BindView(R.id.tvLabel)
    EditText tvLabel;
    @BindView(R.id.selectTime)
    TextView selectTime;
    @BindView(R.id.tvContribute)
    Button tvContribute;
    /**
     * Grid that shows the cover pictures held in mSelectList.
     */
    @BindView(R.id.selectRecycler_view)
    RecyclerView selectRecyclerView;

    /**
     * Set to 1 or 3 by the cover radio buttons, but the add-picture callback sets it to 1 in both
     * of its branches before opening the gallery.
     */
    private int maxSelectNum = 1;
    /**
     * Cover entries shared by reference with the grid adapter, so additions show after
     * notifyDataSetChanged. Its size becomes coverCount in most modes, and an empty list blocks
     * contribute and publish.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Category tree from publishGraphicSuccess; the picker reads ids from it by index unless the
     * contributor layout is active.
     */
    private List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean> contentCategoryLinkageFormListBeans = new ArrayList<>();
    /**
     * Category tree from graphicStimulateSuccess, used by the picker in the contributor layout
     * ("position" is "3").
     */
    private List<ContributeTxtClassifyBean.DataBean.ContentCategoryLinkageFormListBean> contributorLinkageFormListBeans = new ArrayList<>();
    /**
     * One entry per MCN with its chosen account ids, rebuilt by receiveData. Publish refuses to
     * run while it is empty.
     */
    private List<IssueArticleBean.mcnIdPushPlatForm> mcnIdPushPlatFormList = new ArrayList<>();
    /**
     * Ids of checked MCN accounts, deduplicated through a HashSet, so their order after dedup is
     * not kept.
     */
    private List<String> mcnIdList = new ArrayList<>();
    /**
     * Platform ids added by publishGraphicSuccess; the list is appended to and never cleared here.
     */
    private List<Integer> pushLists = new ArrayList<>();
    //选中的标签，placard模板ID
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Second-level picker labels: entry i holds the subcategory names under first-level item i.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * HTML body from the editor. Most paths send it wrapped in <p> tags with every <br> tag turned
     * into a paragraph break.
     */
    private String mEditorContent;
    /**
     * Holds the last image string seen while iterating the set returned by getImgStr.
     */
    private String strHtml;
    /**
     * Start index of the image URL found by Intercepting; -1 means none has been found yet.
     */
    private int startPosition = -1;
    /**
     * End index, exclusive, of the image URL found by Intercepting; -1 means none has been found.
     */
    private int endPosition = -1;
    /**
     * Cover URL used when no local file was picked (fileMD5 empty). It is taken from the HTML,
     * with single quotes removed.
     */
    private String submitString;
    /**
     * Chosen category id. It stays 0 until the picker or a matching prefill sets it, so
     * String.valueOf sends "0" if nothing was chosen.
     */
    private int cId;
    /**
     * Chosen subcategory id, set together with cId and sent as a string in the same way.
     */
    private int subCId;
    /**
     * Name of the prefilled category, found by id in a success callback; it stays empty when no id
     * matches.
     */
    private String categoryName = "";
    private String subCategoryName = "";
    /**
     * Schedule string built by timeAdd. While it is null or empty, publish sends at once without
     * the confirmation dialog.
     */
    public String Timer;
    /**
     * Cover list as JSON, rebuilt on each save, contribute or publish click from either the picked
     * uploads or submitString.
     */
    private String jsonToString;
    /**
     * Mode from the "consult_type" extra: SendBy, SendUy, SendB, COMPILE_MANAGE, or anything else
     * for a new article.
     */
    private String consultType;
    /**
     * firstId, secondId and realId are passed only in SendUy and SendB. Empty first and second ids
     * are sent as "", and realId is sent only when non-empty.
     */
    private String firstId;
    private String secondId;
    private String realId;
    private int taskID;
    /**
     * Picture ids from the intent. getIntegerArrayListExtra yields null when the extra is absent,
     * and that null is sent as usePicturesId.
     */
    private List<Integer> materialList;
    private String edTextTitle;
    @BindView(R.id.tvCoverGroup)
    RadioGroup tvCoverGroup;
    /**
     * Kept as a field so the confirmation dialog's listener sends the same request that the click
     * built.
     */
    private IssueArticleBean article;
    /**
     * Category and subcategory ids of the prefilled article. The success callbacks look them up to
     * restore the picker text.
     */
    private int contentCategory;
    private int contentSubCategory;
    /**
     * One entry per picked file, holding its fileMD5 and coverURl; the cover JSON is built from it
     * when fileMD5 is set.
     */
    private List<UploadingPictureBean.PictureBeanList> uPloadPictureBeanList = new ArrayList<>();
    /**
     * MD5 of the remote image URL built from fileMD5; used as the name of each uploaded cover in
     * the JSON.
     */
    public String coverURl;
    /**
     * MD5 of the last picked file. It is null until a pick and after clearList; when set, the
     * cover JSON uses the uploaded pictures.
     */
    private String fileMD5;
    /**
     * File handed to the presenter for upload: the compressed and rotation-corrected copy for
     * large picks, otherwise the original.
     */
    private File uploadImageFile;

    /**
     * Article detail passed for SendBy and SendUy; it stays null in other modes, and those paths
     * do not read it.
     */
    private ArticleDetailsBean.DataBean.ArticleDetailFormBean data;
    /**
     * Detail passed for COMPILE_MANAGE, the only mode that reads it.
     */
    private CommonDetailBean.CommonDetialFormBean commonDetailBean;
    /**
     * Set to true by receiveData when at least one received MCN lists an account.
     */
    private boolean hasPlat = false;

    @Override
    protected void initView() {
        // Registers for McnPlatEvent delivery to receiveData; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initToolbar(mToolbar, mTitleTv, saveDrafts, R.string.complete, true, R.string.save_draft);
        // Records this activity in the name map, so goTempBox can close it through
        // destoryActivity("NextActivity").
        DestroyActivityUtil.addDestoryActivityToMap(this);
        taskID = getIntent().getIntExtra("taskID", 0);
        // These controls reach onClick through explicit listeners; tvContribute reaches it through
        // the @OnClick annotation.
        saveDrafts.setOnClickListener(this);
        selectContent.setOnClickListener(this);
        selectAccount.setOnClickListener(this);
        timedSend.setOnClickListener(this);
        defaultPicture.setOnClickListener(this);
        onePicture.setOnClickListener(this);
        threePicture.setOnClickListener(this);
        tvIssue.setOnClickListener(this);

        // Reads every extra before the mode branches below, which only use these fields.
        edTextTitle = getIntent().getStringExtra("edText");
        mEditorContent = getIntent().getStringExtra("mEditor");
        consultType = getIntent().getStringExtra("consult_type");
        firstId = getIntent().getStringExtra("firstId");
        secondId = getIntent().getStringExtra("secondId");
        realId = getIntent().getStringExtra("threeId");
        materialList = getIntent().getIntegerArrayListExtra("materialList");
        // Builds the single-cover grid first, so the cover that may be added from the HTML below
        // is already backed by an adapter.
        initWidget(1, 1);
        afterTextChanged();

        // Modes that edit an existing article prefill summary, tags and category ids from their
        // detail extra. If the extra is missing, the getter call throws a NullPointerException.
        if (TextUtils.equals("SendBy", consultType)) {
            saveDrafts.setText(R.string.save_draft);
            data = (ArticleDetailsBean.DataBean.ArticleDetailFormBean) getIntent().getSerializableExtra("articleDetailForm");
            String Summary = data.getSummary();
            String tagList = data.getTagList();
            contentCategory = data.getContentCategory();
            contentSubCategory = data.getContentSubCategory();
            edComment.setText(Summary);
            tvLabel.setText(tagList);
        } else if (TextUtils.equals("SendUy", consultType)) {
            saveDrafts.setText(R.string.save_usually_libraries);
            data = (ArticleDetailsBean.DataBean.ArticleDetailFormBean) getIntent().getSerializableExtra("articleDetailForm");
            String Summary = data.getSummary();
            String tagList = data.getTagList();
            contentCategory = data.getContentCategory();
            contentSubCategory = data.getContentSubCategory();
            edComment.setText(Summary);
            tvLabel.setText(tagList);
            timedSend.setVisibility(View.GONE);
        } else if (TextUtils.equals("SendB", consultType)) {
            saveDrafts.setText(R.string.save_usually_libraries);
            timedSend.setVisibility(View.GONE);
        } else if (TextUtils.equals("COMPILE_MANAGE", consultType)) {
            saveDrafts.setText(R.string.save_draft);
            saveDrafts.setVisibility(View.GONE);
            commonDetailBean = (CommonDetailBean.CommonDetialFormBean) getIntent().getSerializableExtra("CommonDetailBean");
            String Summary = commonDetailBean.getSummary();
            String tagList = commonDetailBean.getTagList();
            contentCategory = commonDetailBean.getContentCategory();
            contentSubCategory = commonDetailBean.getContentSubCategory();
            edComment.setText(Summary);
            tvLabel.setText(tagList);
        }
        // When the HTML has images, the last one in the set's iteration order becomes the first
        // cover and is stored in submitString.
        if (!StringUtils.isEmpty(mEditorContent)) {
            Set<String> imgStr = DisposeHtmlUtils.INSTANCE.getImgStr(mEditorContent);
            if (imgStr.size() > 0) {
                Iterator<String> iter = imgStr.iterator();
                while (iter.hasNext()) {
                    strHtml = iter.next();
                    System.out.println(strHtml);
                }
                // Removes every single quote from the extracted image string before it is used as
                // the cover path.
                submitString = strHtml.replaceAll("'", "");
                String replace_link = submitString.replaceAll("'", "");
                LocalMedia localFile = new LocalMedia();
                localFile.setPath(replace_link);
                mSelectList.add(localFile);
                LogUtils.d("replace_111", replace_link);
            }
        }

        // Preference "3" selects the contributor layout: contribute replaces publish, account and
        // time choices are hidden, and contributor categories are loaded. Any other value loads
        // the publish categories and accounts.
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
            tvContribute.setVisibility(View.VISIBLE);
            selectAccount.setVisibility(View.GONE);
            timedSend.setVisibility(View.GONE);
            mPresenter.graphicStimulate();
        } else {
            tvIssue.setVisibility(View.VISIBLE);
            mPresenter.publishGraphic();
        }
    }

    /**
     * Single dispatcher for all controls. Each submit case builds its own request, and every
     * request is sent through mPresenter after the progress dialog is shown.
     */
    @OnClick(R.id.tvContribute)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Save path: no field is checked. Every branch calls addArticle with 2, and the fields
            // vary by mode.
            case R.id.tv_next: {
                String Summary = edComment.getText().toString();
                String tagList = tvLabel.getText().toString();
                // Example: "news，tech" becomes "news,tech", so the tag separator is always ASCII.
                if (tagList.contains("，")) {
                    tagList = tagList.replace("，", ",");
                }
                //这个时候的submitString应该已经是网络图片链接
                List<JsonListBean.JsonBean> newlist = new ArrayList<>();
                Gson gson = new Gson();
                // With no picked file, one cover entry uses submitString as both URLs and its MD5
                // as the name. Otherwise each upload adds an entry whose URL ends in fileMD5 plus
                // ".png" and whose name is coverURl.
                if (StringUtils.isEmpty(fileMD5)) {
                    JsonListBean.JsonBean jsonBean = new JsonListBean.JsonBean();
                    jsonBean.des_url = submitString;
                    jsonBean.url = submitString;
                    jsonBean.name = Md5utils.MD5Encode(submitString);
                    newlist.add(jsonBean);
                    jsonToString = gson.toJson(newlist);
                } else {
                    for (int i = 0; i < uPloadPictureBeanList.size(); i++) {
                        JsonListBean.JsonBean jsonBean = new JsonListBean.JsonBean();
                        jsonBean.des_url = "https://media-bucket.storage.example/prod/user/image/"+uPloadPictureBeanList.get(i).fileMD5 + ".png";
                        jsonBean.url = "https://media-bucket.storage.example/prod/user/image/"+uPloadPictureBeanList.get(i).fileMD5 + ".png";
                        jsonBean.name = uPloadPictureBeanList.get(i).coverURl;
                        newlist.add(jsonBean);
                    }
                    jsonToString = gson.toJson(newlist);
                }
                // Saving an existing draft: the id comes from the detail, with libraryType "2",
                // libraryFromType "5" and isInCommon "0".
                if (TextUtils.equals("SendBy", consultType)) {
                    article = new IssueArticleBean();
                    article.id = (data.getId());
                    article.mcnIdPushPlatForm = (mcnIdPushPlatFormList);
                    article.contentCategory = (String.valueOf(cId));
                    article.contentSubCategory = (String.valueOf(subCId));
                    article.coverList = (jsonToString);
                    article.coverCount = (String.valueOf(mSelectList.size()));
                    article.libraryType = ("2");
                    article.type = (String.valueOf(data.getType()));
                    article.title = (edTextTitle);
                    article.summary = (Summary);
                    article.tagList = (tagList);
                    article.libraryFromType = ("5");
                    article.isInCommon = ("0");
                    article.scheduleTime = (Timer);
                    // Example: "a<br/>b" becomes "<p>a</p><P>b</p>". The (?i) flag also matches
                    // <BR> and any attributes inside the tag.
                    article.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    article.usePicturesId = (materialList);
                    ProgressUtil.show(getSupportFragmentManager());
                    // Every save path passes 2 here, and every publish path passes 1.
                    mPresenter.addArticle(article, 2);
                } else if (TextUtils.equals("COMPILE_MANAGE", consultType)) {
                    article = new IssueArticleBean();
                    article.id = (-1);
                    article.mcnIdPushPlatForm = (mcnIdPushPlatFormList);
                    article.contentCategory = (String.valueOf(cId));
                    article.contentSubCategory = (String.valueOf(subCId));
                    article.coverList = (jsonToString);
                    article.coverCount = (String.valueOf(mSelectList.size()));
                    article.libraryType = ("2");
                    article.type = (String.valueOf(commonDetailBean.getType()));
                    article.title = (edTextTitle);
                    article.summary = (Summary);
                    article.tagList = (tagList);
                    article.libraryFromType = ("1");
                    article.isInCommon = ("0");
                    article.scheduleTime = (Timer);
                    article.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    article.usePicturesId = (materialList);
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.addArticle(article, 2);
                } else if (TextUtils.equals("SendUy", consultType)) {
                    article = new IssueArticleBean();
                    article.id = (data.getId());
                    article.contentCategory = (String.valueOf(cId));
                    article.contentSubCategory = (String.valueOf(subCId));
                    article.coverList = (jsonToString);
                    article.coverCount = ("1");
                    article.libraryType = ("3");
                    article.type = (String.valueOf(data.getType()));
                    article.title = (edTextTitle);
                    article.summary = (Summary);
                    article.tagList = (tagList);
                    article.libraryFromType = ("4");
                    article.isInCommon = ("1");
                    article.scheduleTime = (Timer);
                    article.content = (mEditorContent);
                    if (StringUtils.isEmpty(firstId)) {
                        article.firstId = ("");
                    } else {
                        article.firstId = (firstId);
                    }
                    if (StringUtils.isEmpty(secondId)) {
                        article.secondId = ("");
                    } else {
                        article.secondId = (secondId);
                    }
                    if (!StringUtils.isEmpty(realId)) {
                        article.threeId = (realId);
                    }
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.addArticle(article, 2);
                } else if (TextUtils.equals("SendB", consultType)) {
                    article = new IssueArticleBean();
                    article.id = (-1);
                    article.mcnIdPushPlatForm = (mcnIdPushPlatFormList);
                    article.contentCategory = (String.valueOf(cId));
                    article.contentSubCategory = (String.valueOf(subCId));
                    article.coverList = (jsonToString);
                    article.coverCount = (String.valueOf(mSelectList.size()));
                    article.libraryType = ("3");
                    article.type = ("1");
                    article.title = (edTextTitle);
                    article.summary = (Summary);
                    article.tagList = (tagList);
                    article.libraryFromType = ("0");
                    article.isInCommon = ("1");
                    article.scheduleTime = (Timer);
                    article.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    if (StringUtils.isEmpty(firstId)) {
                        article.firstId = ("");
                    } else {
                        article.firstId = (firstId);
                    }
                    if (StringUtils.isEmpty(secondId)) {
                        article.secondId = ("");
                    } else {
                        article.secondId = (secondId);
                    }
                    if (!StringUtils.isEmpty(realId)) {
                        article.threeId = (realId);
                    }
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.addArticle(article, 2);
                } else {
                    article = new IssueArticleBean();
                    article.id = (-1);
                    article.mcnIdPushPlatForm = (mcnIdPushPlatFormList);
                    article.contentCategory = (String.valueOf(cId));
                    article.contentSubCategory = (String.valueOf(subCId));
                    article.coverList = (jsonToString);
                    article.coverCount = (String.valueOf(mSelectList.size()));
                    article.libraryType = ("2");
                    article.type = ("1");
                    article.title = (edTextTitle);
                    article.summary = (Summary);
                    article.tagList = (tagList);
                    article.libraryFromType = ("");
                    article.isInCommon = ("0");
                    article.scheduleTime = (Timer);
                    article.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    article.usePicturesId = (materialList);
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.addArticle(article, 2);
                }
                break;
            }
            // Switching cover mode clears the covers and the upload state first, so an old cover
            // cannot remain in the new layout.
            case R.id.defaultPicture:
            case R.id.onePicture:
                maxSelectNum = 1;
                //先清空一遍
                clearList();
                initWidget(1, 1);
                break;
            // Same reset as the single-cover case, then the grid is rebuilt with a type of 3.
            case R.id.threePicture:
                maxSelectNum = 3;
                clearList();
                initWidget(3, 1);
                break;
            case R.id.selectAccount:
                // Started with startActivity rather than for a result, so this screen never sees a
                // result from it in onActivityResult.
                Intent intent = new Intent(this, PublishAccountActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.timedSend:
                // Opens the date and time dialog, which sets Timer and selectTime.
                timeAdd();
                break;
            case R.id.selectContent:
                //选择内容分类
                showPickerView();
                break;
            // Contribute path: the checks run in this order, and the first one that fails shows a
            // toast and stops before any request is built.
            case R.id.tvContribute: {
                //投稿人
                String Summary = edComment.getText().toString();
                String selectContentString = selectContent.getText().toString();
                String tagList = tvLabel.getText().toString();
                if (tagList.contains("，")) {
                    tagList = tagList.replace("，", ",");
                }
                //这个时候的submitString应该已经是网络图片链接
                if (StringUtils.isEmpty(Summary)) {
                    ToastUtils.showLong(R.string.input_content_abstract);
                    return;
                }
                if (StringUtils.isEmpty(selectContentString)) {
                    ToastUtils.showLong(R.string.input_content_classify);
                    return;
                }
                if (StringUtils.isEmpty(tagList)) {
                    ToastUtils.showLong(R.string.input_label);
                    return;
                }
                if (mSelectList.size() == 0) {
                    ToastUtils.showLong(R.string.please_select_cover_plan);
                    return;
                }
                List<JsonListBean.JsonBean> newlist = new ArrayList<>();
                Gson gson = new Gson();
                if (StringUtils.isEmpty(fileMD5)) {
                    JsonListBean.JsonBean jsonBean = new JsonListBean.JsonBean();
                    jsonBean.des_url = submitString;
                    jsonBean.url = submitString;
                    jsonBean.name = Md5utils.MD5Encode(submitString);
                    newlist.add(jsonBean);
                    jsonToString = gson.toJson(newlist);
                } else {
                    for (int i = 0; i < uPloadPictureBeanList.size(); i++) {
                        JsonListBean.JsonBean jsonBean = new JsonListBean.JsonBean();
                        jsonBean.des_url = "https://media-bucket.storage.example/prod/user/image/"+uPloadPictureBeanList.get(i).fileMD5 + ".png";
                        jsonBean.url = "https://media-bucket.storage.example/prod/user/image/"+uPloadPictureBeanList.get(i).fileMD5 + ".png";
                        jsonBean.name = uPloadPictureBeanList.get(i).coverURl;
                        newlist.add(jsonBean);
                    }
                    jsonToString = gson.toJson(newlist);
                }
                //保存草稿 === 稿件管理
                if (TextUtils.equals("SendBy", consultType)) {
                    //选择内容类型
                    ReportersContributeRequest rcr = new ReportersContributeRequest();
                    if (TextUtils.equals("SendBy", consultType)) {
                        rcr.draftId = (String.valueOf(data.getId()));
                        rcr.commonId = ("-1");
                    } else {
                        rcr.draftId = ("-1");
                        rcr.commonId = ("-1");
                    }
                    rcr.type = ("1");
                    rcr.title = (edTextTitle);
                    rcr.coverList = (jsonToString);
                    rcr.summary = (Summary);
                    rcr.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    rcr.contentCategory = (String.valueOf(cId));
                    rcr.contentSubCategory = (String.valueOf(subCId));
                    rcr.tagList = (tagList);
                    rcr.usePicturesId = (materialList);
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.addCommon(rcr);
                } else {
                    ReportersContributeRequest rcr = new ReportersContributeRequest();
                    rcr.draftId = ("-1");
                    rcr.commonId = ("-1");
                    rcr.title = (edTextTitle);
                    rcr.type = ("1");
                    rcr.coverList = (jsonToString);
                    rcr.summary = (Summary);
                    rcr.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    rcr.contentCategory = (String.valueOf(cId));
                    rcr.contentSubCategory = (String.valueOf(subCId));
                    rcr.tagList = (tagList);
                    rcr.usePicturesId = (materialList);
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.addCommon(rcr);
                }
                break;
            }
            // Publish path: the same checks as contribute, plus at least one account entry from
            // receiveData.
            case R.id.tvIssue: {
                //编辑投稿内容
                String Summary1 = edComment.getText().toString();
                String selectContentString1 = selectContent.getText().toString();
                String tagList1 = tvLabel.getText().toString();
                if (tagList1.contains("，")) {
                    tagList1 = tagList1.replace("，", ",");
                }
                if (StringUtils.isEmpty(Summary1)) {
                    ToastUtils.showLong(R.string.input_content_abstract);
                    return;
                }
                if (StringUtils.isEmpty(selectContentString1)) {
                    ToastUtils.showLong(R.string.input_content_classify);
                    return;
                }
                if (StringUtils.isEmpty(tagList1)) {
                    ToastUtils.showLong(R.string.input_label);
                    return;
                }
                if (mSelectList.size() == 0) {
                    ToastUtils.showLong(R.string.please_select_cover_plan);
                    return;
                }
                if (mcnIdPushPlatFormList.size() == 0) {
                    ToastUtils.showShort(R.string.play_select_account);
                    return;
                }

                //这个时候的submitString应该已经是网络图片链接
                List<JsonListBean.JsonBean> newlist = new ArrayList<>();
                Gson gson = new Gson();
                if (StringUtils.isEmpty(fileMD5)) {
                    JsonListBean.JsonBean jsonBean = new JsonListBean.JsonBean();
                    jsonBean.des_url = submitString;
                    jsonBean.url = submitString;
                    //应该也要拿取修改后的名字
                    jsonBean.name = Md5utils.MD5Encode(submitString);
                    newlist.add(jsonBean);
                    jsonToString = gson.toJson(newlist);
                } else {
                    for (int i = 0; i < uPloadPictureBeanList.size(); i++) {
                        JsonListBean.JsonBean jsonBean = new JsonListBean.JsonBean();
                        jsonBean.des_url = "https://media-bucket.storage.example/prod/user/image/"+uPloadPictureBeanList.get(i).fileMD5 + ".png";
                        jsonBean.url = "https://media-bucket.storage.example/prod/user/image/"+uPloadPictureBeanList.get(i).fileMD5 + ".png";
                        jsonBean.name = uPloadPictureBeanList.get(i).coverURl;
                        newlist.add(jsonBean);
                    }
                    jsonToString = gson.toJson(newlist);
                }

                // SendBy publish: libraryType "1" with the draft's id and type.
                if (TextUtils.equals("SendBy", consultType)) {
                    //直接发布的入库
                    article = new IssueArticleBean();
                    article.id = (data.getId());
                    article.mcnIdPushPlatForm = (mcnIdPushPlatFormList);
                    article.contentCategory = (String.valueOf(cId));
                    article.contentSubCategory = (String.valueOf(subCId));
                    article.coverList = (jsonToString);
                    article.coverCount = (String.valueOf(mSelectList.size()));
                    article.libraryType = ("1");
                    //内容类型
                    article.type = (String.valueOf(data.getType()));
                    article.title = (edTextTitle);
                    article.summary = (Summary1);
                    article.tagList = (tagList1);
                    //资料来源：1为线下整理，2为快速发稿，3为淘宝转载，4为全网监控
                    article.libraryFromType = ("5");
                    //是否在常用库里面：0为不在常用库里，1为在常用库;
                    article.isInCommon = ("0");
                    article.scheduleTime = (Timer);
                    article.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    article.usePicturesId = (materialList);
                    // A non-empty Timer first shows a confirmation dialog; both of its confirm
                    // buttons send the same scheduled request.
                    if (!StringUtils.isEmpty(Timer)) {
                        //提示框
                        //还需判断时间内容是否合法。
                        PublicDiaLog tvIssue = new PublicDiaLog(this);
                        tvIssue.initData(this, "ISSUE");
                        tvIssue.setClickListener(new PublicDiaLog.OnItemClickListener() {
                            @Override
                            public void onButtonOtherClick() {
                                ProgressUtil.show(getSupportFragmentManager());
                                mPresenter.addArticle(article, 1);
                            }

                            @Override
                            public void onButtonLoginClick() {
                                ProgressUtil.show(getSupportFragmentManager());
                                mPresenter.addArticle(article, 1);
                            }

                            @Override
                            public void onCancelClick() {
                                tvIssue.dismiss();
                            }
                        });
                        tvIssue.show();
                    } else {
                        ProgressUtil.show(getSupportFragmentManager());
                        mPresenter.addArticle(article, 1);
                    }
                } else if (TextUtils.equals("COMPILE_MANAGE", consultType)) {
                    //编辑好的投稿内容LibraryFromType---1为线下整理，2为快速发稿，3为淘宝转载，4为全网监控，5为稿件管理
                    article = new IssueArticleBean();
                    article.id = (commonDetailBean.getId());
                    article.mcnIdPushPlatForm = (mcnIdPushPlatFormList);
                    article.contentCategory = (String.valueOf(cId));
                    article.contentSubCategory = (String.valueOf(subCId));
                    article.coverList = (jsonToString);
                    article.coverCount = (String.valueOf(mSelectList.size()));
                    article.libraryType = ("1");
                    article.type = (String.valueOf(commonDetailBean.getType()));
                    article.title = (edTextTitle);
                    article.summary = (Summary1);
                    article.tagList = (tagList1);
                    article.isInCommon = ("0");
                    article.scheduleTime = (Timer);
                    article.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    article.usePicturesId = (materialList);
                    if (!StringUtils.isEmpty(Timer)) {
                        //提示框
                        //还需判断时间内容是否合法。
                        PublicDiaLog tvIssue = new PublicDiaLog(this);
                        tvIssue.initData(this, "ISSUE");
                        tvIssue.setClickListener(new PublicDiaLog.OnItemClickListener() {
                            @Override
                            public void onButtonOtherClick() {
                                ProgressUtil.show(getSupportFragmentManager());
                                mPresenter.addArticle(article, 1);
                            }

                            @Override
                            public void onButtonLoginClick() {
                                ProgressUtil.show(getSupportFragmentManager());
                                mPresenter.addArticle(article, 1);
                            }

                            @Override
                            public void onCancelClick() {
                                tvIssue.dismiss();
                            }
                        });
                        tvIssue.show();
                    } else {
                        ProgressUtil.show(getSupportFragmentManager());
                        mPresenter.addArticle(article, 1);
                    }
                } else if (TextUtils.equals("SendUy", consultType)) {
                    article = new IssueArticleBean();
                    //来自草稿箱里常用库里面的整理稿件使用的id
                    article.id = (data.getId());
                    article.mcnIdPushPlatForm = (mcnIdPushPlatFormList);
                    article.contentCategory = (String.valueOf(cId));
                    article.contentSubCategory = (String.valueOf(subCId));
                    article.coverList = (jsonToString);
                    article.coverCount = (String.valueOf(mSelectList.size()));
                    article.libraryType = ("1");
                    article.type = (String.valueOf(data.getType()));
                    article.title = (edTextTitle);
                    article.summary = (Summary1);
                    article.tagList = (tagList1);
                    //资料来源：1为线下整理，2为快速发稿，3为淘宝转载，4为全网监控
                    article.libraryFromType = ("4");
                    article.isInCommon = ("1");
                    article.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    if (StringUtils.isEmpty(firstId)) {
                        article.firstId = ("");
                    } else {
                        article.firstId = (firstId);
                    }
                    if (StringUtils.isEmpty(secondId)) {
                        article.secondId = ("");
                    } else {
                        article.secondId = (secondId);
                    }
                    if (!StringUtils.isEmpty(realId)) {
                        article.threeId = (realId);
                    }
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.addArticle(article, 1);
                } else if (TextUtils.equals("SendB", consultType)) {
                    //直接发布到常用库里面的id为-1
                    article = new IssueArticleBean();
                    article.id = (-1);
                    article.mcnIdPushPlatForm = (mcnIdPushPlatFormList);
                    article.contentCategory = (String.valueOf(cId));
                    article.contentSubCategory = (String.valueOf(subCId));
                    article.coverList = (jsonToString);
                    article.coverCount = (String.valueOf(mSelectList.size()));
                    article.libraryType = ("1");
                    article.type = ("1");
                    article.title = (edTextTitle);
                    article.summary = (Summary1);
                    article.tagList = (tagList1);
                    //资料来源：1为线下整理，2为快速发稿，3为淘宝转载，4为全网监控,创作者
                    article.libraryFromType = ("0");
                    article.isInCommon = ("");
                    article.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    article.scheduleTime = (Timer);
                    if (StringUtils.isEmpty(firstId)) {
                        article.firstId = ("");
                    } else {
                        article.firstId = (firstId);
                    }
                    if (StringUtils.isEmpty(secondId)) {
                        article.secondId = ("");
                    } else {
                        article.secondId = (secondId);
                    }
                    if (!StringUtils.isEmpty(realId)) {
                        article.threeId = (realId);
                    }

                    if (!StringUtils.isEmpty(Timer)) {
                        //提示框
                        //还需判断时间内容是否合法。
                        PublicDiaLog tvIssue = new PublicDiaLog(this);
                        tvIssue.initData(this, "ISSUE");
                        tvIssue.setClickListener(new PublicDiaLog.OnItemClickListener() {
                            @Override
                            public void onButtonOtherClick() {
                                ProgressUtil.show(getSupportFragmentManager());
                                mPresenter.addArticle(article, 1);
                            }

                            @Override
                            public void onButtonLoginClick() {
                                ProgressUtil.show(getSupportFragmentManager());
                                mPresenter.addArticle(article, 1);
                            }

                            @Override
                            public void onCancelClick() {
                                tvIssue.dismiss();
                            }
                        });
                        tvIssue.show();
                    } else {
                        ProgressUtil.show(getSupportFragmentManager());
                        mPresenter.addArticle(article, 1);
                    }
                } else {
                    article = new IssueArticleBean();
                    article.id = (-1);
                    article.mcnIdPushPlatForm = (mcnIdPushPlatFormList);
                    article.contentCategory = (String.valueOf(cId));
                    article.contentSubCategory = (String.valueOf(subCId));
                    article.coverList = (jsonToString);
                    article.coverCount = (String.valueOf(mSelectList.size()));
                    article.libraryType = ("1");
                    article.type = ("1");
                    article.title = (edTextTitle);
                    article.summary = (Summary1);
                    article.tagList = (tagList1);
                    //资料来源：1为线下整理，2为快速发稿，3为淘宝转载，4为全网监控===新写入
                    article.libraryFromType = ("");
                    article.isInCommon = ("0");
                    article.content = ("<p>" + mEditorContent.replaceAll("(?i)<br[^>]*>", "</p><P>") + "</p>");
                    article.scheduleTime = (Timer);
                    article.usePicturesId = (materialList);
                    if (!StringUtils.isEmpty(Timer)) {
                        //提示框
                        //还需判断时间内容是否合法。
                        PublicDiaLog tvIssue = new PublicDiaLog(this);
                        tvIssue.initData(this, "ISSUE");
                        tvIssue.setClickListener(new PublicDiaLog.OnItemClickListener() {
                            @Override
                            public void onButtonOtherClick() {
                                ProgressUtil.show(getSupportFragmentManager());
                                mPresenter.addArticle(article, 1);
                            }

                            @Override
                            public void onButtonLoginClick() {
                                ProgressUtil.show(getSupportFragmentManager());
                                mPresenter.addArticle(article, 1);
                            }

                            @Override
                            public void onCancelClick() {
                                tvIssue.dismiss();
                            }
                        });
                        tvIssue.show();
                    } else {
                        ProgressUtil.show(getSupportFragmentManager());
                        mPresenter.addArticle(article, 1);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private GridImageAdapter adapter;
    /**
     * Receives the grid's current count but sets a limit of 1 either way. It opens the image-only
     * gallery in multiple mode with a minimum of 1, and onActivityResult handles the result under
     * CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = count -> {
        if (count == 3) {
            maxSelectNum = 1;
        } else {
            maxSelectNum = 1;
        }
        //多选选择
        PictureSelector.create(NextActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    };

    /**
     * Both scans start at index 0 and run on their own. When both find a match, the text between
     * them becomes submitString and is added as a cover.
     */
    public void Intercepting() {
        //从HTML中截取第一个网络图片地址
        if (mEditorContent != null) {
            for (int i = 0; i < mEditorContent.length(); i++) {
                if (i + 5 < mEditorContent.length()) {
                    if (mEditorContent.substring(i, i + 5).equals("https")) {
                        startPosition = i;
                        break;
                    }
                } else if (i + 4 < mEditorContent.length()) {
                    if (mEditorContent.substring(i, i + 4).equals("http")) {
                        startPosition = i;
                        break;
                    }
                }
            }
            for (int n = 0; n < mEditorContent.length(); n++) {
                if (n + 3 < mEditorContent.length()) {
                    // Checks each three-letter image extension at n and, failing that, "jpeg"; the
                    // bound on n keeps both substrings within the string.
                    if (mEditorContent.substring(n, n + 3).equals("png") | mEditorContent.substring(n, n + 3).equals("svg") | mEditorContent.substring(n, n + 3).equals("gif") | mEditorContent.substring(n, n + 3).equals("jpg")) {
                        endPosition = n + 3;
                        break;
                    } else if (mEditorContent.substring(n, n + 4).equals("jpeg")) {
                        endPosition = n + 4;
                        break;
                    }

                }
            }
            if (startPosition != -1 && endPosition != -1) {
                submitString = mEditorContent.substring(startPosition, endPosition);
                LocalMedia localFile = new LocalMedia();
                localFile.setPath(submitString);
                mSelectList.add(localFile);
            }
        }
    }

    /**
     * Builds a new adapter over the same mSelectList on each call. The layout always has 4
     * columns; spanCount only reaches the adapter as its type, and the adapter allows at most 3
     * pictures.
     */
    private void initWidget(int spanCount, int deleteButtonMode) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        selectRecyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(mSelectList);
        adapter.setSelectMax(3);
        adapter.setType(spanCount);
        adapter.setDeleteButtonMode(deleteButtonMode);
        selectRecyclerView.setAdapter(adapter);

        // Tapping a cover opens the full-screen preview only when pictureToVideo maps its type to
        // 1.
        adapter.setOnItemClickListener((position, v) -> {
            if (mSelectList.size() > 0) {
                LocalMedia media = mSelectList.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                if (mediaType == 1) {
                    PictureSelector.create(NextActivity.this).externalPicturePreview(position, mSelectList);
                }
            }
        });
    }

    /**
     * Resets covers and upload state. The null fileMD5 makes the next cover JSON fall back to
     * submitString. It needs adapter set, which initView does.
     */
    public void clearList() {
        mSelectList.clear();
        uPloadPictureBeanList.clear();
        fileMD5 = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 100 returns the MCN list. The checked ids are collected and
                // deduplicated, and the label shows whether every entry is checked.
                case 100:
                    mcnIdList.clear();
                    mcnSimpleFormList = (List<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean>) data.getSerializableExtra("mcnSimpleFormList");
                    for (int i = 0; i < mcnSimpleFormList.size(); i++) {
                        if (mcnSimpleFormList.get(i).getChecked()) {
                            mcnIdList.add(mcnSimpleFormList.get(i).getMcnId());
                        }
                    }
                    //去重
                    HashSet<String> hs = new HashSet<>(mcnIdList);
                    mcnIdList.clear();
                    mcnIdList.addAll(hs);
                    if (getIsCheckedAll()) {
                        //账号已选择
                        selectAccount.setText(R.string.select_account);
                    } else {
                        selectAccount.setText(R.string.select_account_no);
                    }
                    break;
                // Processes each picked image. Files over 2 MiB (2,097,152 bytes) are compressed
                // and corrected for rotation; smaller ones are uploaded as they are.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> imageSelectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < imageSelectList.size(); i++) {
                        //判断选择的图片大小,大于2M执行压缩
                        File imageFile = new File(imageSelectList.get(i).getPath());
                        long imageLength = imageFile.length();
                        if (imageLength > 2 * 1024 * 1024) {
                            uploadImageFile = CompressHelper.getDefault(this).compressToFile(new File(imageSelectList.get(i).getPath()));
                            //检查图片是否旋转出错修正
                            Bitmap bitmap = BitmapFactory.decodeFile(uploadImageFile.getAbsolutePath());
                            Bitmap VerticalChange = BitmapUtils.reviewPicRotate(bitmap, uploadImageFile.getAbsolutePath());
                            File rotated = BitmapUtils.getFile(VerticalChange);
                            // Keeps the compressed file when the corrected bitmap could not be
                            // written to a file.
                            if (rotated != null) uploadImageFile = rotated;
                        } else {
                            uploadImageFile = new File(imageSelectList.get(i).getPath());
                        }
                        LogUtils.d("length" + imageLength);
                        // fileMD5 and uploadImageFile are overwritten for each picked file, so after the
                        // loop they describe only the last one. getImageFile, getMd5 and objectKey hand
                        // exactly that file to the presenter. A non-empty fileMD5 also switches
                        // the cover JSON in onClick to the uploaded-picture branch.
                        fileMD5 = Md5utils.getFileMD5(uploadImageFile);
                        coverURl = Md5utils.MD5Encode("https://media-bucket.storage.example/prod/user/image/"+fileMD5 + ".png");
                        mSelectList.addAll(imageSelectList);
                        //获取一套MD5值集合
                        UploadingPictureBean.PictureBeanList uPloadPictureBeanList1 = new UploadingPictureBean.PictureBeanList();
                        uPloadPictureBeanList1.fileMD5 = (fileMD5);
                        uPloadPictureBeanList1.coverURl = (coverURl);
                        uPloadPictureBeanList.add(uPloadPictureBeanList1);
                        adapter.setList(mSelectList);
                        adapter.notifyDataSetChanged();
                    }
                    //获取上传签名
                    ProgressUtil.show(getSupportFragmentManager());
                    mPresenter.setSignature("media-bucket", "cn-north-1");
                    break;
            }
        }
    }

    private List<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean> mcnSimpleFormList;

    /**
     * Returns false at the first unchecked entry; an empty list gives true. It reads
     * mcnSimpleFormList, which stays null until publishGraphicSuccess or a result for request 100.
     */
    public Boolean getIsCheckedAll() {
        boolean isAccount = true;
        for (int i = 0; i < mcnSimpleFormList.size(); i++) {
            if (!mcnSimpleFormList.get(i).getChecked()) {
                isAccount = false;
                break;
            }
        }
        return isAccount;
    }

    //选择类型
    private void showPickerView() {
        // Builds the "first/second" text from the label lists and takes the ids at the same
        // indices from the contributor or publish category list, using the same preference test as
        // initView.
        OptionsPickerView pv = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            String tx = options1Items.get(options1)
                    + "/" +
                    options2Items.get(options1).get(options2);
            if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                cId = contributorLinkageFormListBeans.get(options1).getId();
                subCId = contributorLinkageFormListBeans.get(options1).getContentSubCategoryFormList().get(options2).getId();
                selectContent.setText(tx);
            } else {
                cId = contentCategoryLinkageFormListBeans.get(options1).getId();
                subCId = contentCategoryLinkageFormListBeans.get(options1).getContentSubCategoryFormList().get(options2).getId();
                selectContent.setText(tx);
            }
        })
                .setTitleText("内容分类")
                .setTitleColor(Color.GRAY)
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(16)
                .setBgColor(Color.parseColor("#F6F7F6"))
                .setTitleSize(18)
                .setSubmitColor(getResources().getColor(R.color.search_bg))
                .setCancelColor(getResources().getColor(R.color.search_bg))
                .build();
        //二级联动效果
        pv.setPicker(options1Items, options2Items);
        pv.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void publishGraphicSuccess(PublishGraphicIndexBean.DataBean dataBean) {
        // Looks up the prefilled category and subcategory ids. Only when both names are found does
        // it set the picker text and adopt the ids as cId and subCId.
        if (dataBean != null) {
            List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean> contentCategoryLinkageFormList = dataBean.getContentCategoryLinkageFormList();
            for (int i = 0; i < contentCategoryLinkageFormList.size(); i++) {
                if (contentCategoryLinkageFormList.get(i).getId() == contentCategory) {
                    categoryName = contentCategoryLinkageFormList.get(i).getName();
                    List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean.ContentSubCategoryFormListBean> contentSubCategoryFormList = contentCategoryLinkageFormList.get(i).getContentSubCategoryFormList();
                    for (int j = 0; j < contentSubCategoryFormList.size(); j++) {
                        if (contentSubCategoryFormList.get(j).getId() == contentSubCategory) {
                            subCategoryName = contentSubCategoryFormList.get(j).getName();
                        }
                    }
                }
            }
            //筛选内容分类的id返回的名称
            if (!StringUtils.isEmpty(categoryName) && !StringUtils.isEmpty(subCategoryName)) {
                selectContent.setText(categoryName + "/" + subCategoryName);
                cId = contentCategory;
                subCId = contentSubCategory;
            }
            //筛选平台返回的ID
            List<PublishGraphicIndexBean.DataBean.PlatSimpleFormListBean> platSimpleFormList = dataBean.getPlatSimpleFormList();
            // Collects every returned platform id.
            for (int i = 0; i < platSimpleFormList.size(); i++) {
                pushLists.add(platSimpleFormList.get(i).getId());
            }
            //默认内容
            if (StringUtils.isEmpty(tvLabel.getText()) && dataBean.getTagList() != null) {
                tvLabel.setText(String.valueOf(dataBean.getTagList()));
            }
            //内容分类
            List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean> contentCategoryLinkageFormListBeans = dataBean.getContentCategoryLinkageFormList();
            //账号
            mcnSimpleFormList = dataBean.getMCNSimpleFormList();
            this.contentCategoryLinkageFormListBeans = contentCategoryLinkageFormListBeans;
            //默认赋值
            for (int i = 0; i < mcnSimpleFormList.size(); i++) {
                if (mcnSimpleFormList.get(i).getChecked()) {
                    mcnIdList.add(mcnSimpleFormList.get(i).getMcnId());
                }
            }
            HashSet<String> hashSet = new HashSet<>(mcnIdList);
            mcnIdList.clear();
            mcnIdList.addAll(hashSet);
            //选择分类数据改造
            for (int i = 0; i < contentCategoryLinkageFormListBeans.size(); i++) {
                //遍历JsonBean
                ArrayList<String> ProvinceList = new ArrayList<>();
                PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean jsonBean = contentCategoryLinkageFormListBeans.get(i);
                options1Items.add(jsonBean.getName());
                for (int x = 0; x < contentCategoryLinkageFormListBeans.get(i).getContentSubCategoryFormList().size(); x++) {
                    ProvinceList.add(contentCategoryLinkageFormListBeans.get(i).getContentSubCategoryFormList().get(x).getName());
                }
                options2Items.add(ProvinceList);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void graphicStimulateSuccess(ContributeTxtClassifyBean.DataBean dataBean1) {
        // Contributor version of the category setup: it restores the prefill and builds the picker
        // labels, but loads no accounts.
        if (dataBean1 != null) {
            List<ContributeTxtClassifyBean.DataBean.ContentCategoryLinkageFormListBean> contentCategoryLinkageFormList = dataBean1.getContentCategoryLinkageFormList();
            for (int i = 0; i < contentCategoryLinkageFormList.size(); i++) {
                if (contentCategoryLinkageFormList.get(i).getId() == contentCategory) {
                    categoryName = contentCategoryLinkageFormList.get(i).getName();
                    List<ContributeTxtClassifyBean.DataBean.ContentCategoryLinkageFormListBean.ContentSubCategoryFormListBean> contentSubCategoryFormList = contentCategoryLinkageFormList.get(i).getContentSubCategoryFormList();
                    for (int j = 0; j < contentSubCategoryFormList.size(); j++) {
                        if (contentSubCategoryFormList.get(j).getId() == contentSubCategory) {
                            subCategoryName = contentSubCategoryFormList.get(j).getName();
                        }
                    }
                }
            }
            //筛选内容分类的id返回的名称
            if (!StringUtils.isEmpty(categoryName) && !StringUtils.isEmpty(subCategoryName)) {
                selectContent.setText(categoryName + "/" + subCategoryName);
                cId = contentCategory;
                subCId = contentSubCategory;
            }
            //默认内容
            List<ContributeTxtClassifyBean.DataBean.ContentCategoryLinkageFormListBean> contentCategoryLinkageFormListBean = dataBean1.getContentCategoryLinkageFormList();
            contributorLinkageFormListBeans = contentCategoryLinkageFormListBean;
            if (StringUtils.isEmpty(tvLabel.getText()) && dataBean1.getTagList() != null) {
                tvLabel.setText(String.valueOf(dataBean1.getTagList()));
            }
            //选择分类数据改造
            for (int i = 0; i < contentCategoryLinkageFormListBean.size(); i++) {
                //遍历JsonBean
                ArrayList<String> ProvinceList = new ArrayList<>();
                ContributeTxtClassifyBean.DataBean.ContentCategoryLinkageFormListBean jsonBean = contentCategoryLinkageFormListBean.get(i);
                options1Items.add(jsonBean.getName());
                for (int x = 0; x < contentCategoryLinkageFormListBean.get(i).getContentSubCategoryFormList().size(); x++) {
                    ProvinceList.add(contentCategoryLinkageFormListBean.get(i).getContentSubCategoryFormList().get(x).getName());
                }
                options2Items.add(ProvinceList);
            }
        }
    }

    /**
     * Either message "success" or status "ok" counts as success. Every branch hides the progress
     * dialog first.
     */
    @Override
    public void addArticleSuccess(IssueSuccessBean.DataBean dataBean1) {
        //先取消对话框
        ProgressUtil.dis();
        // SendUy and SendB open the article library after one second. SendBy closes back on
        // success. Every other mode reports by the server result, returns home and writes the
        // bury point.
        if ((TextUtils.equals("SendUy", consultType)) | (TextUtils.equals("SendB", consultType))) {
            if (dataBean1.getMessage().equals("success") || dataBean1.getStatus().equals("ok")) {
                BamToast.showText(GWApplication.getAppContext(), R.string.issue_success, false);
                new RxTimer().timer(1000, this::article);
            } else {
                BamToast.showText(GWApplication.getAppContext(), R.string.issue_error, true);
            }
        } else {
            // SendBy closes back only when the server reports success.
            if (TextUtils.equals("SendBy", consultType)) {
                if (dataBean1.getMessage().equals("success") || dataBean1.getStatus().equals("ok")) {
                    BamToast.showText(GWApplication.getAppContext(), R.string.issue_success, false);
                    new RxTimer().timer(1000, this::save);
                } else {
                    BamToast.showText(GWApplication.getAppContext(), R.string.issue_error, true);
                }
            } else {
                if (dataBean1.getMessage().equals("success") || dataBean1.getStatus().equals("ok")) {
                    BamToast.showText(GWApplication.getAppContext(), R.string.issue_success, false);
                    // Returns home after one second; the bury-point record is written immediately,
                    // not when the timer fires.
                    new RxTimer().timer(1000, this::issue);
                    //记录
                    BuryPointUtil.writeTextToFile("10051");
                } else {
                    BamToast.showText(GWApplication.getAppContext(), R.string.issue_error, true);
                }
            }
        }
    }

    /**
     * In SendBy, success closes this screen after one second without a toast, and failure shows
     * nothing. Other modes toast and then return home.
     */
    @Override
    public void addCommonSuccess(OperateMessageBean.DataBean dataBean1) {
        ProgressUtil.dis();
        if (TextUtils.equals("SendBy", consultType)) {
            if (dataBean1.getMessage().equals("success") || dataBean1.getStatus().equals("ok")) {
                new RxTimer().timer(1000, this::save);
            }
        } else {
            if (dataBean1.getMessage().equals("success") || dataBean1.getStatus().equals("ok")) {
                BamToast.showText(GWApplication.getAppContext(), R.string.submitted_success, false);
                new RxTimer().timer(1000, this::issue);
            } else {
                BamToast.showText(GWApplication.getAppContext(), R.string.submit_failure, true);
            }
        }
    }

    /**
     * SendUy and SendB close this screen after one second on success. Other modes open the draft
     * box at once.
     */
    @Override
    public void addSaveSuccess(IssueSuccessBean.DataBean dataBean1) {
        ProgressUtil.dis();
        if ((TextUtils.equals("SendUy", consultType)) | (TextUtils.equals("SendB", consultType))) {
            if (dataBean1.getMessage().equals("success") || dataBean1.getStatus().equals("ok")) {
                BamToast.showText(GWApplication.getAppContext(), R.string.save_success, false);
                new RxTimer().timer(1000, this::save);
            } else {
                BamToast.showText(GWApplication.getAppContext(), R.string.save_error, true);
            }
        } else {
            if (dataBean1.getMessage().equals("success") || dataBean1.getStatus().equals("ok")) {
                BamToast.showText(GWApplication.getAppContext(), R.string.save_success, false);
                //去草稿箱
                goTempBox();
            } else {
                BamToast.showText(GWApplication.getAppContext(), R.string.save_error, true);
            }
        }
    }

    //时间选择器
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public void timeAdd() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this);
        timePickerDialog.setDialogMode(1);
        timePickerDialog.show();
        timePickerDialog.setTimePickListener((year1, month2, day3, hour, minute) -> {
            //选择时间的显示在一个TextView上
            selectTime.setText(year1 + "-" + month2 + "-" + day3 + " " + hour + ":" + minute);
            Timer = year1 + "-" + month2 + "-" + day3 + " " + hour + ":" + minute + ":" + TimeUtils.date2String(new Date(), new SimpleDateFormat("ss"));
        });
    }

    /**
     * Only updates the "n/120" counter, and shows a toast whenever the length reaches 120 or more;
     * it does not shorten the text.
     */
    private void afterTextChanged() {
        edComment.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                tvComment.setText(s.length() + "/120");
                if (s.length() >= 120) {
                    ToastUtils.showLong(R.string.forbid_intimate);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    @Override
    public File getImageFile() {
        return uploadImageFile;
    }

    @Override
    public String getMd5() {
        return fileMD5;
    }

    /**
     * Matches the path in the cover URLs built in onClick, so the uploaded object and the
     * submitted cover share one key.
     */
    @Override
    public String objectKey() {
        return "prod/user/image/" + fileMD5 + ".png";
    }

    @Override
    public void setSignatureSuccess(String k) {
    }

    @Override
    public void imageResizeSuccess(String newUrl) {
    }

    @Override
    public void loadVideoSuccess() {

    }

    /**
     * Timer callback; the long argument is not used. It navigates to the main screen.
     */
    private void issue(long aLong) {
        //返回首页
        IntentUtil.get().goActivity(this, MainActivity.class);
    }

    /**
     * Closes the editor screen registered as "SendByActivity", then this one, returning to
     * whatever lies beneath them.
     */
    private void save(long aLong) {
        //返回草稿箱
        DestroyActivityUtil.destoryActivity("SendByActivity");
        finish();
    }
    /**
     * Timer callback that opens the article library.
     */
    private void article(long aLong) {
        //去常用库
        IntentUtil.get().goActivity(this, ArticleLibraryActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in initView.
        EventBus.getDefault().unregister(this);
        BamToast.cancel();
    }

    /**
     * Rebuilds the account list from each event. An event with no MCNs leaves it empty, which
     * blocks publishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveData(McnPlatEvent item) throws Exception {
        mcnIdPushPlatFormList.clear();
        List<McnVideoBean.DataBean.McnBean> mcnBeans = item.getMcnBeans();
        if (mcnBeans.size() > 0) {
            for (int i = 0; i < mcnBeans.size(); i++) {
                IssueArticleBean.mcnIdPushPlatForm m = new IssueArticleBean.mcnIdPushPlatForm();
                m.mcnId = mcnBeans.get(i).getMcnId();
                ArrayList<Integer> integers = new ArrayList<>();
                for (int j = 0; j < mcnBeans.get(i).getAccount().size(); j++) {
                    integers.add(mcnBeans.get(i).getAccount().get(j).getId());
                }
                m.pushList = integers;
                mcnIdPushPlatFormList.add(m);
            }
            //遍历检测所有小平台选择了没有
            for (int i = 0; i < mcnBeans.size(); i++) {
                if (mcnBeans.get(i).getAccount().size() > 0) {
                    hasPlat = true;
                }
            }
        }
    }

    /**
     * Opens the draft list at position 0, then closes the editor and this screen through the name
     * map.
     */
    public void goTempBox() {
        Intent intent = new Intent(this, LocalDraftActivity.class);
        intent.putExtra("position", 0);
        startActivity(intent);
        DestroyActivityUtil.destoryActivity("SendByActivity");
        DestroyActivityUtil.destoryActivity("NextActivity");
    }
}
