/*
 * Shows one article's details. initView reads the id, type, title and consult_type extras and asks
 * the presenter for the article, with a tableType chosen from consult_type. articleDetailsSuccess
 * plays the content as a video when the text contains "mp4", and otherwise renders it as HTML in
 * the WebView under the title. The lifecycle overrides pause, resume and destroy the WebView and
 * release the video players.
 */
package com.solrirex.varysandroid.ui.content.ui;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.ui.content.contract.ArticleDetailsContract;
import com.solrirex.varysandroid.ui.content.presenter.ArticleDetailsPresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 文章详情
 */
public class ArticleDetailsActivity extends BaseActivity<ArticleDetailsPresenter> implements ArticleDetailsContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.videoPlayer)
    JCVideoPlayerStandard videoPlayer;
    /**
     * Title from the intent, shown HTML-escaped above the article body.
     */
    private String title;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_details;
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
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.article_details, false, 0);
        // Missing extras give 0 for id and type, and null for title and consult_type.
        int id = getIntent().getIntExtra("id", 0);
        int type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        String consultType = getIntent().getStringExtra("consult_type");
        // consult_type picks the tableType: CONTENT, TIME and GRAPH use 1, Local uses 5, USU 4 and
        // WxStay 6. Only WxStay forwards the intent's type; the others send 1. Any other value,
        // including null, sends no request.
        if (TextUtils.equals("CONTENT", consultType) || TextUtils.equals("TIME", consultType) || TextUtils.equals("GRAPH", consultType)) {
            mPresenter.articleDetails(id, 1, 1);
        }
        if (TextUtils.equals("Local", consultType)) {
            mPresenter.articleDetails(id, 5, 1);
        }
        if (TextUtils.equals("USU", consultType)) {
            mPresenter.articleDetails(id, 4, 1);
        }
        if (TextUtils.equals("WxStay", consultType)) {
            mPresenter.articleDetails(id, 6, type);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void articleDetailsSuccess(ArticleDetailsBean.DataBean data) {
        // Nothing is shown when the reply has no article detail form.
        ArticleDetailsBean.DataBean.ArticleDetailFormBean articleDetailForm = data.getArticleDetailForm();
        if (articleDetailForm != null){
            String content = articleDetailForm.getContent();
            // Content containing "mp4" anywhere is treated as a video address and passed to the
            // player; anything else is rendered as HTML.
            if (content.contains("mp4")){
                videoPlayer.setVisibility(View.VISIBLE);
                videoPlayer.startVideo();
                Glide.with(ArticleDetailsActivity.this)
                        .load(content)
                        .into(videoPlayer.thumbImageView);
                videoPlayer.setUp(String.valueOf(content), 0, "");
            }else {

                // Sets up a single-column, non-zoomable page with DOM storage and JavaScript on;
                // JavaScript is needed for the image-resizing script run once the page finishes.
                WebSettings webSettings = webView.getSettings();

                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

                webSettings.setDomStorageEnabled(true);

                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //将图片调整到适合webview的大小

                webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                webSettings.setUseWideViewPort(false);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true); // 允许访问文件
                webSettings.setBuiltInZoomControls(false); // 不显示缩放按钮
                webSettings.setSupportZoom(false); // 不支持缩放
                webSettings.setDisplayZoomControls(false);
                webView.setVisibility(View.VISIBLE);
                // Only the title is escaped; content goes into the page as raw HTML.
                // String.valueOf turns a missing title into the text "null". For example, a title
                // "A&B" is shown as A&amp;B in the markup.
                webView.loadDataWithBaseURL(null, "<p style=" + "'font-size:18px;text-align:center;'" + ">" + TextUtils.htmlEncode(String.valueOf(title)) + "</p>" + "<p style=" + "'font-size:20px;'" + ">" + content + "</p>", "text/html", "utf-8", null);
                // The client is attached after loading starts, and its onPageFinished adds the
                // resizing script to the page.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Besides capping each image at document.body.clientWidth, the function
                        // also fixes the body's style width to its current scrollWidth.
                        view.loadUrl("javascript:function androidCallBack(){ var myimg,oldwidth;var maxwidth = document.body.clientWidth;for(i=0;i <document.images.length;i++){myimg = document.images[i];if(myimg.width > maxwidth){oldwidth = myimg.width;myimg.width = maxwidth;}}document.getElementsByTagName(\"body\")[0].style.width  = document.body.scrollWidth+\"px\";}");
                        //执行上面注入的函数，把过宽的图片缩到页面宽度
                        view.loadUrl("javascript:androidCallBack();");
                    }
                });
            }

        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Restarts the WebView timers that onPause stops; pauseTimers affects every WebView in the
        // process, so the pair must stay matched.
        webView.resumeTimers();
        webView.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
        // Stops any playing video when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
    @Override
    public void onDestroy() {
        webView.destroy();
        webView = null;
        JCVideoPlayer.releaseAllVideos();
        super.onDestroy();

    }
}
