/*
 * Previews edited content in a WebView. initView reads the "edText" and "mEditor" intent extras.
 * initWebView wraps the editor HTML in a page, places the escaped title centered above it and
 * appends the script from DisposeHtmlUtils. JavaScript is enabled, and an AndroidJavaScript object
 * is exposed to the page as "android". When the page calls returnAndroid with a non-empty string,
 * the activity shows it in a toast and opens MainActivity with that string as the "name" extra.
 */
package com.solrirex.varysandroid.ui.issue.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;
import com.solrirex.varysandroid.utils.DisposeHtmlUtils;

public class WebDataActivity extends BaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_next)
    Button tvNext;

    /**
     * Title from the "edText" extra, or null if the extra is absent; String.valueOf then renders
     * it as the text "null".
     */
    private String edText;
    private String mEditor;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_data;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        initToolbar(mToolbar, mTitleTv, tvNext, R.string.tv_preview, false, 0);
        // Both extras must be read before initWebView, which reads edText from the field and gets
        // mEditor as its argument.
        edText = getIntent().getStringExtra("edText");
        mEditor = getIntent().getStringExtra("mEditor");
        initWebView(mEditor);

    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(String editor) {

        LogUtil.d("substring-" + editor);
        WebView mWebView = (WebView) findViewById(R.id.show_Dit);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);//这是设置webWiew加载的时候自适应屏幕用的。

        //用于隐藏webview滚动条
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);

        webSettings.setTextSize(WebSettings.TextSize.NORMAL);//默认web页面的文字大小
        //设置使 JavaScript 能打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不允许 file 域下的 JavaScript 跨域访问任意来源
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);//设置允许访问文件数据
        //不允许通过 file url 加载的 Javascript 读取本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        //添加一个对象给JavaScript脚本来访问提供的方法
        mWebView.addJavascriptInterface(new AndroidJavaScript(getApplication()), "android");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局适应屏幕宽度

        // For example, editor "<b>x</b>" gives "<html><body><b>x</b></body></html>". A null editor
        // puts the literal text null inside the body.
        String modle_html = "<html><body>" + editor + "</body></html>";
        // The title is HTML-escaped, so "a<b" becomes "a&lt;b". The editor text is not escaped and
        // is inserted as markup.
        String fm = "<p style='font-size:18px;text-align:center;'>" + TextUtils.htmlEncode(String.valueOf(edText)) + "</p>" + modle_html + DisposeHtmlUtils.INSTANCE.getJs();
        // A null base URL makes the page load as about:blank, so it has no origin for relative
        // links. The data is declared as UTF-8 HTML.
        mWebView.loadDataWithBaseURL(null, fm, "text/html", "utf-8", null);
    }


    /*js通信接口*/
    private class AndroidJavaScript {

        Context mContxt;

        public AndroidJavaScript(Context mContxt) {
            this.mContxt = mContxt;
        }

        /**
         * Runs when page script calls android.returnAndroid(str). The call arrives on the
         * WebView's bridge thread, not the main thread.
         */
        @JavascriptInterface
        public void returnAndroid(final String str) {
            // Only a non-empty string leads to the toast and the navigation; an empty string is
            // ignored.
            if (!str.isEmpty() && !str.equals("")) {
                Toast.makeText(getApplication(), str, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(WebDataActivity.this, MainActivity.class);
                intent.putExtra("name", str);
                startActivity(intent);
            }

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!"".equals(mEditor)) {
            mEditor = null;
        }
    }
}
