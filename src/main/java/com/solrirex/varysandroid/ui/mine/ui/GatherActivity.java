/*
 * Shows one help or policy page chosen by the "consult_type" extra. Most types load a fixed page
 * into a WebView with JavaScript enabled. "CH" loads the "url" extra only when its scheme is http
 * or https, and "Data" instead lists child titles from the serialized "LIST" extra, each opening
 * HotArticleDetailsActivity with that child's url. A custom WebViewClient keeps http(s) navigation
 * inside the WebView; Back steps through its history before closing, and onDestroy tears it down.
 */
package com.solrirex.varysandroid.ui.mine.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.HelpCenterBean;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;

import java.util.List;

public class GatherActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bt_sub)
    Button mRegiste;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.gatherLinearLayout)
    LinearLayout gatherLinearLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gather;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        // Either extra may be missing; TextUtils.equals treats null safely, so a null action falls
        // through to the last branch, which only sets the title.
        String action = getIntent().getStringExtra("consult_type");
        String url = getIntent().getStringExtra("url");
        WebSettings webSettings = webView.getSettings();
        //允许使用js脚本
        webSettings.setJavaScriptEnabled(true);
        //允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //支持缩放
        webSettings.setBuiltInZoomControls(true);
        //覆写默认的WebViewClient类
        webView.setWebViewClient(new webViewClient());
        if (TextUtils.equals("ASR", action)) {
            webView.setVisibility(View.VISIBLE);
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.user_agreement, false, 0);
            webView.loadUrl("http://site.example/html/user-agreement.html");
        } else if (TextUtils.equals("CH", action)) {
            webView.setVisibility(View.VISIBLE);
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.mine_help_center, false, 0);
            // A missing or non-http(s) url leaves the WebView visible but blank.
            if (isWebUrl(url)) {
                webView.loadUrl(url);
            }
        } else if (TextUtils.equals("Data", action)) {
            // This branch shows the list container and does not make the WebView visible.
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.mine_help_center, false, 0);
            gatherLinearLayout.setVisibility(View.VISIBLE);
            // A null extra leaves the list empty.
            List<HelpCenterBean.DataBean.ResultDataBean.ChildrenBean.children> children = (List<HelpCenterBean.DataBean.ResultDataBean.ChildrenBean.children>) getIntent().getSerializableExtra("LIST");
            if (children != null) {
                for (int i = 0; i < children.size(); i++) {
                    // Each child gets its own inflated row, created without a parent and attached
                    // by addView below.
                    LinearLayout gatLinearLayout = (LinearLayout) View.inflate(this, R.layout.gather_layout, null);
                    TextView gatherTitle = gatLinearLayout.findViewById(R.id.gatherTitle);
                    // A null or empty name becomes an empty title.
                    String name = TextUtils.isEmpty(children.get(i).getName()) ? "" : children.get(i).getName();
                    gatherTitle.setText(name);
                    // Copies the loop index into a local the click lambda can capture, since i is
                    // not effectively final.
                    int index = i;
                    gatherTitle.setOnClickListener(v -> {
                        startActivity(new Intent(GatherActivity.this, HotArticleDetailsActivity.class)
                                .putExtra("consult_type", "GAT")
                                .putExtra("url", children.get(index).getUrl()));
                    });
                    gatherLinearLayout.addView(gatLinearLayout);
                }
            }
        } else if (TextUtils.equals("Privacy_Agreement", action)) {
            webView.setVisibility(View.VISIBLE);
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.privacy_policy, false, 0);
            webView.loadUrl("http://site.example/html/privacy-policy.html");
        } else if (TextUtils.equals("cs_version", action)) {
            webView.setVisibility(View.VISIBLE);
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.material_policy, false, 0);
            webView.loadUrl("http://www.site.example/html/copyright-material-agreement.html?tdsourcetag=s_pctim_aiomsg");
        } else if (TextUtils.equals("RULE", action)) {
            webView.setVisibility(View.VISIBLE);
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.integration_rule, false, 0);
            webView.loadUrl("https://www.site.example/html/point-rules.html");
        } else {
            initToolbar(mToolbar, mTitleTv, mRegiste, R.string.mine_help_center, false, 0);
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    //Web视图
    private class webViewClient extends WebViewClient {
        /**
         * Loads only http(s) urls here and drops others; returning true stops another app from
         * handling it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //示重新在WebView中加载
            if (isWebUrl(url)) {
                view.loadUrl(url);
            }
            //拦新打开的网页
            return true;
        }
    }

    //点击返回上一页面而不是退出浏览器
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, Back steps back and is consumed; without it, the activity finishes. Other
        // keys use the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 销毁Webview
     */
    @Override
    protected void onDestroy() {
        // The null check skips teardown if the field was already cleared; the page is blanked and
        // history cleared before the view leaves its parent and is destroyed.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


}
