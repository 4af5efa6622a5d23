/*
 * Shows a web page chosen by the intent's consult_type, with favorite star toggles and, for some
 * types, a draggable panel of per-platform statistics. initView reads the intent extras into
 * fields, sets up the WebView and loads the URL that fits the type. It then asks the presenter for
 * the favorite state and, for some types, for statistics. The presenter answers through the View
 * callbacks, which switch the star icons or fill ArticleStatDetailAdapter with a summary row
 * followed by one row per platform. The type extra picks read or play counts for both the label
 * and the statistics, and the lifecycle methods pause, resume and destroy the WebView.
 */
package com.solrirex.varysandroid.ui.home.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.ArticleStatDetailBean;
import com.solrirex.varysandroid.bean.ChangeBtnEvent;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PlatTotalBean;
import com.solrirex.varysandroid.ui.home.adapter.ArticleStatDetailAdapter;
import com.solrirex.varysandroid.ui.home.contract.HotArticleDetailsContract;
import com.solrirex.varysandroid.ui.home.presenter.HotArticleDetailsPresenter;
import com.solrirex.varysandroid.utils.RxTimer;
import com.solrirex.varysandroid.utils.ScreenUtils;
import com.solrirex.varysandroid.utils.TextDragLayout;
import com.solrirex.varysandroid.view.ProgressUtil;
import com.solrirex.varysandroid.view.dialog.IssueGraphicVideoDiaLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 热文详情
 */
public class HotArticleDetailsActivity extends BaseActivity<HotArticleDetailsPresenter>
        implements HotArticleDetailsContract.View, View.OnClickListener {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.no_star)
    ImageView noStar;
    @BindView(R.id.star)
    ImageView star;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;
    @BindView(R.id.tvCreation)
    Button tvCreation;
    @BindView(R.id.index_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.error_view)
    LinearLayout errorView;
    @BindView(R.id.reload)
    TextView reload;
    @BindView(R.id.tv_read)
    TextView mTVRead;
    @BindView(R.id.articleStatDetailRV)
    RecyclerView articleStatDetailRV;
    /**
     * Entry key from the consult_type extra. It picks the toolbar, the URL and which views show,
     * and it decides whether the favorite stars are hidden.
     */
    private String consultType;
    /**
     * Task id that save sends through upTaskInfo. It is 0 when the extra is missing.
     */
    private int taskID;
    /**
     * Article id used for the favorite check, add and cancel calls. It is also used for the
     * statistics request unless the stored position is "2" or "3". It is -1 when the extra is
     * absent.
     */
    private int id;


    @BindView(R.id.article_data_foot)
    TextDragLayout dragLayout;
    @BindView(R.id.look_data)
    LinearLayout lookData;


    /**
     * Id used for the statistics request instead of id when the stored position is "2" or "3". It
     * is -1 when the extra is absent.
     */
    private int artId;
    private List<ArticleStatDetailBean.DataBean.ResultDataBean.ListMapBean> listMap = new ArrayList<>();
    private List<PlatTotalBean> platDatas = new ArrayList<>();
    /**
     * 1 selects read counts and 2 selects play counts. Any other value, including the -1 default,
     * keeps the label as laid out and leaves play counts at 0.
     */
    private int type = -1;

    /**
     * Sent together with id to the favorite check, add and cancel calls. It is -1 when the extra
     * is absent.
     */
    private int articleType;

    @Inject
    ArticleStatDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_article_details;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        taskID = getIntent().getIntExtra("taskID", 0);
        type = getIntent().getIntExtra("type", -1);

        if (type == 1) {
            mTVRead.setText("阅读");
        } else if (type == 2) {
            mTVRead.setText("播放");
        }

        consultType = getIntent().getStringExtra("consult_type");
        String url = getIntent().getStringExtra("url");
        String shareUrl = getIntent().getStringExtra("link");

        String hotTitle = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id", -1);
        artId = getIntent().getIntExtra("artId", -1);
        articleType = getIntent().getIntExtra("articleType", -1);

        articleStatDetail();

        tvCreation.setOnClickListener(this);
        noStar.setOnClickListener(this);
        mRegiste.setOnClickListener(this);
        star.setOnClickListener(this);

        // The panel is locked against sliding and against closing on an outside touch, so it opens
        // and closes only through the look_data and closeData clicks.
        dragLayout.setSlideable(false);
        dragLayout.setEdgeSlide(false);
        dragLayout.setCanceledOnTouchOutside(false);

        if (hotTitle != null) {
            mTitleTv.setText(hotTitle);
        }

        // 对  WebView  处理,适应各种屏幕尺寸
        WebSettings webSettings = webView.getSettings();
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        //将图片调整到手机屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置字体大小
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // 设置  可以被显示的屏幕控制
        webSettings.setUseWideViewPort(true);
        // 设置html的布局宽度完全适应webView的宽度
        webSettings.setLoadWithOverviewMode(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //设置WebView支持文件访问
        webSettings.setAllowFileAccess(true);
        //禁止横纵向滚动
        webView.setScrollContainer(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //禁用缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);

        if (webView.isHardwareAccelerated()) {
            //已开启硬件加速时，WebView使用硬件层
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // Copies each received page title into the toolbar. This client stays only until the
        // progress client set at the end of initView replaces it.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTitleTv.setText(title);
            }
        });

        // Installs the image-resizing client. A WebView holds one WebViewClient at a time, so the
        // Banner, BUY and error-handling clients set later in initView each replace it.
        webViewAttempt();

        // The consult_type checks are separate ifs, but no value appears in two of them, so at
        // most one branch loads a page. A value matched by none of them, such as cs_version, loads
        // nothing.
        if (TextUtils.equals("HOTS", consultType)) {
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.title_content, true, R.string.to_collect);
            // flag=1 is added with "&", which joins it to a query string already present in url.
            webView.loadUrl(url + "&flag=" + 1);
            tvCreation.setVisibility(View.VISIBLE);
        }

        if (TextUtils.equals("HOF", consultType)) {
            initImageToolbar(mToolbar, mTitleTv, noStar, R.string.details_page, true);
            webView.loadUrl(url + "&flag=" + 1);
        }

        if (TextUtils.equals("CONTENT", consultType)
                || TextUtils.equals("TIME", consultType)
                || TextUtils.equals("CONTRIBUTE_DELETE", consultType)
        ) {
            initImageToolbar(mToolbar, mTitleTv, noStar, R.string.details_page, true);
            tvCreation.setVisibility(View.GONE);
            webView.loadUrl(url + "&flag=" + 1);
        }

        if (TextUtils.equals("GRAPH", consultType)
                || TextUtils.equals("GRA", consultType)
                || TextUtils.equals("CONTRIBUTE", consultType)
                || TextUtils.equals("ISSUE_CONTENT", consultType)
                || TextUtils.equals("ISSUE_CONTRIBUTE", consultType)
        ) {
            initImageToolbar(mToolbar, mTitleTv, noStar, R.string.details_page, true);
            tvCreation.setVisibility(View.GONE);
            lookData.setVisibility(View.VISIBLE);
            webView.loadUrl(url + "&flag=" + 1);
            // The progress dialog shown here is closed by getArticleStatDetailSuccess. A stored
            // position of "2" or "3" requests statistics for artId, and any other value requests
            // them for id.
            if (TextUtils.equals("2", SPUtils.getInstance().getString("position")) ||
                    TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.getArticleStatDetail(artId);
            } else {
                ProgressUtil.show(getSupportFragmentManager());
                mPresenter.getArticleStatDetail(id);
            }

        }


        // GAT, Banner and Audit load url without the flag parameter. HOA loads the link extra
        // instead of url.
        if (TextUtils.equals("GAT", consultType)) {
            initImageToolbar(mToolbar, mTitleTv, noStar, R.string.details_page, true);
            tvCreation.setVisibility(View.GONE);
            webView.loadUrl(url);
        }

        if (TextUtils.equals("Banner", consultType)) {
            initImageToolbar(mToolbar, mTitleTv, noStar, R.string.details_page, true);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String title = view.getTitle();
                    if(title !=null){
                        mTitleTv.setText(title);
                    }
                }
            });
            tvCreation.setVisibility(View.GONE);
            webView.loadUrl(url);
        }

        if (TextUtils.equals("HOA", consultType)) {
            initImageToolbar(mToolbar, mTitleTv, noStar, R.string.details_page, true);
            webView.loadUrl(shareUrl + "&flag=" + 1);
        }
        if (TextUtils.equals("BUY", consultType)) {
            initImageToolbar(mToolbar, mTitleTv, noStar, R.string.details_page, true);
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String title = view.getTitle();
                    if (title != null) {
                        mTitleTv.setText(title);
                    }
                }
            });
            // BUY ignores the url extra and always loads a fixed rules page.
            webView.loadUrl("https://www.points-mall.example/html/point-mall-rules.html");
        }
        if(TextUtils.equals("Audit",consultType)){
            initImageToolbar(mToolbar, mTitleTv, noStar, R.string.details_page, true);
            webView.loadUrl(url);
        }

        // This is requested for every type. isCollectSuccess hides both stars for most types, so
        // the answer is visible only for the others, such as HOF.
        mPresenter.isCollect(articleType, id);

        // The task is reported only when the stored position is "3", and never for the
        // contribution and graph types that show statistics.
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))
                && !TextUtils.equals("CONTRIBUTE_DELETE", consultType)
                && !TextUtils.equals("CONTRIBUTE", consultType)
                && !TextUtils.equals("GRAPH", consultType)
                && !TextUtils.equals("GRA", consultType)) {
            // save receives the timer's value but ignores it.
            new RxTimer().timer(5000, this::save);
        }

        // This client replaces every WebViewClient set above, so its error handling is what runs
        // when pages load.
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int code = errorResponse.getStatusCode();
                System.out.println("onReceivedHttpError code = " + code);
                // Only HTTP 404 and 500 switch to the error view. Other status codes leave the
                // page as it is.
                if (404 == code || 500 == code) {
                    view.loadUrl("about:blank"); // 避免出现默认的错误界面
                    mTitleTv.setText("小欧出了点小问题");
                    webView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // -2 is WebViewClient.ERROR_HOST_LOOKUP and is treated as no network, with the
                // reload link hidden. -6 (ERROR_CONNECT) and -8 (ERROR_TIMEOUT) below show the
                // generic error view without loading about:blank. Other codes change nothing.
                if (errorCode == -2) {
                    view.loadUrl("about:blank"); // 避免出现默认的错误界面
                    mTitleTv.setText("网络异常");
                    reload.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    no_network_view.setVisibility(View.VISIBLE);
                }
                if (errorCode == -6) {
                    mTitleTv.setText("小欧出了点小问题");
                    webView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
                if (errorCode == -8) {
                    mTitleTv.setText("小欧出了点小问题");
                    webView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
        // 加载进度监听
        webView.setWebChromeClient(new WebChromeClient() {
            // This replaces the title-setting WebChromeClient set earlier. The bar follows each
            // progress value and is set to GONE at 100, and nothing shows it again for later
            // loads.
            public void onProgressChanged(WebView view, int progress) {
                Log.e("newProgress", progress + "");
                progressBar.setProgress(progress);
                if (progress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Gives the list a vertical LinearLayoutManager and the injected adapter, then hands the list
     * to dragLayout. initView calls this before any statistics request is made.
     */
    private void articleStatDetail() {
        // 设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        articleStatDetailRV.setLayoutManager(linearLayoutManager);
        adapter.openLoadAnimation();
        articleStatDetailRV.setAdapter(adapter);
        dragLayout.setRecyclerView(articleStatDetailRV);
    }

    /**
     * The timer value is unused. Only taskID is reported.
     */
    private void save(long number) {
        mPresenter.upTaskInfo(taskID);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    /**
     * After each page load, defines androidCallBack in the page and runs it. Every image wider
     * than document.body.clientWidth is narrowed to that width, and then the body width is set to
     * its scroll width.
     */
    private void webViewAttempt() {
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) { // 页面加载完毕
                super.onPageFinished(view, url);
                // 通过JS动态修改HTML中img的宽度使图片适应屏幕宽度
                String androidCallBackJS = "javascript:function " + "androidCallBack(){" +
                        " var myimg,oldwidth;" +
                        "var maxwidth = document.body.clientWidth;" + // 屏幕宽度
                        "for(i=0;i <document.images.length;i++){" +
                        "myimg = document.images[i];" +
                        "if(myimg.width > maxwidth){" +
                        "oldwidth = myimg.width;" +
                        "myimg.width = maxwidth;" +
                        "}" +
                        "}" +
                        "document.getElementsByTagName(\"body\")[0].style.width  = document.body.scrollWidth+\"px\";"+
                        "}";
                // Two loads are needed: the first defines the function and the second calls it.
                view.loadUrl(androidCallBackJS);
                view.loadUrl("javascript:androidCallBack();");
            }
        });
    }

    /**
     * ButterKnife routes look_data and closeData clicks here. The no_star, star and tvCreation
     * clicks arrive through the setOnClickListener(this) calls in initView.
     */
    @OnClick({R.id.look_data, R.id.closeData})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_star:
                mPresenter.addCollect(id, articleType);
                break;
            case R.id.star:
                mPresenter.cancelCollect(id, articleType);
                break;
            case R.id.tvCreation:
                Issue();
                break;
            // Opening the panel dims the background with back_30 and hides the entry button.
            // closeData reverses both.
            case R.id.look_data:
                dragLayout.open();
                dragLayout.setBackgroundColor(getResources().getColor(R.color.back_30));
                lookData.setVisibility(View.GONE);
                break;
                case R.id.closeData:
                    dragLayout.close();
                    lookData.setVisibility(View.VISIBLE);
                    dragLayout.setBackgroundColor(getResources().getColor(R.color.transparency));
                    lookData.setVisibility(View.VISIBLE);
                    break;
        }

    }

    @Override
    public void isCollectSuccess(OperateMessageBean.DataBean dataBean) {
        // A null dataBean leaves the icons unchanged. For a type outside the list, the star shows
        // only when isResultData is true and the message is exactly "success". For example, HOF
        // with isResultData true but a message of "ok" shows noStar.
        if (dataBean != null) {
            // 这些入口不显示收藏按钮
            if (
                    TextUtils.equals("Banner", consultType)
                            | TextUtils.equals("HOTS", consultType)
                            | TextUtils.equals("GAT", consultType)
                            | TextUtils.equals("Banner", consultType)
                            | TextUtils.equals("CONTENT", consultType)
                            | TextUtils.equals("TIME", consultType)
                            | TextUtils.equals("GRAPH", consultType)
                            | TextUtils.equals("CONTRIBUTE", consultType)
                            | TextUtils.equals("GRA", consultType)
                            | TextUtils.equals("BUY", consultType)
                            | TextUtils.equals("cs_version", consultType)
                            | TextUtils.equals("ISSUE_CONTENT", consultType)
                            | TextUtils.equals("ISSUE_CONTRIBUTE", consultType)
                            | TextUtils.equals("CONTRIBUTE_DELETE", consultType)
                            | TextUtils.equals("Audit", consultType)
                            | TextUtils.equals("HOA", consultType)
            ) {
                star.setVisibility(View.GONE);
                noStar.setVisibility(View.GONE);
            } else {
                if (dataBean.isResultData() && TextUtils.equals("success", dataBean.getMessage())) {
                    star.setVisibility(View.VISIBLE);
                    noStar.setVisibility(View.GONE);
                } else {
                    star.setVisibility(View.GONE);
                    noStar.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Only a true isResultData switches to the filled star. A false result leaves the icons
     * unchanged and shows nothing.
     */
    @Override
    public void addCollectSuccess(OperateMessageBean.DataBean dataBean) {
        if (dataBean != null) {
            if (dataBean.isResultData()) {
                star.setVisibility(View.VISIBLE);
                noStar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The progress dialog closes first, whatever the result. The empty star then shows only when
     * isResultData is true.
     */
    @Override
    public void cancelCollectSuccess(OperateMessageBean.DataBean dataBean) {
        ProgressUtil.dis();
        if (dataBean != null) {
            if (dataBean.isResultData()) {
                star.setVisibility(View.GONE);
                noStar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void readFinish(int score) {
        performTask(score);
    }

    /**
     * Closes the progress dialog opened in initView. A non-empty list becomes a summary row plus
     * one row per platform, with a footer. An empty list shows the adapter's empty view.
     */
    @Override
    public void getArticleStatDetailSuccess(ArticleStatDetailBean.DataBean.ResultDataBean resultData) {
        ProgressUtil.dis();
        if (resultData != null) {

            listMap = resultData.getListMap();
            if (listMap.size() > 0) {
                getPlatData(listMap);
                adapter.setNewData(platDatas);
                // The footer is inflated with the list's parent for layout parameters but not
                // attached to it, because addFooterView attaches it.
                View view = getLayoutInflater().inflate(R.layout.no_more_layout,
                        (ViewGroup) articleStatDetailRV.getParent(), false);
                LinearLayout backLayout = view.findViewById(R.id.back_ground);
                TextView title = view.findViewById(R.id.title);
                title.setText("暂无更多数据");
                title.setTextColor(getResources().getColor(R.color.c_999999));
                backLayout.setBackgroundColor(getResources().getColor(R.color.white));
                adapter.addFooterView(view);
            } else {
                initEmptyView(adapter, articleStatDetailRV);
            }

        }

    }

    /**
     * A stored position of "3" opens the dialog with "Drafts", and any other value opens it with
     * "Main". Both pass 0.
     */
    public void Issue() {
        if (TextUtils.equals("3", SPUtils.getInstance().getString("position"))) {
            IssueGraphicVideoDiaLog.showIssueGraphicVideoDiaLog(this, "Drafts", 0);
        } else {
            IssueGraphicVideoDiaLog.showIssueGraphicVideoDiaLog(this, "Main", 0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // pauseTimers in onPause pauses JavaScript timers for every WebView in the process, so
        // resumeTimers here is needed to restart them.
        webView.resumeTimers();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy and the field is set to null, so no
        // later code can reach the destroyed view through it.
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    //show read finish
    public void performTask(int score) {
        // Builds a cancelable, transparent dialog that shows "+score", for example "+5" for a
        // score of 5.
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.perform_task_layout, null);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        // With CENTER_VERTICAL gravity, y moves the dialog down from the center by
        // ScreenUtils.dip2px of 260.
        params.y = ScreenUtils.dip2px(this, 260);
        window.setAttributes(params);

        TextView readFinish = view.findViewById(R.id.tv_read_finish);
        TextView tvScore = view.findViewById(R.id.tv_score);
        tvScore.setText("+" + score);

        // setContentView runs after show. The text views were looked up in the inflated view
        // beforehand, so the score set above appears once the content is attached.
        dialog.show();
        dialog.setContentView(view);

        // Tapping dismisses the dialog, posts ChangeBtnEvent(4, 0) on the default EventBus and
        // finishes the activity.
        readFinish.setOnClickListener(v -> {
            dialog.dismiss();
            EventBus.getDefault().post(new ChangeBtnEvent(4, 0));
            finish();
        });
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Rebuilds platDatas: it clears the list, adds a summary row, then adds one row per platform
     * in server order. Example with type 1 and two platforms with collect counts 3 and 5 and read
     * counts 10 and 20: the summary has collect 8 and play 30, followed by rows 3/10 and 5/20.
     */
    public void getPlatData(List<ArticleStatDetailBean.DataBean.ResultDataBean.ListMapBean> date) {
        platDatas.clear();
        List<PlatTotalBean> list = new ArrayList<>();
        PlatTotalBean bean = new PlatTotalBean();
        bean.setPlatName("汇总");
        int plat_collectCnt = 0;
        int plat_commentCnt = 0;
        int plat_praisedCnt = 0;
        int plat_playCnt = 0;
        int plat_forwardCnt = 0;
        for (int j = 0; j < date.size(); j++) {
            ArticleStatDetailBean.DataBean.ResultDataBean.ListMapBean listMapBean = date.get(j);

            plat_collectCnt += listMapBean.getCollectCnt();
            plat_commentCnt += listMapBean.getCommentCnt();
            plat_forwardCnt += listMapBean.getForwardCnt();
            // The like count comes from getRecommendCnt, both here and in the per-platform rows.
            plat_praisedCnt+= listMapBean.getRecommendCnt();

            // 图文统计阅读数，视频统计播放数
            if (type == 1) {
                plat_playCnt += listMapBean.getReadCnt();
            } else if (type == 2) {
                plat_playCnt += listMapBean.getPlayCnt();
            }
            // The setters run on every pass, so the summary ends up holding the totals after the
            // last platform. An empty list would leave a summary of zeros.
            bean.setPlayNum(plat_playCnt);
            bean.setCollectNum(plat_collectCnt);
            bean.setCommentNum(plat_commentCnt);
            bean.setLikeNum(plat_praisedCnt);
            bean.setShareNum(plat_forwardCnt);

        }
        // The summary goes in first, so it is always the top row above the platform rows.
        list.add(bean);
        for (int i = 0; i < date.size(); i++) {
            ArticleStatDetailBean.DataBean.ResultDataBean.ListMapBean listMapBean = date.get(i);
            PlatTotalBean platTotalBean = new PlatTotalBean();
            platTotalBean.setPlatName(listMapBean.getPlatName());
            platTotalBean.setCollectNum(listMapBean.getCollectCnt());
            platTotalBean.setCommentNum(listMapBean.getCommentCnt());
            platTotalBean.setLikeNum(listMapBean.getRecommendCnt());
            if (type == 1) {
                platTotalBean.setPlayNum(listMapBean.getReadCnt());
            } else if (type == 2) {
                platTotalBean.setPlayNum(listMapBean.getPlayCnt());
            }
            platTotalBean.setShareNum(listMapBean.getForwardCnt());
            list.add(platTotalBean);
        }
        platDatas.addAll(list);
    }


}
