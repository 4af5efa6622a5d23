/*
 * Loads the "url" extra into a WebView with JavaScript and DOM storage enabled, and lets the back
 * key walk the WebView's history before the screen closes.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;

/**
 * 采集素材详情：在页面内打开采集链接（extra "url"）。
 */
public class CollectDetailsActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_details;
    }

    @Override
    protected void initInjector() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, mRegiste, R.string.details_page, false, 0);
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage gives loaded pages localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // 链接内的跳转留在本页
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView, and only when that history is
        // empty does the activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }
}
