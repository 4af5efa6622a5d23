/*
 * Runs the video post form: the user picks and uploads a video, picks a cover, enters title,
 * summary and tags, chooses a two-level category, target accounts and an optional schedule, then
 * publishes, contributes, saves a draft or, in review mode, passes or rejects an article. The
 * hosting activity's consult_type extra picks the mode (DRAFTS, COMPILE, CHECK, or anything else
 * for a new post), and the saved "position" value "3" switches to the contribute path. initView
 * fills the form and asks mPresenter for category and account data. The presenter's …Success
 * callbacks fill the picker lists and labels. Clicks, onActivityResult and the EventBus handlers
 * store choices in fields (cId, uRl, videoMd5, Timer, mcnIdPushPlatFormList, mcnId, platIDs),
 * which the submit branches read to build the request beans.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.GWApplication;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticlePassRequest;
import com.solrirex.varysandroid.bean.CancelTimeBean;
import com.solrirex.varysandroid.bean.CheckArticleBean;
import com.solrirex.varysandroid.bean.CheckPlatEvent;
import com.solrirex.varysandroid.bean.CloseActivityEvent;
import com.solrirex.varysandroid.bean.CommonDetailBean;
import com.solrirex.varysandroid.bean.ContributeVideoClassifyBean;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.McnPlatEvent;
import com.solrirex.varysandroid.bean.McnVideoBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.bean.RejectEvent;
import com.solrirex.varysandroid.bean.ReportersContributeRequest;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.ui.content.ui.LocalDraftActivity;
import com.solrirex.varysandroid.ui.issue.contract.NewVideoContract;
import com.solrirex.varysandroid.ui.issue.presenter.NewVideoPresenter;
import com.solrirex.varysandroid.ui.mine.adapter.AddImgLayoutAdapter;
import com.solrirex.varysandroid.ui.mine.adapter.VideoLayoutAdapter;
import com.solrirex.varysandroid.ui.mine.ui.CheckAccountActivity;
import com.solrirex.varysandroid.ui.mine.ui.RejectReasonFragment;
import com.solrirex.varysandroid.ui.shortvideo.ui.sendShort.PublishAccountActivity;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.Md5utils;
import com.solrirex.varysandroid.utils.RxTimer;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.RoundCornerImageView;
import com.solrirex.varysandroid.view.RoundImageView;
import com.solrirex.varysandroid.view.dialog.CertificationDiaLog;
import com.solrirex.varysandroid.view.dialog.PublicDiaLog;
import com.solrirex.varysandroid.view.toast.BamToast;
import com.solrirex.varysandroid.view.widget.views.TimePickerDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频发布
 */

public class NewVideoFragment extends BaseFragment<NewVideoPresenter>
        implements NewVideoContract.View, View.OnClickListener, SendVideoActivity.SaveVideoInterFace, TextWatcher {

    @BindView(R.id.p_bot_iv)
    ImageView bot_iv;
    @BindView(R.id.check_article)
    LinearLayout check_article;
    @BindView(R.id.edComment)
    EditText edComment;
    @BindView(R.id.layout_video)
    LinearLayout layoutVideo;
    @BindView(R.id.line_view)
    View lineView;
    /**
     * Upload overlay. uploadFilesProgressBar shows it while a transfer reports progress, and
     * checkVideoSuccess, getUploadError and a finished upload hide it again.
     */
    @BindView(R.id.progress)
    RelativeLayout mProgress;
    /**
     * Its width is set in uploadFilesProgressBar as the share of bot_iv's width that matches the
     * percentage uploaded.
     */
    @BindView(R.id.p_cover_iv)
    RoundCornerImageView p_cover_iv;
    @BindView(R.id.selectTime)
    TextView selectTime;
    @BindView(R.id.timedSend)
    LinearLayout timedSend;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvCover)
    LinearLayout tvCover;
    @BindView(R.id.tvImg)
    RoundImageView tvImg;
    @BindView(R.id.tvPercent)
    TextView tvPercent;
    @BindView(R.id.tvSelected)
    TextView tvSelected;
    @BindView(R.id.tvUploadAgain)
    TextView tvUploadAgain;
    @BindView(R.id.tvVideoContribute)
    Button tvVideoContribute;
    @BindView(R.id.tvVideoIssue)
    Button tvVideoIssue;
    @BindView(R.id.tvVideoLabel)
    EditText tvVideoLabel;
    @BindView(R.id.tvVideoTitle)
    EditText tvVideoTitle;
    @BindView(R.id.upPb)
    ProgressBar upPb;
    @BindView(R.id.uploadVideo)
    TextView uploadVideo;
    @BindView(R.id.uploadVideoFailure)
    ImageView uploadVideoFailure;
    @BindView(R.id.video_layout)
    LinearLayout videoLayout;
    @BindView(R.id.videoPlayer)
    JCVideoPlayerStandard videoPlayer;
    @BindView(R.id.video_reject)
    TextView videoReject;
    @BindView(R.id.videoView)
    View videoView;
    @BindView(R.id.selectContent)
    TextView selectContent;
    @BindView(R.id.selectAccount)
    TextView selectAccount;
    @BindView(R.id.img_reject)
    TextView imgReject;
    @BindView(R.id.layoutImg)
    LinearLayout layoutImg;
    @BindView(R.id.layout_img)
    LinearLayout layout_img;
    /**
     * Mode from the hosting activity's consult_type extra. DRAFTS and COMPILE prefill from a
     * serialized detail, CHECK loads an article for review, and any other value, null included,
     * starts an empty post. Most submit branches switch on it.
     */
    private String consultType;
    private CommonDetailBean.CommonDetialFormBean commonDetialFormBean;
    private ArticleDetailsBean.DataBean.ArticleDetailFormBean articleDetailForm;
    /**
     * True once a video has been uploaded or confirmed by checkVideoSuccess. PictureSelector then
     * previews the current video on a tvImg tap instead of opening the gallery, and a cancelled
     * gallery pick sets it back to false.
     */
    private boolean isAdd = false;
    /**
     * Cover id. It comes from a loaded detail's getCoverId or from getVodTaskIdSuccess. It is
     * passed to SelectCoverActivity as "id" and sent as videoCover in every article and contribute
     * request built here.
     */
    private int VodTaskId = 0;
    /**
     * Category tree for the publish path. publishGraphicSuccess stores it and rebuilds
     * options1Items/options2Items from it in the same order, so showPickerView can map picked
     * positions back to ids through it.
     */
    private List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean> contentCategoryLinkageFormListBeans = new ArrayList<>();
    /**
     * Category tree for position "3". videoStimulateSuccess stores it, and showPickerView reads
     * ids from it when the saved position is "3".
     */
    private List<ContributeVideoClassifyBean.DataBean.ContentCategoryLinkageFormListBean> videoSubmissionsLinkageFormList = new ArrayList<>();
    /**
     * One entry per account group chosen, rebuilt on each McnPlatEvent by receiveData. Publishing
     * stops with a toast while it is empty.
     */
    private List<IssueArticleBean.mcnIdPushPlatForm> mcnIdPushPlatFormList = new ArrayList<>();
    //一级分类
    private ArrayList<String> options1Items = new ArrayList<>();
    //二级分类
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private String tvContent;
    /**
     * Ids chosen in showPickerView. When both are 0, nothing was picked in this session, and the
     * request builders fall back to contentCategory/contentSubCategory.
     */
    private int cId = 0;
    private int subCId = 0;
    /**
     * Names found for the saved ids by the category callbacks. When both stay empty, the label
     * shows 内容分类.
     */
    private String categoryName = "";
    private String subCategoryName = "";
    /**
     * mcnIds of the checked entries in mcnSimpleFormList. It is rebuilt through a HashSet to drop
     * duplicates, so the order is not kept: ["a","b","a"] leaves two ids in any order.
     */
    private List<String> mcnIdList = new ArrayList<>();
    private List<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean> mcnSimpleFormList;
    /**
     * Platform ids from publishGraphicSuccess, appended on each call to that callback.
     */
    private List<Integer> pushLists = new ArrayList<>();
    /**
     * Saved category ids from a draft, edited post or reviewed article, and 0 for a fresh post.
     * Validation treats contentCategory 0 together with cId 0 as "no category".
     */
    private int contentSubCategory = 0;
    private int contentCategory = 0;
    /**
     * Set to true by receiveData when any chosen account group has at least one account.
     */
    private boolean hasPlat = false;
    private int articleStatus = -1;
    /**
     * Local path of the picked video. It is the Glide thumbnail source in checkVideoSuccess, the
     * file measured in onActivityResult, and the file returned by getVideoFile.
     */
    private String videoUrl;
    /**
     * Cover URL from the "URl" extra of a cover result. Issue and contribute require it, and it is
     * written as both des_url and url in the cover JSON.
     */
    private String uRl;
    /**
     * MD5 of uRl, stored as the cover's "name".
     */
    private String coverURl;
    private String tvTitle;
    private String tvLabel;
    /**
     * Schedule string in the form year-month-day hour:minute:seconds. Empty or null means send
     * now. timeAdd sets it, or it is loaded from a reviewed article's scheduleTime.
     */
    public String Timer;
    private String tvSummery;
    /**
     * Duration in milliseconds and size in bytes of the picked video, with vodCnt derived from the
     * duration. All three are handed out through getTVDuration, getBytesLength and getVodCnt.
     */
    private long tvDuration;
    private int tvBytesLength;
    private int vodCnt;
    /**
     * Review row from the "article" extra in CHECK mode. It supplies the id, type and source used
     * by pass, reject and the schedule update.
     */
    private CheckArticleBean.DataBean.ResultDataBean resultBean;
    private String check_id;
    private int check_type;
    /**
     * MD5 of the picked video file. It names the uploaded object in objectKey and in the content
     * URLs. When it is empty, a draft or edited post keeps its existing content URL.
     */
    private String videoMd5;
    /**
     * Static, so it is shared by every instance. The schedule dialog listeners read it when a
     * button is tapped and get whatever request was last assigned here.
     */
    private static IssueArticleBean issueArticle;
    /**
     * Parts of the last picked schedule time. timeAdd stores them so that
     * updateScheduleTimeSuccess can redraw the label once the server confirms.
     */
    private String year;
    private String month;
    private String day;
    private String hour;
    private String minute;
    /**
     * Task id from the fragment arguments, sent with upTaskInfo after a successful contribute.
     */
    private int taskID;

    /**
     * Single-slot array sent as ArticlePassRequest.mcnIds. getMcnData fills it from the article's
     * first mcn, and receivePlat replaces it with the chosen one.
     */
    private String[] mcnId = new String[1];

    /**
     * Ids of the article's active platforms, collected by getMcnData and copied into platIDs.
     */
    private List<Integer> platformID = new ArrayList<>();
    /**
     * From the arguments. Approval sends it as reviewType + 1, and it is also handed to
     * RejectReasonFragment.
     */
    private int checkType = 0;
    private int[] platIDs;

    @Override
    protected int getLayoutId() {
        return R.layout.new_video_layout;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Packs the four ints into the fragment arguments. initView reads taskID and checkType back,
     * each defaulting to 0 when the key is absent.
     */
    public static NewVideoFragment newInstance(int timeCategory, int mPage, int taskID, int checkType) {
        NewVideoFragment fragment = new NewVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeCategory", timeCategory);
        bundle.putInt("mPage", mPage);
        bundle.putInt("checkType", checkType);
        bundle.putInt("taskID", taskID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(View view) {
        // Registering here pairs with the unregister in onDestroy. receiveData and receivePlat
        // only get events between those two points.
        EventBus.getDefault().register(this);
        consultType = getActivity().getIntent().getStringExtra("consult_type");
        taskID = getArguments().getInt("taskID", 0);
        checkType = getArguments().getInt("checkType", 0);
        getActivity().getIntent().getStringExtra("HuaWeiYunVideoUrl");
        edComment.addTextChangedListener(this);
        // Hands this fragment to SendVideoActivity as its SaveVideoInterFace, the interface whose
        // save() is implemented below.
        SendVideoActivity.onSaveVideoBean(this);
        // These views are dispatched to onClick through setOnClickListener. tvVideoContribute,
        // btn_reject and btn_pass reach the same method through the @OnClick annotation instead.
        tvImg.setOnClickListener(this);
        tvCover.setOnClickListener(this);
        timedSend.setOnClickListener(this);
        selectContent.setOnClickListener(this);
        selectAccount.setOnClickListener(this);
        tvUploadAgain.setOnClickListener(this);
        tvVideoIssue.setOnClickListener(this);
        // For position "3" users whose stored id_card value is not 3, a certification dialog opens
        // and receives that value.
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position")) && SPUtils.getInstance().getInt("id_card")!=3) {
            CertificationDiaLog.Certification(getActivity(), SPUtils.getInstance().getInt("id_card"));
        }

        // Draft restore. The "data" extra must be an ArticleDetailsBean.DataBean. String.valueOf
        // turns a null summary, title or tag list into the text "null" instead of throwing.
        if (TextUtils.equals("DRAFTS", consultType)) {
            ArticleDetailsBean.DataBean data = (ArticleDetailsBean.DataBean) getActivity().getIntent()
                    .getSerializableExtra("data");
            articleDetailForm = data.getArticleDetailForm();
            String content = articleDetailForm.getContent();
            String summary = articleDetailForm.getSummary();
            String tagList = articleDetailForm.getTagList();
            contentCategory = articleDetailForm.getContentCategory();
            contentSubCategory = articleDetailForm.getContentSubCategory();
            VodTaskId = articleDetailForm.getCoverId();
            String title = articleDetailForm.getTitle();
            edComment.setText(String.valueOf(summary));
            tvVideoTitle.setText(String.valueOf(title));
            tvVideoLabel.setText(String.valueOf(tagList));

            videoPlayer.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            // The same content URL feeds both the Glide thumbnail target and the player's setUp.
            Glide.with(getActivity())
                    .load(content)
                    .into(videoPlayer.thumbImageView);

            videoPlayer.setUp(String.valueOf(content) , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
            // Concatenates the raw ids, so category 3 with subcategory 12 shows "312". This keeps
            // the label non-empty for the category check until a category callback replaces it
            // with names.
            selectContent.setText(""+contentCategory+contentSubCategory);
        } else if (TextUtils.equals("COMPILE", consultType)) {
            // Edited-post restore, the same as the draft path but reading a
            // CommonDetailBean.CommonDetialFormBean from "data".
            commonDetialFormBean = (CommonDetailBean.CommonDetialFormBean) getActivity().getIntent()
                    .getSerializableExtra("data");
            String content = commonDetialFormBean.getContent();
            String summary = commonDetialFormBean.getSummary();
            String tagList = commonDetialFormBean.getTagList();
            contentCategory = commonDetialFormBean.getContentCategory();
            contentSubCategory = commonDetialFormBean.getContentSubCategory();
            VodTaskId = commonDetialFormBean.getCoverId();
            String title = commonDetialFormBean.getTitle();
            edComment.setText(String.valueOf(summary));
            tvVideoTitle.setText(String.valueOf(title));
            tvVideoLabel.setText(String.valueOf(tagList));

            videoPlayer.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            Glide.with(getActivity())
                    .load(content)
                    .into(videoPlayer.thumbImageView);

            videoPlayer.setUp(String.valueOf(content) , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
            selectContent.setText(""+contentCategory+contentSubCategory);
        } else if (TextUtils.equals("CHECK", consultType)) {
            // Review mode. The pass/reject panel shows, the issue and contribute buttons are
            // hidden, and the form is filled later by articleDetailsSuccess. check_id must parse
            // as an int for the details request.
            Serializable article = getActivity().getIntent().getSerializableExtra("article");
            resultBean = (CheckArticleBean.DataBean.ResultDataBean) article;
            check_id = resultBean.getId();
            check_type = resultBean.getType();
            articleStatus = resultBean.getStatus();
            check_article.setVisibility(View.VISIBLE);
            tvVideoIssue.setVisibility(View.GONE);
            tvVideoContribute.setVisibility(View.GONE);
            mPresenter.articleDetails(Integer.parseInt(check_id), 1, check_type, 1);

        }

        // Position "3" gets the contribute button, no account or schedule rows, and the contribute
        // category tree. Every other position gets the publish category tree and account data.
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
            tvVideoContribute.setVisibility(View.VISIBLE);
            selectAccount.setVisibility(View.GONE);
            timedSend.setVisibility(View.GONE);
            mPresenter.videoStimulate();
        } else {
            // Without this test, the else branch would show the issue button again in review mode.
            if(TextUtils.equals("CHECK",consultType)){
                tvVideoIssue.setVisibility(View.GONE);
            }else {
                tvVideoIssue.setVisibility(View.VISIBLE);
            }
            mPresenter.publishGraphic();
        }

    }

    /**
     * Fills the review form from the loaded article. getMcnData runs right after articleDetailForm
     * is assigned because it reads that form's platform and mcn lists. videoLayout is emptied
     * first so a repeated response does not add a second video panel.
     */
    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean bean) {
        if (bean != null) {
            videoLayout.removeAllViews();
            articleDetailForm = bean.getArticleDetailForm();
            getMcnData();
            contentCategory = articleDetailForm.getContentCategory();
            contentSubCategory = articleDetailForm.getContentSubCategory();
            tvVideoTitle.setText(String.valueOf(articleDetailForm.getTitle()));
            edComment.setText(String.valueOf(articleDetailForm.getSummary()));
            tvVideoLabel.setText(String.valueOf(articleDetailForm.getTagList()));
            // Same label format as receivePlat, for example "选择账号（name）".
            String selectCount = "选择账号（" + articleDetailForm.getMcnName() + "）";
            selectAccount.setText(selectCount);
            Timer = articleDetailForm.getScheduleTime();
            selectTime.setText(Timer);
            VodTaskId = articleDetailForm.getCoverId();
            String content = articleDetailForm.getContent();

            videoPlayer.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(content)
                    .into(videoPlayer.thumbImageView);

            videoPlayer.setUp(String.valueOf(content) , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");

            // Screening results. Detail index 2 holds the video verdict and index 1 the image
            // verdict. The video panel shows only when terro is non-empty, and the image panel
            // only when sugMsg has entries.
            ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean
                    filtrateDetail = articleDetailForm.getFiltrateDetail();

            if (filtrateDetail!=null) {
                List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean>
                        detail = filtrateDetail.getDetail();

                if (detail != null && detail.size() > 0) {
                    ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.VideoBean
                            video = detail.get(2).getVideo();
                    if (video != null && !TextUtils.isEmpty(video.getTerro())) {
                        layoutVideo.setVisibility(View.VISIBLE);
                        videoLayout(detail);
                    }
                }

                if (detail != null && detail.size() > 0) {
                    ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.ImageBean
                            image = detail.get(1).getImage();

                    if (image != null && image.getSugMsg().size() > 0) {
                        layout_img.setVisibility(View.VISIBLE);
                        addImgLayout(detail);
                    }
                }
            }
            // Requested after contentCategory and contentSubCategory are set, so that
            // publishGraphicSuccess can match them to names.
            mPresenter.publishGraphic();
        }
    }

    /**
     * Adds one horizontal row to layoutImg per sugMsg entry, titled with that entry's name, and
     * gives every row's adapter the whole sugMsg list. Status 1 labels imgReject 重审, 2 labels it
     * 驳回, and any other value leaves its text as it was.
     */
    private void addImgLayout(List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean> detail) {
        ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.ImageBean image = detail.get(1)
                .getImage();
        if (image != null) {
            int sugStatus = image.getSugStatus();
            if (sugStatus == 1) {
                imgReject.setText("重审");
            }
            if (sugStatus == 2) {
                imgReject.setText("驳回");
            }
            List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.ImageBean.SugMsgBean>
                    sugMsg = image.getSugMsg();
            if (sugMsg != null && sugMsg.size() > 0) {
                for (int i = 0; i < sugMsg.size(); i++) {
                    LinearLayout layoutView = (LinearLayout) View.inflate(getActivity(), R.layout.add_img_layout, null);
                    TextView title = layoutView.findViewById(R.id.title);
                    title.setText(sugMsg.get(i).getName());
                    RecyclerView imgRecyclerView = layoutView.findViewById(R.id.imgRecyclerView);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    imgRecyclerView.setLayoutManager(linearLayoutManager);
                    AddImgLayoutAdapter addImgLayoutAdapter = new AddImgLayoutAdapter(R.layout.add_img_layout_item, sugMsg);
                    imgRecyclerView.setAdapter(addImgLayoutAdapter);
                    layoutImg.addView(layoutView);
                }
            }
        }
    }

    @Override
    public void checkPass() {
        ProgressUtil.dis();
        createDialog();
    }

    @Override
    public void updateScheduleTimeSuccess(CancelTimeBean.DataBean bean) {
        ProgressUtil.dis();
        if (TextUtils.equals("success", bean.getMessage())) {
            selectTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
        }
    }

    /**
     * The dialog has no title and a transparent window background, so only the inflated card
     * shows. Outside touches don't close it, which leaves OK as the way out. OK posts
     * RejectEvent(true) and finishes the host activity.
     */
    public void createDialog() {
        final Dialog dialog = new Dialog(getContext());//创建一个Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉Dialog标题栏
        View addPass = LayoutInflater.from(getContext()).inflate(R.layout.focus_dialog, null); //实例化布局
        TextView tv_content = (TextView) addPass.findViewById(R.id.tv_content);
        TextView tv_submit = (TextView) addPass.findViewById(R.id.tv_ok);
        tv_content.setText("审核通过！");
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(addPass); //将布局填充在Dialog中
        tv_submit.setOnClickListener(view -> {
            dialog.dismiss();
            EventBus.getDefault().post(new RejectEvent(true));
            getActivity().finish();
        });
    }

    /**
     * Same status labelling as addImgLayout, for videoReject. The single VideoBean is wrapped in a
     * one-item list for VideoLayoutAdapter inside a vertical list.
     */
    private void videoLayout(List<ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean> detail) {
        ArticleDetailsBean.DataBean.ArticleDetailFormBean.FiltrateDetailBean.DetailBean.VideoBean video = detail.get(2)
                .getVideo();
        if (video != null) {
            int sugStatus = video.getSugStatus();
            if (sugStatus == 1) {
                videoReject.setText("重审");
            }
            if (sugStatus == 2) {
                videoReject.setText("驳回");
            }
            LinearLayout layoutView = (LinearLayout) View.inflate(getActivity(), R.layout.video_layout, null);
            RecyclerView mRecyclerView = layoutView.findViewById(R.id.video_recycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(linearLayoutManager);
            VideoLayoutAdapter videoLayoutAdapter = new VideoLayoutAdapter(R.layout
                    .video_layout_item, Collections.singletonList(video));
            mRecyclerView.setAdapter(videoLayoutAdapter);
            videoLayout.addView(layoutView);
        }
    }

    @Override
    @OnClick({R.id.tvVideoContribute, R.id.btn_reject, R.id.btn_pass})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pass://通过
                // Builds the approval request from the loaded article and overlays what the
                // reviewer can edit: title, summary, tags, category, accounts (mcnId, platIDs) and
                // schedule. reviewType is checkType + 1, so checkType 0 sends 1.
                ArticlePassRequest requestBean = new ArticlePassRequest();
                requestBean.reviewType = checkType + 1;
                requestBean.id = resultBean.getId();
                requestBean.type = resultBean.getType() + "";
                requestBean.title = tvVideoTitle.getText().toString().trim();
                requestBean.content = articleDetailForm.getContent();
                requestBean.source = resultBean.getArtSource() + "";
                requestBean.contentJson = articleDetailForm.getContentJson();
                requestBean.coverList = articleDetailForm.getCoverList();
                requestBean.coverId = articleDetailForm.getCoverId();
                requestBean.entryDate = articleDetailForm.getEntryDate();
                requestBean.originDate = articleDetailForm.getOriginDate();
                requestBean.sourceUrl = articleDetailForm.getSourceUrl();
                requestBean.isComment = articleDetailForm.getIsComment();
                requestBean.isDeclareOriginal = articleDetailForm.getIsDeclareOriginal();
                requestBean.reward = articleDetailForm.getIsReward();
                requestBean.summary = edComment.getText().toString().trim();

                // For an article saved as 3/12 with no pick, the request sends 3/12. Picking 5/7
                // sends 5/7.
                if (cId == 0 && subCId == 0) {
                    requestBean.contentCategory = contentCategory;
                    requestBean.contentSubCategory = contentSubCategory;
                } else {
                    requestBean.contentCategory = cId;
                    requestBean.contentSubCategory = subCId;
                }
                requestBean.tagList = tvVideoLabel.getText().toString().trim();
                requestBean.isPublishNational = articleDetailForm.getIsPublishNational();
                requestBean.isInChosen = articleDetailForm.getIsInChosen();
                requestBean.isInPopup = articleDetailForm.getIsInPopup();
                requestBean.platformIds = platIDs;
                requestBean.mcnIds = mcnId;
                // isSchedule follows Timer: 1 when a schedule string is present, 0 when it is null
                // or empty.
                if (!TextUtils.isEmpty(Timer)) {
                    requestBean.isSchedule = 1;
                } else {
                    requestBean.isSchedule = 0;
                }
                requestBean.scheduleTime = Timer;
                // checkPass dismisses this progress dialog.
                ProgressUtil.show(getChildFragmentManager());
                mPresenter.checkArticlePass(requestBean);
                break;
            case R.id.btn_reject://驳回
                // check_id is split on spaces to form the id array, so an id without spaces gives
                // a one-element array.
                RejectReasonFragment dialog = RejectReasonFragment.getInstance(resultBean
                        .getType(), check_id.split(" "), checkType);
                dialog.show(getActivity().getFragmentManager(), "reject");
                break;
            case R.id.selectAccount:
                // In review mode, CheckAccountActivity gets the loaded article as "detail".
                // Otherwise PublishAccountActivity opens with type 1.
                if (TextUtils.equals("CHECK", consultType)) {
                    Intent intent = new Intent(getActivity(), CheckAccountActivity.class);
                    intent.putExtra("detail", articleDetailForm);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), PublishAccountActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
            case R.id.selectContent://内容分类
                showPickerView();
                break;
            case R.id.timedSend://定时发送
                timeAdd();
                break;
            case R.id.tvCover:
                // Request code 1. onActivityResult reads the cover URL from "URl" for codes 1 and
                // 2.
                Intent intent = new Intent(getActivity(), SelectCoverActivity.class).putExtra("id", VodTaskId);
                startActivityForResult(intent, 1);
                break;
            case R.id.tvImg://视频点击
                // The first tap opens the gallery. Once isAdd is true, the tap previews the
                // current video instead.
                PictureSelector(1);
                uploadVideo.setVisibility(View.GONE);
                break;
            case R.id.tvUploadAgain://重新上传
                // With a video already in place, type 2 reopens the gallery for a replacement.
                PictureSelector(2);
                break;
            case R.id.tvVideoIssue://发布
                // Issue checks, in order: summary, title, category, tags, cover, accounts. The
                // first missing item shows its toast and stops. Full-width commas in the tags
                // become ASCII commas, so "a，b" is sent as "a,b".
                tvTitle = tvVideoTitle.getText().toString();
                tvLabel = tvVideoLabel.getText().toString();
                if (tvLabel.contains("，")) {
                    tvLabel = tvLabel.replace("，", ",");
                }
                tvSummery = edComment.getText().toString();
                tvContent = selectContent.getText().toString();
                if (StringUtils.isEmpty(tvSummery)) {
                    ToastUtils.showShort(R.string.input_content_abstract);
                    return;
                }
                if (StringUtils.isEmpty(tvTitle)) {
                    ToastUtils.showShort(R.string.input_headline);
                    return;
                }
                // Fails when the label is empty or when neither a picked nor a saved category id
                // exists. A fresh post has contentCategory 0, so it needs a pick.
                if (StringUtils.isEmpty(tvContent) || (cId == 0 && contentCategory == 0)) {
                    ToastUtils.showShort(R.string.input_content_classify);
                    return;
                }
                if (StringUtils.isEmpty(tvLabel)) {
                    ToastUtils.showShort(R.string.input_label);
                    return;
                }
                if (StringUtils.isEmpty(uRl)) {
                    ToastUtils.showShort(R.string.please_select_cover_plan);
                    return;
                }
                if (mcnIdPushPlatFormList.size() == 0) {
                    ToastUtils.showShort(R.string.play_select_account);
                    return;
                }
                // A single cover object whose des_url and url are both the cover URL and whose
                // name is its MD5. It is wrapped in brackets below to send a one-element JSON
                // array string.
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("des_url", uRl);
                    jsonObj.put("url", uRl);
                    jsonObj.put("name", coverURl);
                    LogUtil.i("coverURl_name" + coverURl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Draft issue. It reuses the draft's id and coverCount with libraryType "1",
                // libraryFromType "5" and addArticle mode 1. Nothing is sent when
                // articleDetailForm is null.
                if (TextUtils.equals("DRAFTS", consultType)) {
                    if (articleDetailForm != null) {
                        issueArticle = new IssueArticleBean();
                        issueArticle.id = articleDetailForm.getId();
                        issueArticle.mcnIdPushPlatForm = mcnIdPushPlatFormList;
                        // This sends the picker ids, or the draft's own categories when nothing
                        // was picked in this session.
                        issueArticle.contentCategory = String.valueOf(cId == 0 && subCId == 0 ? contentCategory : cId);
                        issueArticle.contentSubCategory = String.valueOf(cId == 0 && subCId == 0 ? contentSubCategory : subCId);
                        issueArticle.coverList = "[" + jsonObj.toString() + "]";
                        issueArticle.coverCount = String.valueOf(articleDetailForm.getCoverCount());
                        issueArticle.libraryType = "1";
                        issueArticle.type = String.valueOf(articleDetailForm.getType());
                        issueArticle.title = tvTitle;
                        issueArticle.summary = tvSummery;
                        issueArticle.tagList = tvLabel;
                        issueArticle.libraryFromType = "5";
                        issueArticle.isInCommon = "0";
                        issueArticle.videoCover = String.valueOf(VodTaskId);
                        // A newly picked video replaces the content with the URL built from its
                        // MD5, the same path objectKey returns. Otherwise the draft's content is
                        // kept.
                        if (StringUtils.isEmpty(videoMd5)) {
                            issueArticle.content = articleDetailForm.getContent();
                        } else {
                            issueArticle.content = "https://video-store.example/prod/user/video/" + videoMd5 + ".mp4";
                        }
                        // With a schedule set, the ISSUE dialog offers two sends.
                        // onButtonOtherClick sends without scheduleTime, and onButtonLoginClick
                        // attaches Timer first. Both call addArticle in mode 1, and cancel only
                        // dismisses.
                        if (!StringUtils.isEmpty(Timer)) {
                            PublicDiaLog issue = new PublicDiaLog(getActivity());
                            issue.initData(getActivity(), "ISSUE");
                            issue.setClickListener(new PublicDiaLog.OnItemClickListener() {
                                @Override
                                public void onButtonOtherClick() {
                                    ProgressUtil.show(getChildFragmentManager());
                                    mPresenter.addArticle(issueArticle, 1);
                                }

                                @Override
                                public void onButtonLoginClick() {
                                    issueArticle.scheduleTime = Timer;
                                    ProgressUtil.show(getChildFragmentManager());
                                    mPresenter.addArticle(issueArticle, 1);
                                }

                                @Override
                                public void onCancelClick() {
                                    issue.dismiss();
                                }
                            });
                            issue.show();
                        } else {
                            ProgressUtil.show(getChildFragmentManager());
                            mPresenter.addArticle(issueArticle, 1);
                        }
                    }
                } else {
                    // A new post needs a picked video. An edited post can go without one and reuse
                    // its own content. Both send id -1 and type "2".
                    if (StringUtils.isEmpty(videoMd5) && commonDetialFormBean == null) {
                        ToastUtils.showShort("请选择视频");
                        return;
                    }
                    issueArticle = new IssueArticleBean();
                    issueArticle.id = -1;
                    issueArticle.mcnIdPushPlatForm = mcnIdPushPlatFormList;
                    issueArticle.contentCategory = String.valueOf(cId == 0 && subCId == 0 ? contentCategory : cId);
                    issueArticle.contentSubCategory = String.valueOf(cId == 0 && subCId == 0 ? contentSubCategory : subCId);
                    issueArticle.coverList = "[" + jsonObj.toString() + "]";
                    issueArticle.libraryType = "1";
                    issueArticle.type = "2";
                    issueArticle.title = tvTitle;
                    issueArticle.summary = tvSummery;
                    issueArticle.tagList = tvLabel;
                    issueArticle.libraryFromType = "";
                    issueArticle.isInCommon = "0";
                    issueArticle.videoCover = String.valueOf(VodTaskId);
                    // With videoMd5 empty, this line is reached only when commonDetialFormBean is
                    // set, because of the check above.
                    issueArticle.content = StringUtils.isEmpty(videoMd5) ? commonDetialFormBean.getContent()
                            : "https://video-store.example/prod/user/video/" + videoMd5 + ".mp4";
                    if (!StringUtils.isEmpty(Timer)) {
                        PublicDiaLog issue = new PublicDiaLog(getActivity());
                        issue.initData(getActivity(), "ISSUE");
                        issue.setClickListener(new PublicDiaLog.OnItemClickListener() {
                            @Override
                            public void onButtonOtherClick() {
                                ProgressUtil.show(getChildFragmentManager());
                                mPresenter.addArticle(issueArticle, 1);
                            }

                            @Override
                            public void onButtonLoginClick() {
                                issueArticle.scheduleTime = Timer;
                                ProgressUtil.show(getChildFragmentManager());
                                mPresenter.addArticle(issueArticle, 1);
                            }

                            @Override
                            public void onCancelClick() {
                                issue.dismiss();
                            }
                        });
                        issue.show();
                    } else {
                        ProgressUtil.show(getChildFragmentManager());
                        mPresenter.addArticle(issueArticle, 1);
                    }
                }
                break;
            case R.id.tvVideoContribute://投稿
                // Contribute runs the same checks as issue, except the account check, then sends a
                // ReportersContributeRequest through addCommon.
                tvTitle = tvVideoTitle.getText().toString();
                tvLabel = tvVideoLabel.getText().toString();
                if (tvLabel.contains("，")) {
                    tvLabel = tvLabel.replace("，", ",");
                }
                tvSummery = edComment.getText().toString();
                tvContent = selectContent.getText().toString();
                if (StringUtils.isEmpty(tvSummery)) {
                    ToastUtils.showShort(R.string.input_content_abstract);
                    return;
                }
                if (StringUtils.isEmpty(tvTitle)) {
                    ToastUtils.showShort(R.string.input_headline);
                    return;
                }
                if (StringUtils.isEmpty(tvContent) || (cId == 0 && contentCategory == 0)) {
                    ToastUtils.showShort(R.string.input_content_classify);
                    return;
                }
                if (StringUtils.isEmpty(tvLabel)) {
                    ToastUtils.showShort(R.string.input_label);
                    return;
                }
                if (StringUtils.isEmpty(uRl)) {
                    ToastUtils.showShort(R.string.please_select_cover_plan);
                    return;
                }
                JSONObject jsonCover = new JSONObject();
                try {
                    jsonCover.put("des_url", uRl);
                    jsonCover.put("url", uRl);
                    jsonCover.put("name", coverURl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ReportersContributeRequest contribute = new ReportersContributeRequest();
                // Draft contribute. draftId is the draft's id and commonId is "-1". Content and
                // category fall back to the draft's values as in the issue path.
                if (TextUtils.equals("DRAFTS", consultType)) {
                    if (TextUtils.equals("DRAFTS", consultType)) {
                        contribute.draftId = String.valueOf(articleDetailForm.getId());
                        contribute.commonId = "-1";
                    } else {
                        contribute.draftId = "-1";
                        contribute.commonId = "-1";
                    }
                    contribute.type = "2";
                    contribute.title = tvTitle;
                    contribute.coverList = "[" + jsonCover.toString() + "]";
                    contribute.summary = tvSummery;
                    if (StringUtils.isEmpty(videoMd5)) {
                        contribute.content = articleDetailForm.getContent();
                    } else {
                        contribute.content = "https://video-store.example/prod/user/video/" + videoMd5 + ".mp4";

                    }
                    contribute.contentCategory = String.valueOf(cId == 0 && subCId == 0 ? contentCategory : cId);
                    contribute.contentSubCategory = String.valueOf(cId == 0 && subCId == 0 ? contentSubCategory : subCId);
                    contribute.tagList = tvLabel;
                    contribute.videoCover = String.valueOf(VodTaskId);
                    ProgressUtil.show(getChildFragmentManager());
                    mPresenter.addCommon(contribute);
                } else if (TextUtils.equals("COMPILE", consultType)) {
                    if (TextUtils.equals("COMPILE", consultType)) {
                        contribute.draftId = String.valueOf(commonDetialFormBean.getId());
                        contribute.commonId = "-1";
                    } else {
                        contribute.draftId = "-1";
                        contribute.commonId = "-1";
                    }
                    contribute.type = "2";
                    contribute.title = tvTitle;
                    contribute.coverList = "[" + jsonCover.toString() + "]";
                    contribute.summary = tvSummery;
                    if (StringUtils.isEmpty(videoMd5)) {
                        contribute.content = commonDetialFormBean.getContent();
                    } else {
                        contribute.content = "https://video-store.example/prod/user/video/" + videoMd5 + ".mp4";

                    }
                    contribute.contentCategory = String.valueOf(cId == 0 && subCId == 0 ? contentCategory : cId);
                    contribute.contentSubCategory = String.valueOf(cId == 0 && subCId == 0 ? contentSubCategory : subCId);
                    contribute.tagList = tvLabel;
                    contribute.videoCover = String.valueOf(VodTaskId);
                    ProgressUtil.show(getChildFragmentManager());
                    mPresenter.addCommon(contribute);
                } else {
                    // Fresh contribute. It needs a picked video and sends cId/subCId as they are,
                    // which the category check has already forced to be picked.
                    contribute.draftId = "-1";
                    contribute.commonId = "-1";
                    contribute.type = "2";
                    contribute.title = tvTitle;
                    contribute.coverList = "[" + jsonCover.toString() + "]";
                    contribute.summary = tvSummery;
                    if (StringUtils.isEmpty(videoMd5)) {
                        ToastUtils.showShort("请选择视频");
                        return;
                    } else {
                        contribute.content = "https://video-store.example/prod/user/video/" + videoMd5 + ".mp4";

                    }
                    contribute.contentCategory = String.valueOf(cId);
                    contribute.contentSubCategory = String.valueOf(subCId);
                    contribute.tagList = tvLabel;
                    contribute.videoCover = String.valueOf(VodTaskId);
                    ProgressUtil.show(getChildFragmentManager());
                    mPresenter.addCommon(contribute);
                }
                break;
        }
    }

    @Override
    public void checkVideoSuccess(Object url) {
        if (url != null) {
            getActivity().runOnUiThread(() -> {
                isAdd = true;
                mProgress.setVisibility(View.GONE);
                upPb.setVisibility(View.GONE);
                tvImg.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.VISIBLE);
                uploadVideo.setVisibility(View.GONE);
                Glide.with(getActivity())
                        .load(videoUrl)
                        .into(videoPlayer.thumbImageView);

                videoPlayer.setUp(String.valueOf(url) , JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
                tvUploadAgain.setVisibility(View.VISIBLE);
                tvUploadAgain.setTextColor(getActivity().getResources().getColor(R.color.white));
                uploadVideoFailure.setVisibility(View.GONE);

            });
        }
    }

    @Override
    public void getUploadError() {
        getActivity().runOnUiThread(() -> {
            mProgress.setVisibility(View.GONE);
            uploadVideoFailure.setVisibility(View.VISIBLE);
            tvUploadAgain.setVisibility(View.VISIBLE);
            tvUploadAgain.setTextColor(getActivity().getResources().getColor(R.color.red));
        });
    }

    @Override
    public void addArticleSuccess(IssueSuccessBean.DataBean bean) {
        ProgressUtil.dis();
        String message = bean.getMessage();
        String status = bean.getStatus();
        if (message.equals("success") || status.equals("ok")) {
            BamToast.showText(GWApplication.getAppContext(), R.string.issue_success, false);
            new RxTimer().timer(1000, this::issue);
            BuryPointUtil.writeTextToFile("10053");
        } else {
            BamToast.showText(GWApplication.getAppContext(), R.string.issue_error, true);
        }
    }

    @Override
    public void addCommonSuccess(OperateMessageBean.DataBean dataBean) {
        ProgressUtil.dis();
        String message = dataBean.getMessage();
        String status = dataBean.getStatus();
        if (message.equals("success") || status.equals("ok")) {
            BamToast.showText(GWApplication.getAppContext(), R.string.submitted_success, false);
            mPresenter.upTaskInfo(taskID);
            new RxTimer().timer(1000, this::issue);
        } else {
            BamToast.showText(GWApplication.getAppContext(), R.string.submit_failure, true);
        }
    }

    @Override
    public void saveDraftSuccess(IssueSuccessBean.DataBean bean) {
        ProgressUtil.dis();
        String message = bean.getMessage();
        String status = bean.getStatus();
        if (message.equals("success") || status.equals("ok")) {
            BamToast.showText(GWApplication.getAppContext(), R.string.save_success, false);
            goTempBox();
        } else {
            BamToast.showText(GWApplication.getAppContext(), R.string.save_error, true);
        }
    }

    /**
     * Turns the picked positions into a "category/subcategory" label and ids. For example,
     * options1 1 and option2 0 give options1Items[1] + "/" + options2Items[1][0]. Ids come from
     * the tree that matches the saved position, so that tree and the options lists must share
     * indexes.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1) + "/" + options2Items.get(options1).get(option2);
            if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                cId = videoSubmissionsLinkageFormList.get(options1).getId();
                subCId = videoSubmissionsLinkageFormList.get(options1).getContentSubCategoryFormList()
                        .get(option2).getId();
                selectContent.setText(tx);
            } else {
                selectContent.setText(tx);
                cId = contentCategoryLinkageFormListBeans.get(options1).getId();
                subCId = contentCategoryLinkageFormListBeans.get(options1).getContentSubCategoryFormList()
                        .get(option2).getId();
            }
        })
                .setTitleText("内容分类")
                .setTitleColor(Color.GRAY)//标题颜色
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(16)//设置滚轮文字大小
                .setBgColor(Color.parseColor("#F6F7F6"))
                .setTitleSize(18)
                .setSubmitColor(getResources().getColor(R.color.search_bg))
                .setCancelColor(getResources().getColor(R.color.search_bg))
                .build();
        /*联动数据设置*/
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void publishGraphicSuccess(PublishGraphicIndexBean.DataBean data) {
        if (data != null) {
            List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean>
                    classList = data.getContentCategoryLinkageFormList();
            // The saved category ids are matched against the loaded tree to show
            // "categoryName/subCategoryName". With no match the generic label appears.
            for (int i = 0; i < classList.size(); i++) {
                if (classList.get(i).getId() == contentCategory) {
                    categoryName = classList.get(i).getName();
                    List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean
                            .ContentSubCategoryFormListBean> typeList = classList.get(i)
                            .getContentSubCategoryFormList();
                    for (int j = 0; j < typeList.size(); j++) {
                        if (typeList.get(j).getId() == contentSubCategory) {
                            subCategoryName = typeList.get(j).getName();
                        }
                    }
                }
            }
            if (StringUtils.isEmpty(categoryName) && StringUtils.isEmpty(subCategoryName)) {
                selectContent.setText("内容分类");
            } else {
                selectContent.setText(categoryName + "/" + subCategoryName);
            }

            // Collects every platform id the server lists into pushLists.
            List<PublishGraphicIndexBean.DataBean.PlatSimpleFormListBean> platSimpleFormList = data.
                    getPlatSimpleFormList();
            for (int i = 0; i < platSimpleFormList.size(); i++) {
                int id = platSimpleFormList.get(i).getId();
                pushLists.add(id);
            }
            // Prefilled tags are kept; the server's tag list only fills an empty field.
            if (StringUtils.isEmpty(tvVideoLabel.getText()) && data.getTagList() != null) {
                tvVideoLabel.setText(String.valueOf(data.getTagList()));
            }
            List<PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean>
                    contentCategoryLinkageFormList = data.getContentCategoryLinkageFormList();
            // Seeds mcnIdList with the accounts the server marks as checked.
            mcnSimpleFormList = data.getMCNSimpleFormList();
            contentCategoryLinkageFormListBeans = contentCategoryLinkageFormList;
            for (int i = 0; i < mcnSimpleFormList.size(); i++) {
                if (mcnSimpleFormList.get(i).getChecked()) {
                    mcnIdList.add(mcnSimpleFormList.get(i).getMcnId());
                }
            }

            HashSet h = new HashSet(mcnIdList);
            mcnIdList.clear();
            mcnIdList.addAll(h);
            // The picker rows are cleared before rebuilding, so their indexes match
            // contentCategoryLinkageFormListBeans for showPickerView.
            options1Items.clear();
            options2Items.clear();
            for (int i = 0; i < contentCategoryLinkageFormList.size(); i++) {
                //遍历一级指标
                ArrayList<String> options2Items_01 = new ArrayList<>();
                PublishGraphicIndexBean.DataBean.ContentCategoryLinkageFormListBean oneBean =
                        contentCategoryLinkageFormList.get(i);
                //一级指标的名称
                options1Items.add(oneBean.getName());
                //遍历二级指标的名字
                for (int j = 0; j < contentCategoryLinkageFormList.get(i).getContentSubCategoryFormList().
                        size(); j++) {
                    String name = contentCategoryLinkageFormList.get(i).getContentSubCategoryFormList().get(j)
                            .getName();
                    //二级指标的名称Y轴
                    options2Items_01.add(name);
                }
                // 二级分类
                options2Items.add(options2Items_01);

            }

        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void videoStimulateSuccess(ContributeVideoClassifyBean.DataBean data) {
        if (data != null) {
            List<ContributeVideoClassifyBean.DataBean.ContentCategoryLinkageFormListBean>
                    classList = data.getContentCategoryLinkageFormList();
            for (int i = 0; i < classList.size(); i++) {
                if (classList.get(i).getId() == contentCategory) {
                    categoryName = classList.get(i).getName();
                    List<ContributeVideoClassifyBean.DataBean.ContentCategoryLinkageFormListBean
                            .ContentSubCategoryFormListBean> typeList = classList.get(i)
                            .getContentSubCategoryFormList();
                    for (int j = 0; j < typeList.size(); j++) {
                        if (typeList.get(j).getId() == contentSubCategory) {
                            subCategoryName = typeList.get(j).getName();
                        }
                    }
                }
            }
            if (StringUtils.isEmpty(categoryName) && StringUtils.isEmpty(subCategoryName)) {
                selectContent.setText("内容分类");
            } else {
                selectContent.setText(categoryName + "/" + subCategoryName);
            }
            List<ContributeVideoClassifyBean.DataBean.ContentCategoryLinkageFormListBean>
                    contentCategoryLinkageFormList = data.getContentCategoryLinkageFormList();
            videoSubmissionsLinkageFormList = contentCategoryLinkageFormList;
            for (int i = 0; i < contentCategoryLinkageFormList.size(); i++) {
                //遍历一级指标
                ArrayList<String> options2Items_01 = new ArrayList<>();
                ContributeVideoClassifyBean.DataBean.ContentCategoryLinkageFormListBean
                        oneBean = contentCategoryLinkageFormList.get(i);
                //一级指标的名称
                options1Items.add(oneBean.getName());
                //遍历二级指标的名字
                for (int j = 0; j < contentCategoryLinkageFormList.get(i)
                        .getContentSubCategoryFormList().size(); j++) {
                    String name = contentCategoryLinkageFormList.get(i)
                            .getContentSubCategoryFormList().get(j).getName();
                    //二级指标的名称Y轴
                    options2Items_01.add(name);
                }
                // 二级分类
                options2Items.add(options2Items_01);

            }
        }
    }

    /**
     * Both pick paths limit the choice to exactly one video, which the result handler reads at
     * index 0. Opening the gallery shows upPb and hides tvImg until the result or a cancel
     * arrives. When isAdd is false, every type opens the gallery.
     */
    public void PictureSelector(int type) {
        if (isAdd) {
            if (type == 1) {
                PictureSelector.create(this).externalPictureVideo(videoUrl);
            } else if (type == 2) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .previewImage(true)
                        .previewEggs(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                upPb.setVisibility(View.VISIBLE);
                tvImg.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.GONE);
            }
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .previewImage(true)
                    .previewEggs(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
            upPb.setVisibility(View.VISIBLE);
            tvImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1 || requestCode == 2) {
                tvSelected.setVisibility(View.VISIBLE);
                uRl = data.getStringExtra("URl");
                coverURl = Md5utils.MD5Encode(uRl);
            }
            if (resultCode == Activity.RESULT_OK) {
                vodCnt = 0;
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST://视频选择按钮回调
                        List<LocalMedia> localMedia1 = PictureSelector.obtainMultipleResult(data);
                        videoUrl = localMedia1.get(0).getPath();
                        int length;
                        // The file size is cast to int for tvBytesLength.
                        length = (int) new File(videoUrl).length();
                        tvBytesLength = length;
                        tvDuration = localMedia1.get(0).getDuration();
                        // vodCnt is whole seconds for clips under 10000 ms, so 8500 ms gives 8.
                        // Clips of 10000 ms or more leave it at 0.
                        int du = Integer.parseInt(String.valueOf(tvDuration));
                        if (du < 10000) {
                            vodCnt = du / 1000;
                        }
                        if (du > 10000) {
                            int count = vodCnt;
                        }

                        //计算md5
                        videoMd5 = Md5utils.getFileMD5(new File(videoUrl));
                        mPresenter.checkVideo();
                        break;
                    // Code 100 returns the full account list as a serializable
                    // "mcnSimpleFormList". The checked mcnIds are gathered and deduplicated as in
                    // publishGraphicSuccess.
                    case 100:
                        mcnIdList.clear();
                        mcnSimpleFormList = (List<PublishGraphicIndexBean.DataBean.MCNSimpleFormListBean>)
                                data.getSerializableExtra("mcnSimpleFormList");
                        for (int i = 0; i < mcnSimpleFormList.size(); i++) {
                            if (mcnSimpleFormList.get(i).getChecked()) {
                                mcnIdList.add(mcnSimpleFormList.get(i).getMcnId());
                            }
                        }

                        HashSet h = new HashSet(mcnIdList);
                        mcnIdList.clear();
                        mcnIdList.addAll(h);
                        // The label shows whether every account is selected.
                        if(getIsCheckedAll()){
                            selectAccount.setText(R.string.select_account);
                        }else {
                            selectAccount.setText(R.string.select_account_no);
                        }
                        break;
                }
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // A null gallery result is treated as a cancelled pick. The upload prompt returns, and isAdd
            // is cleared so the next tap opens the gallery.
            uploadVideo.setVisibility(View.VISIBLE);
            upPb.setVisibility(View.GONE);
            tvImg.setVisibility(View.VISIBLE);
            isAdd = false;
        }
    }

    /**
     * True only when every entry in mcnSimpleFormList is checked. An empty list gives true.
     */
    public Boolean getIsCheckedAll(){
        boolean flag = true;
        for (int i = 0; i < mcnSimpleFormList.size(); i++) {
            if (!mcnSimpleFormList.get(i).getChecked()) {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        // Shows the summary length against 120, for example "57/120". The long toast repeats on
        // every change while the length is 120 or more.
        tvComment.setText(s.length() + "/120");
        if (s.length() >= 120) {
            ToastUtils.showLong(R.string.forbid_intimate);
        }
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public void timeAdd() {
        TimePickerDialog dialog = new TimePickerDialog(getActivity());
        dialog.setDialogMode(1);
        dialog.show();
        dialog.setTimePickListener((pickedYear, pickedMonth, pickedDay, hour, minute) -> {
            selectTime.setText(pickedYear + "-" + pickedMonth + "-" + pickedDay + " " + hour + ":" + minute);
            String time = TimeUtils.date2String(new Date(), new SimpleDateFormat("ss"));
            Timer = pickedYear + "-" + pickedMonth + "-" + pickedDay + " " + hour + ":" + minute + ":" + time;
            year = String.valueOf(pickedYear);
            month = String.valueOf(pickedMonth);
            day = String.valueOf(pickedDay);
            this.hour = hour;
            this.minute = minute;
            // In review mode, the new schedule is sent to the server at once.
            // updateScheduleTimeSuccess redraws the label from the parts stored just above.
            if (TextUtils.equals("CHECK", consultType)) {
                mPresenter.updateScheduleTime(resultBean.getId(), Timer);
            }
        });
    }

    @Override
    public void uploadFilesProgressBar(long progress, Boolean
            success) {
        getActivity().runOnUiThread(() -> {
            if (progress != -1) {
                if (success) {
                    isAdd = true;
                    mProgress.setVisibility(View.GONE);
                    upPb.setVisibility(View.GONE);
                    tvImg.setVisibility(View.GONE);
                } else {
                    if (mProgress.getVisibility() == View.GONE) {
                        mProgress.setVisibility(View.VISIBLE);
                    }
                    if (upPb.getVisibility() == View.VISIBLE) {
                        upPb.setVisibility(View.GONE);
                    }
                    if (tvImg.getVisibility() == View.VISIBLE) {
                        tvImg.setVisibility(View.GONE);
                    }

                    // "%2d%%" pads to two characters, so 5 shows as " 5%" and 45 as "45%".
                    tvPercent.setText(String.format(Locale.CHINA, "%2d%%", progress));
                    int videoWidth = bot_iv.getWidth();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) p_cover_iv
                            .getLayoutParams();

                    // The strip grows with progress: a bot_iv width of 400 at 50 gives 200, at 0
                    // gives 0 and at 100 gives 400.
                    layoutParams.width = videoWidth - (int) (videoWidth * (1 - progress / 100.0f));

                    p_cover_iv.setLayoutParams(layoutParams);
                    p_cover_iv.postInvalidate();
                }
            }

        });
    }

    @Override
    public void save() {
        tvTitle = tvVideoTitle.getText().toString();
        tvLabel = tvVideoLabel.getText().toString();
        if (tvLabel.contains("，")) {
            tvLabel = tvLabel.replace("，", ",");
        }
        tvSummery = edComment.getText().toString();
        tvContent = selectContent.getText().toString();
        if (StringUtils.isEmpty(tvTitle)) {
            ToastUtils.showShort(R.string.input_headline);
            return;
        }
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("des_url", uRl);
            jsonObj.put("url", uRl);
            jsonObj.put("name", coverURl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.equals("DRAFTS", consultType)) {
            if (articleDetailForm != null) {
                issueArticle = new IssueArticleBean();
                issueArticle.id = articleDetailForm.getId();
                issueArticle.mcnIdPushPlatForm = mcnIdPushPlatFormList;
                issueArticle.contentCategory = String.valueOf(cId == 0 && subCId == 0 ? contentCategory : cId);
                issueArticle.contentSubCategory = String.valueOf(cId == 0 && subCId == 0 ? contentSubCategory : subCId);
                issueArticle.coverList = "[" + jsonObj.toString() + "]";
                issueArticle.coverCount = String.valueOf(articleDetailForm.getCoverCount());
                issueArticle.libraryType = "2";
                issueArticle.type = String.valueOf(articleDetailForm.getType());
                issueArticle.title = tvTitle;
                issueArticle.summary = tvSummery;
                issueArticle.tagList = tvLabel;
                issueArticle.libraryFromType = "5";
                issueArticle.isInCommon = "0";
                issueArticle.videoCover = String.valueOf(VodTaskId);
                if (StringUtils.isEmpty(videoMd5)) {
                    issueArticle.content = articleDetailForm.getContent();
                } else {
                    issueArticle.content = "https://video-store.example/prod/user/video/" + videoMd5 + ".mp4";

                }
                ProgressUtil.show(getChildFragmentManager());
                mPresenter.addArticle(issueArticle, 2);
            }
        } else if (TextUtils.equals("COMPILE", consultType)) {
            issueArticle = new IssueArticleBean();
            issueArticle.id = -1;
            issueArticle.mcnIdPushPlatForm = mcnIdPushPlatFormList;
            issueArticle.contentCategory = String.valueOf(cId == 0 && subCId == 0 ? contentCategory : cId);
            issueArticle.contentSubCategory = String.valueOf(cId == 0 && subCId == 0 ? contentSubCategory : subCId);
            issueArticle.coverList = "[" + jsonObj.toString() + "]";
            issueArticle.coverCount = String.valueOf(commonDetialFormBean.getCoverCount());
            issueArticle.libraryType = "2";
            issueArticle.type = String.valueOf(commonDetialFormBean.getType());
            issueArticle.title = tvTitle;
            issueArticle.summary = tvSummery;
            issueArticle.tagList = tvLabel;
            issueArticle.libraryFromType = "1";
            issueArticle.isInCommon = "0";
            issueArticle.videoCover = String.valueOf(VodTaskId);
            if (StringUtils.isEmpty(videoMd5)) {
                issueArticle.content = commonDetialFormBean.getContent();
            } else {
                issueArticle.content = "https://video-store.example/prod/user/video/" + videoMd5 + ".mp4";

            }
            ProgressUtil.show(getChildFragmentManager());
            mPresenter.addArticle(issueArticle, 2);
        } else {
            issueArticle = new IssueArticleBean();
            issueArticle.id = -1;
            issueArticle.mcnIdPushPlatForm = mcnIdPushPlatFormList;
            issueArticle.contentCategory = String.valueOf(cId);
            issueArticle.contentSubCategory = String.valueOf(subCId);
            issueArticle.coverList = "[" + jsonObj.toString() + "]";
            issueArticle.coverCount = "1";
            issueArticle.libraryType = "2";
            issueArticle.type = "2";
            issueArticle.title = tvTitle;
            issueArticle.summary = tvSummery;
            issueArticle.tagList = tvLabel;
            issueArticle.libraryFromType = "";
            issueArticle.isInCommon = "0";
            issueArticle.videoCover = String.valueOf(VodTaskId);
            issueArticle.content = "https://video-store.example/prod/user/video/" + videoMd5 + ".mp4";
            ProgressUtil.show(getChildFragmentManager());
            mPresenter.addArticle(issueArticle, 2);
        }
    }

    /**
     * The picked video's duration, byte length and vodCnt as stored by onActivityResult, 0 before
     * any pick.
     */
    @Override
    public long getTVDuration() {
        return tvDuration;
    }

    @Override
    public int getBytesLength() {
        return tvBytesLength;
    }

    @Override
    public int getVodCnt() {
        return vodCnt;
    }

    /**
     * RxTimer callback. The tick value is ignored, and CloseActivityEvent(true) is posted.
     */
    private void issue(long aLong) {
        EventBus.getDefault().post(new CloseActivityEvent(true));
    }

    @Override
    public void getVodTaskIdSuccess(int vodTaskId) {
        VodTaskId = vodTaskId;
    }


    @Override
    public void setSignatureSuccess(String s) {

    }

    @Override
    public String getMd5() {
        return videoMd5;
    }

    /**
     * The same path that follows the host in the content URLs built in onClick and save, keyed by
     * the video's MD5.
     */
    @Override
    public String objectKey() {
        return "prod/user/video/" + videoMd5 + ".mp4";
    }

    /**
     * Builds the File from videoUrl, the path of the last picked video.
     */
    @Override
    public File getVideoFile() {
        return new File(videoUrl);
    }

    @Override
    public void videoNull() {
        upPb.setVisibility(View.VISIBLE);
        tvImg.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDetach() {
        BamToast.cancel();
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        BamToast.cancel();
        EventBus.getDefault().unregister(this);
        JCVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveData(McnPlatEvent event) throws Exception {
        mcnIdPushPlatFormList.clear();
        List<McnVideoBean.DataBean.McnBean> mcnBeans = event.getMcnBeans();
        if (mcnBeans.size() > 0) {
            for (int i = 0; i < mcnBeans.size(); i++) {
                IssueArticleBean.mcnIdPushPlatForm pushPlatForm = new IssueArticleBean.mcnIdPushPlatForm();
                pushPlatForm.mcnId = mcnBeans.get(i).getMcnId();
                // This local list shadows the pushLists field, so each group gets its own new
                // list.
                ArrayList<Integer> pushLists = new ArrayList<>();
                for (int j = 0; j < mcnBeans.get(i).getAccount().size(); j++) {
                    int id = mcnBeans.get(i).getAccount().get(j).getId();
                    pushLists.add(id);
                }
                pushPlatForm.pushList = pushLists;
                mcnIdPushPlatFormList.add(pushPlatForm);
            }
            for (int i = 0; i < mcnBeans.size(); i++) {
                int size = mcnBeans.get(i).getAccount().size();
                if (size > 0) {
                    hasPlat = true;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivePlat(CheckPlatEvent event) {
        if (event != null) {
            mcnId = event.getMcnID();
            platIDs = event.getPlatID();
            String count = "选择账号（" + event.getMcnName() + "）";
            selectAccount.setText(count);
        }
    }

    /**
     * Keeps the ids of platforms whose valueStatus is 1. For statuses [1,0,1] with ids [4,5,6],
     * platIDs becomes [4,6]. When any platform is active, mcnId takes the first mcn of the
     * article, so getMcnList must then have an entry.
     */
    public void getMcnData() {
        for (int i = 0; i < articleDetailForm.getPlatPushFormList().size(); i++) {
            int valueStatus = articleDetailForm.getPlatPushFormList().get(i).getValueStatus();
            if (valueStatus == 1) {
                platformID.add(articleDetailForm.getPlatPushFormList().get(i).getId());
            }
        }
        platIDs = new int[platformID.size()];
        for (int i = 0; i < platformID.size(); i++) {
            platIDs[i] = platformID.get(i);
        }

        if (platformID.size() > 0) {
            mcnId[0] = articleDetailForm.getMcnList().get(0).getMcnId();
        }
    }

    /**
     * Opens LocalDraftActivity with position 1 and finishes the current activity.
     */
    public void goTempBox() {
        Intent intent = new Intent(getActivity(), LocalDraftActivity.class);
        intent.putExtra("position", 1);
        startActivity(intent);
        getActivity().finish();
    }

}
