package com.solrirex.varysandroid.view.zxing_lib;

import com.solrirex.varysandroid.ui.mine.ui.ScanActivity;

/**
 * 首页和我的页面的扫一扫入口，就是 ScanActivity（布局与绑定沿用它的）。
 */
public class CaptureActivity extends ScanActivity {
}
