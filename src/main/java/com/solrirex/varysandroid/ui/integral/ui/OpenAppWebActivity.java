/*
 * Shows a web page in a WebView under a toolbar title; launcher passes both the page and the title
 * through intent extras, and certain redirects are handed off to an installed native app. initView
 * reads the extras, sets up the toolbar and calls initWebView. initWebView configures the
 * settings, installs the clients, shows a progress dialog and loads the URL; onPageFinished
 * dismisses that dialog. The title string also selects the redirect rule in
 * shouldOverrideUrlLoading, so the exact title passed to launcher decides how redirects behave.
 * The back key walks the WebView history before it leaves the activity.
 */
package com.solrirex.varysandroid.ui.integral.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.utils.AppUtil;
import com.solrirex.varysandroid.utils.OpenThirdAppUtils;
import com.solrirex.varysandroid.view.ProgressUtil;

public class OpenAppWebActivity extends BaseActivity {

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

    private WebSettings mWebSettings;
    /**
     * Both fields start empty and are overwritten in initView from the intent; getStringExtra
     * yields null if an extra was not supplied.
     */
    private String htmlUrl = "";
    private String title = "";


    /**
     * Starts this activity with the URL and title under the keys that initView reads; the key
     * names must match on both sides.
     */
    public static void launcher(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, OpenAppWebActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // The title set up here is replaced by the setText call two lines below.
        initImageToolbar(mToolbar, mTitleTv, mIVIcon, R.string.empty, true);
        htmlUrl = getIntent().getStringExtra("webUrl");
        title = getIntent().getStringExtra("title");
        mTitleTv.setText(title);
        // The toolbar's navigation button closes the activity outright, unlike the hardware back
        // key handled in onKeyDown.
        mToolbar.setNavigationOnClickListener(view -> finish());
        initWebView();
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_app_web;
    }

    private void initWebView() {
        mWebSettings = mWebView.getSettings();
        // Scripts, DOM storage and automatic window opening are enabled for the loaded pages. Wide
        // viewport together with overview mode fits the page width to the screen.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setVerticalScrollbarOverlay(true); //垂直滚动条覆盖在内容上

        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);//滚动条风格
        // Clears cached resources, disk files included, before each load, so every launch fetches
        // content again even though the cache mode is LOAD_DEFAULT.
        mWebView.clearCache(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("111111","重定向==="+url);
                // For this title, a URL starting with the prefix below is opened with ACTION_VIEW
                // if the matching package is installed, and the activity then finishes. For
                // example, a redirect that begins with that prefix leaves the page, while an https
                // redirect returns false and loads in place.
                if (TextUtils.equals("今日头条",title)){
                    String intentUrl = "snssdk143";
                    if (AppUtil.isAppInstalled(OpenAppWebActivity.this,"com.ss.android.article.news")&&url.startsWith(intentUrl)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        finish();
                        return true;
                    } else {
                        return false;
                    }
                }else if (TextUtils.equals("百度账号",title)){
                    // For this title, the scheme prefix only decides whether to hand off. The app
                    // is launched by package name through OpenThirdAppUtils, so the redirect URL
                    // itself is not passed on.
                    String kBdUrlScheme = "baiduboxlite";
                    if (AppUtil.isAppInstalled(OpenAppWebActivity.this,"com.baidu.searchbox")&&url.startsWith(kBdUrlScheme)){
                       OpenThirdAppUtils.openPackage(OpenAppWebActivity.this,"com.baidu.searchbox");
                        finish();
                        return true;
                    }else {
                        return false;
                    }

                }else {
                    return false;
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismisses the progress dialog shown in initWebView; this runs each time a page
                // finishes loading.
                ProgressUtil.dis();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // The dialog is shown before loadUrl so that the first page's finish has a dialog to
        // dismiss.
        ProgressUtil.show(getSupportFragmentManager());
        mWebView.loadUrl(htmlUrl);

    }

    //点击返回上一页面而不是退出浏览器
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first. Only when there is no earlier page does
        // the key fall through and close the activity as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
