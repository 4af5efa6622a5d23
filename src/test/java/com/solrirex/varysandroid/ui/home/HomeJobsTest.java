/*
 * Robolectric tests of the Home tab: each logs in a seeded user, follows taps through AppRun's
 * helpers, and checks the texts shown or the address handed to the article viewer's WebView.
 * Addresses are compared against BASE, the local host the app's viewer URLs point at. The shadow
 * WebView only records addresses, so tests that need a page's content open it themselves with
 * java.net.URL.
 */
package com.solrirex.varysandroid.ui.home;

import static com.solrirex.varysandroid.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.content.ContentFragment;
import com.solrirex.varysandroid.ui.content.ContentJobsTest;
import com.solrirex.varysandroid.ui.content.ui.GraphicVideoFragment;
import com.solrirex.varysandroid.ui.home.ui.HotArticleDetailsActivity;
import com.solrirex.varysandroid.ui.home.ui.HotForecastActivity;
import com.solrirex.varysandroid.ui.home.ui.HotSearchActivity;
import com.solrirex.varysandroid.ui.home.ui.NewsSearchActivity;
import com.solrirex.varysandroid.ui.home.ui.NewsSearchResultActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** The Home tab's jobs (J09–J16, J18); J17 has no trigger. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static final String BASE = "http://127.0.0.1:" + Integer.getInteger("varys.port", 8086) + "/";

    /** The address the viewer's WebView was given last. */
    private static String loaded(HotArticleDetailsActivity page) {
        // The shadow keeps the last URL passed to the WebView without loading it, so this yields
        // the address only, not the page.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test // J09
    public void opensHomeBanner() {
        MainActivity main = loggedIn("VARYS0");
        ViewGroup loop = main.findViewById(R.id.loop_layout);
        // The banner's ViewPager is added and filled asynchronously. The wait ends once
        // loop_layout's first child is a pager with a page, and that first page is tapped.
        waitFor(() -> loop.getChildAt(0) instanceof ViewPager && ((ViewGroup) loop.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) loop.getChildAt(0)).getChildAt(0).performClick();
        HotArticleDetailsActivity page = awaitNext(HotArticleDetailsActivity.class);
        assertEquals(BASE + "pages/banner-creators", loaded(page));
        assertTrue(texts(page).contains("详情"));
    }

    @Test // J10
    public void browsesHotArticlesOfAPlatformAndOpensOne() {
        MainActivity main = loggedIn("VARYS0");
        waitForText(main, "新能源汽车下乡活动启动");
        // The article is absent before 百家号 is chosen, so its later appearance shows the platform
        // filter at work.
        assertFalse(texts(main).contains("高考志愿填报指南"));
        clickText(main, "百家号");
        waitForText(main, "高考志愿填报指南");
        clickText(main, "高考志愿填报指南");
        // Hot articles open with &flag=1 appended to the page path.
        assertEquals(BASE + "pages/hot-13&flag=1", loaded(next(HotArticleDetailsActivity.class)));
    }

    @Test // J11
    public void hotTopicTickersScroll() {
        MainActivity main = loggedIn("VARYS0");
        waitFor(() -> texts(main).contains("端午假期出行预测") && texts(main).contains("多地发布高温预警"));
        // Advances the main looper's clock by three seconds so the tickers' scheduled scroll runs;
        // the next topics are then shown and the first has scrolled off.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        String t = texts(main);
        assertTrue(t.contains("毕业季就业观察") && t.contains("医保新规6月起施行") && !t.contains("端午假期出行预测"));
    }

    @Test // J12
    public void hotForecastListOpensATopic() {
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.hotForceCast);
        HotForecastActivity list = next(HotForecastActivity.class);
        waitForText(list, "毕业季就业观察");
        assertTrue(texts(list).contains("2024-05-20 07:00:00"));
        clickText(list, "毕业季就业观察");
        assertEquals(BASE + "pages/forecast&flag=1", loaded(next(HotArticleDetailsActivity.class)));
    }

    @Test // J13
    public void hotSearchTopicLeadsToPublishMenu() {
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.hotSearch);
        HotSearchActivity list = next(HotSearchActivity.class);
        waitForText(list, "医保新规6月起施行");
        assertTrue(texts(list).contains("2024-05-20 10:00:00"));
        // texts joins each view's text with a newline, so the row reads 最高排名 2 and 上榜时长 1 in that
        // order.
        assertTrue(texts(row(list, "医保新规6月起施行")).contains("最高排名\n2\n上榜时长\n1\n"));
        clickText(list, "医保新规6月起施行");
        HotArticleDetailsActivity page = next(HotArticleDetailsActivity.class);
        click(page, R.id.tvCreation);
        String menu = texts(dialog());
        // tvCreation opens the publish menu dialog, which must offer all three kinds.
        assertTrue(menu.contains("图文") && menu.contains("视频") && menu.contains("微信"));
    }

    @Test // J14: results highlight the keyword; the search is kept in history and counted among the top terms
    public void searchesArticles() {
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.home_search);
        NewsSearchActivity search = next(NewsSearchActivity.class);
        waitForText(search, "人工智能");
        EditText input = search.findViewById(R.id.et_search);
        input.setText("高考");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, which starts
        // the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NewsSearchResultActivity result = next(NewsSearchResultActivity.class);
        waitForText(result, "高考志愿填报指南");
        assertTrue(texts(row(result, "高考志愿填报指南")).contains("百家号"));
        assertFalse(texts(result).contains("新能源汽车下乡活动启动"));
        clickText(result, "高考志愿填报指南");
        assertEquals(BASE + "pages/hot-13&flag=1", loaded(next(HotArticleDetailsActivity.class)));

        click(main, R.id.home_search);
        NewsSearchActivity again = next(NewsSearchActivity.class);
        waitForText(again, "人工智能");
        // The history view holds only the search just made, and the top-terms list starts with it.
        assertEquals("高考\n", texts(again.findViewById(R.id.anv_old)));
        assertTrue(texts(again.findViewById(R.id.anv_support)).startsWith("高考\n"));
    }

    @Test // J15: the viewer loads the article the host serves; a lost network shows its placeholder
    public void articleViewerShowsPageAndNetworkError() throws Exception {
        MainActivity main = loggedIn("VARYS0");
        waitForText(main, "新能源汽车下乡活动启动");
        clickText(main, "新能源汽车下乡活动启动");
        HotArticleDetailsActivity page = next(HotArticleDetailsActivity.class);
        // The WebView shadow never fetches, so the page is opened directly to check that the host
        // serves the article.
        try (InputStream in = new URL(loaded(page)).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("多地开展新能源汽车下乡活动"));
        }
        WebView web = page.findViewById(R.id.webView);
        // Calls the client's error callback as a failed host lookup would; the viewer must then
        // show its 网络异常 placeholder.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", loaded(page));
        assertTrue(texts(page).contains("网络异常"));
        assertTrue(page.findViewById(R.id.no_network_view).isShown());
    }

    @Test // J16: own article published to 头条号 ▸ Content ▸ 图文 ▸ item ▸ look_data: a summary row and one per platform, with its reads
    public void showsPlatformStatisticsOfOwnArticle() throws Exception {
        MainActivity main = ContentJobsTest.publish(loggedIn("VARYS0"), "统计面板里的一篇图文文章", "1", "");
        click(main, R.id.tab_content);
        waitForText(main, "统计面板里的一篇图文文章");
        clickText(main, "统计面板里的一篇图文文章");
        HotArticleDetailsActivity read = next(HotArticleDetailsActivity.class);
        new URL(loaded(read)).openStream().close(); // the viewer loads the article's page: one read
        read.finish();
        // Refreshing each GraphicVideoFragment re-fetches the list so the new read count appears.
        for (Fragment f : fragment(main, ContentFragment.class).getChildFragmentManager().getFragments())
            if (f instanceof GraphicVideoFragment) ((GraphicVideoFragment) f).onRefresh(); // the list pulled down
        waitFor(() -> texts(row(main, "统计面板里的一篇图文文章")).contains("阅读量 1"));
        clickText(main, "统计面板里的一篇图文文章");
        HotArticleDetailsActivity page = next(HotArticleDetailsActivity.class);
        click(page, R.id.look_data);
        waitForText(page, "汇总");
        View panel = page.findViewById(R.id.articleStatDetailRV);
        // The summary row and the 头条号 row each count the one read; there is no 百家号 row because the
        // article went to 头条号 only.
        assertTrue(texts(panel), texts(panel).startsWith("汇总\n1\n") && texts(panel).contains("头条号\n1\n") && !texts(panel).contains("百家号"));
        assertTrue(texts(page.findViewById(R.id.layout_drag)).contains("平台\n阅读/播放\n推荐\n评论\n收藏\n转发\n汇总\n")); // column headings above the rows
    }

    @Test // J18: a contributor's read task: Integral ▸ task 15 ▸ Home ▸ article; after 5 s the reward dialog
    public void readingAnArticleEarnsTaskPoints() {
        MainActivity main = loggedIn("VARYS3");
        click(main, R.id.tv_integral);
        waitForText(main, "阅读文章");
        // tv_go on the 阅读文章 task switches to the Home tab.
        click(row(main, "阅读文章"), R.id.tv_go);
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        waitForText(main, "新能源汽车下乡活动启动");
        clickText(main, "新能源汽车下乡活动启动");
        HotArticleDetailsActivity page = next(HotArticleDetailsActivity.class);
        // The reward dialog shows +2 once the reading time has passed; tv_read_finish closes the
        // viewer and returns to the integral tab.
        waitFor(() -> texts(dialog()).contains("+2"));
        click(dialog(), R.id.tv_read_finish);
        assertTrue(page.isFinishing());
        assertTrue(main.findViewById(R.id.tv_integral).isSelected());
    }
}
