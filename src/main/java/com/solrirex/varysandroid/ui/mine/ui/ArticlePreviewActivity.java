/*
 * Shows a read-only preview of an article and lets a reviewer approve it. initView reads the
 * article data from Intent extras, attaches the click handlers and asks the presenter to render
 * body. The presenter answers through previewArticleSuccess, which keeps the rendered HTML and
 * loads it into the WebView. Tapping the pass text fills the shared ArticlePassRequest from the
 * extras and the detail bean and sends it to the presenter. Its checkPass callback opens a dialog
 * whose button closes this screen and the screen registered as "AuditActivity", then posts a
 * RejectEvent.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticlePassRequest;
import com.solrirex.varysandroid.bean.CheckArticleBean;
import com.solrirex.varysandroid.bean.RejectEvent;
import com.solrirex.varysandroid.ui.issue.ui.SendByActivity;
import com.solrirex.varysandroid.ui.mine.contract.PreviewContract;
import com.solrirex.varysandroid.ui.mine.presenter.PreviewPresenter;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;
import com.solrirex.varysandroid.utils.DisposeHtmlUtils;

import org.greenrobot.eventbus.EventBus;

public class ArticlePreviewActivity extends BaseActivity<PreviewPresenter> implements PreviewContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mEdit;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_pass)
    TextView mTVPass;

    //文章类型
    private String consultType = "";
    //文章链接
    private String url = "";

    private String link = "";
    /**
     * One request object is reused, so a second tap overwrites every field set in initListener
     * before resending.
     */
    private ArticlePassRequest request = new ArticlePassRequest();

    /**
     * Comes from the "detail" extra and supplies the cover, date, comment and placement settings
     * copied into the request.
     */
    private ArticleDetailsBean.DataBean.ArticleDetailFormBean articleDetailBean;
    private String timer = "";  //原创(定时)发布时间
    private String title = "";  //标题
    private String summary = "";
    private int contentCategory;
    private int contentSubCategory;
    private String label = "";  //标签
    private String[] mcnId;
    private String body;
    /**
     * Rendered HTML from the presenter, passed on by the Edit button.
     */
    private String article = "";
    /**
     * Comes from the "article" extra and supplies the id, type and source for the pass request.
     */
    private CheckArticleBean.DataBean.ResultDataBean resultBean;
    private int[] platIDs;
    /**
     * Stored one lower than the review type sent, so the default 0 sends reviewType 1.
     */
    private int checkType = 0;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_preview;
    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mEdit, "预览", true, R.string.edit);
        // Registering this screen lets DestroyActivityUtil close it by name from elsewhere, the
        // same way createDialog closes "AuditActivity".
        DestroyActivityUtil.addDestoryActivityToMap(this);
        resultBean = (CheckArticleBean.DataBean.ResultDataBean) getIntent().getSerializableExtra("article");
        articleDetailBean = (ArticleDetailsBean.DataBean.ArticleDetailFormBean) getIntent().getSerializableExtra("detail");
        timer = getIntent().getStringExtra("timer");
        title = getIntent().getStringExtra("title");
        summary = getIntent().getStringExtra("summary");
        // Missing int extras fall back to 0, while missing String and array extras leave the
        // fields null.
        contentCategory = getIntent().getIntExtra("contentCategory", 0);
        contentSubCategory = getIntent().getIntExtra("contentSubCategory", 0);
        label = getIntent().getStringExtra("label");
        consultType = getIntent().getStringExtra("consult_type");
        mcnId = getIntent().getStringArrayExtra("mcn");
        body = getIntent().getStringExtra("body");
        platIDs = getIntent().getIntArrayExtra("platform");
        url = getIntent().getStringExtra("url");
        checkType = getIntent().getIntExtra("checkType", 0);

        // The Edit button sends article, which stays "" until previewArticleSuccess() delivers the
        // rendered body.
        initListener();
        initToolbarWidget();

        // Rendering is asynchronous: the WebView stays empty until previewArticleSuccess is called
        // back.
        mPresenter.previewArticle(body);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(String content) {
        WebView webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // File access stays on for the page itself, but file URLs may not reach other files or
        // other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        // JavaScript is needed for the script appended from DisposeHtmlUtils to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //生成html
        String htmlPre = "<html><body>" + content + "</body></html>";
        //生成标题
        String titlePre = "<p style='font-size:18px;text-align:center;'>" + TextUtils.htmlEncode(String.valueOf(title)) + "</p>";
        //生成整个html
        String templetStr = titlePre + htmlPre + DisposeHtmlUtils.INSTANCE.getJs();
        // With a null base URL, relative links in the content have no page to resolve against, and
        // the data is decoded as UTF-8.
        webView.loadDataWithBaseURL(null, templetStr, "text/html; charset=UTF-8", "utf-8", null);
    }

    private void initToolbarWidget() {
        // Opens the editor in "PREVIEW" mode with the rendered article and the current title.
        mEdit.setOnClickListener(v -> {
            startActivity(new Intent(this, SendByActivity.class)
                    .putExtra("article_detail", article)
                    .putExtra("title", title)
                    .putExtra("consult_type", "PREVIEW"));
        });
    }

    private void initListener() {
        mTVPass.setOnClickListener(view -> {
            // checkType comes from the extra, so a value of 1 sends reviewType 2.
            request.reviewType = checkType+1;
            request.id = resultBean.getId();
            request.type = "" + resultBean.getType();
            request.title = title;
            // The raw body is sent, not the rendered article.
            request.content = body;
            request.source = "" + resultBean.getArtSource();
            request.contentJson = articleDetailBean.getContentJson();
            request.coverList = articleDetailBean.getCoverList();
            request.coverId = articleDetailBean.getCoverId();
            request.entryDate = articleDetailBean.getEntryDate();
            request.originDate = articleDetailBean.getOriginDate();
            request.sourceUrl = articleDetailBean.getSourceUrl();
            request.isComment = articleDetailBean.getIsComment();
            request.isDeclareOriginal = articleDetailBean.getIsDeclareOriginal();
            request.reward = articleDetailBean.getIsReward();
            request.summary = summary;
            request.contentCategory = contentCategory;
            request.contentSubCategory = contentSubCategory;
            request.tagList = label;
            request.isPublishNational = articleDetailBean.getIsPublishNational();
            request.isInChosen = articleDetailBean.getIsInChosen();
            request.isInPopup = articleDetailBean.getIsInPopup();
            request.platformIds = platIDs;
            request.mcnIds = mcnId;
            // Both a null and an empty timer count as unscheduled, yet scheduleTime still receives
            // the timer value.
            if (!TextUtils.isEmpty(timer)) {
                request.isSchedule = 1;
            } else {
                request.isSchedule = 0;
            }
            request.scheduleTime = timer;
            mPresenter.checkArticlePass(request);
        });
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public void checkPass() {
        // The presenter calls this after the pass request succeeds.
        createDialog();
    }

    @Override
    public void previewArticleSuccess(String article) {
        this.article = article;
        initWebView(this.article);
    }

    public void createDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.focus_dialog, null);
        TextView messageView = view.findViewById(R.id.tv_content);
        TextView cancel = view.findViewById(R.id.tv_ok);
        messageView.setText("审核通过！");
        // The transparent window background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the listener below, this leaves the OK text as the normal way to close the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setContentView(view);
        // Finishing here and closing the registered audit screen returns the user past both. The
        // RejectEvent(true) then goes out to any EventBus subscribers.
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
            DestroyActivityUtil.destoryActivity("AuditActivity");
            EventBus.getDefault().post(new RejectEvent(true));
        });
    }
}
