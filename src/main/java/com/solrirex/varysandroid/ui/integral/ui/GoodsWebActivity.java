/*
 * Shows a web page in a WebView under a toolbar whose title depends on the "from" extra; the page
 * address comes from the "webUrl" extra. launcher builds the intent. initView reads both extras,
 * sets a fixed title and decides whether ll_item is shown, then initWebView configures the WebView
 * and loads the page. Once the WebView has history, the page's own title replaces the fixed one.
 * Leaving through the toolbar arrow or the back key posts FlushScoreEvent and FlushMineEvent
 * unless from is "banner", "task", "address" or "order", and the order and address links reopen
 * this same activity on their own URLs.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.FlushMineEvent;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.utils.BuryPointUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Desc    :积分好物
 */
public class GoodsWebActivity extends BaseActivity{
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.iv)
    ImageView mIVIcon;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_order)
    TextView mTVOrder;
    @BindView(R.id.tv_address)
    TextView mTVAddress;
    @BindView(R.id.ll_item)
    LinearLayout mLLItem;

    private WebSettings mWebSettings;
    /**
     * from picks the title and decides whether events are posted on exit, and htmlUrl is the page
     * loaded at the end of initWebView; both are null when the intent lacks the extra.
     */
    private String from,htmlUrl;
    /**
     * Appends the stored "token" preference as the key parameter, read once when the activity
     * instance is created, so a token saved later is not picked up by this instance.
     */
    private String address = "https://www.shop.example/wap/tmpl/member/address_list_wk.html?key="+ SPUtils.getInstance().getString("token","");
    private String order="https://www.shop.example/wap/tmpl/member/point_order_list.html?key="+ SPUtils.getInstance().getString("token","");

    /**
     * initView and the exit handlers compare from against fixed strings; a value they do not list
     * keeps the empty toolbar title until the first page title arrives.
     */
    public static void launcher(Activity activity,String bannerLink,String from){
        Intent intent = new Intent(activity, GoodsWebActivity.class);
        intent.putExtra("from",from);
        intent.putExtra("webUrl",bannerLink);
        activity.startActivity(intent);
    }

    /**
     * Left empty because this activity uses no presenter.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // Starts with R.string.empty as the title; the branches below replace it for the five
        // known from values.
        initImageToolbar(mToolbar,mTitleTv,mIVIcon, R.string.empty,true);
        from=getIntent().getStringExtra("from");
        htmlUrl=getIntent().getStringExtra("webUrl");
        if(TextUtils.equals("goods",from)){
            mTitleTv.setText("积分好物");
            // Only "goods" makes ll_item visible; the other four known values hide it, and an
            // unknown or null from leaves the layout default.
            mLLItem.setVisibility(View.VISIBLE);
        }else if(TextUtils.equals("exchange",from)){
            mTitleTv.setText("兑换记录");
            mLLItem.setVisibility(View.GONE);
        }else if(TextUtils.equals("detail",from)){
            mTitleTv.setText("商品详情");
            mLLItem.setVisibility(View.GONE);
        }else if(TextUtils.equals("address",from)){
            mTitleTv.setText("收货地址");
            mLLItem.setVisibility(View.GONE);
        }else if(TextUtils.equals("order",from)){
            mTitleTv.setText("积分订单");
            mLLItem.setVisibility(View.GONE);
        }

        //返回键，返回上一页
        mToolbar.setNavigationOnClickListener(v -> {
            // These four sources close without events; every other value, null included since
            // TextUtils.equals handles null, posts both refresh events before finish.
            if(TextUtils.equals("banner",from)||TextUtils.equals("task",from)
                    || TextUtils.equals("address",from)|| TextUtils.equals("order",from)){

            }else {
                EventBus.getDefault().post(new FlushScoreEvent(true));
                EventBus.getDefault().post(new FlushMineEvent(true));
            }
            finish();
        });
        // Runs after from is read because the WebChromeClient title callback depends on it.
        initWebView();
    }
    private void initWebView() {
        mWebSettings = mWebView.getSettings();
        // JavaScript, DOM storage and geolocation are enabled, and wide viewport with overview
        // mode fits the page to the screen width.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        //设置webChromeClient的回调事件和WebViewClient的回调事件
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Once the WebView can go back, the page's own title is shown; back at the first
                // page the fixed title for a known from returns, and an unknown from always shows
                // the page title.
                if (mWebView.canGoBack()) {
                    mTitleTv.setText(s);
                }else {
                    if(TextUtils.equals("goods",from)){
                        mTitleTv.setText("积分好物");
                    }else if(TextUtils.equals("exchange",from)){
                        mTitleTv.setText("兑换记录");
                    }else if(TextUtils.equals("detail",from)){
                        mTitleTv.setText("商品详情");
                    }else if(TextUtils.equals("address",from)){
                        mTitleTv.setText("收货地址");
                    }else if(TextUtils.equals("order",from)){
                        mTitleTv.setText("积分订单");
                    }else {
                        mTitleTv.setText(s);
                    }

                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });


        mWebView.setWebViewClient(new WebViewClient() {
            /**
             * 防止加载网页时调起系统浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages reached this way join the WebView history that onKeyDown and
                // onReceivedTitle check.
                view.loadUrl(url);
                return false;
            }

            /**
             * 网页加载完成回调
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        mWebView.loadUrl(htmlUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and consumes the key; only at the first page does
        // it reach super.onKeyDown, after posting the same events with the same four exclusions as
        // the toolbar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(TextUtils.equals("banner",from)||TextUtils.equals("task",from)
                    || TextUtils.equals("address",from)|| TextUtils.equals("order",from)){

            }else {
                EventBus.getDefault().post(new FlushScoreEvent(true));
                EventBus.getDefault().post(new FlushMineEvent(true));
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Records a fixed code with BuryPointUtil, then opens a new instance of this activity with
     * from set to "order" or "address", which hides ll_item and skips the exit events.
     */
    @OnClick({R.id.tv_order, R.id.tv_address})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.tv_order:
                BuryPointUtil.writeTextToFile("20037");
                GoodsWebActivity.launcher(this,order, "order");
                break;
            case R.id.tv_address:
                BuryPointUtil.writeTextToFile("20038");
                GoodsWebActivity.launcher(this,address, "address");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_web;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
