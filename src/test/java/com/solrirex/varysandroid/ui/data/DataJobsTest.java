package com.solrirex.varysandroid.ui.data;

import static com.solrirex.varysandroid.AppRun.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.data.ui.DataAnalysisActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The Data tab (users of every position but 3): fans and reads trend, per-account analysis. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {

    private static MainActivity data() {
        MainActivity main = loggedIn("VARYS0");
        click(main, R.id.tab_data);
        waitForText(main, "30日");
        return main;
    }

    /** Rows of the analysis table, one line of cells each. */
    private static String rows(DataAnalysisActivity a) {
        RecyclerView table = a.findViewById(R.id.rvTab);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < table.getChildCount(); i++) sb.append(texts(table.getChildAt(i)).replace('\n', ' ')).append('\n');
        return sb.toString();
    }

    /** The texts the reads chart of a period (0: 7日, 1: 15日, 2: 30日) draws: its axis labels. */
    private static List<String> readsChart(MainActivity main, int period) {
        Fragment page = fragment(main, DataFragment.class).getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.dataVpPatients + ":" + period);
        LineChart chart = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.lineChart);
        List<String> l = new ArrayList<>();
        if (chart == null) return l;
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, chart.getWidth()), Math.max(1, chart.getHeight()), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) l.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        return l;
    }

    private static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString().substring(5);
    }

    @Test
    public void fansAndReadsTrend() { // J44: yesterday's figures and the charts of the seeded days, by period
        MainActivity main = data();
        waitForText(main, "18500\n粉丝总量");
        assertTrue(texts(main).contains("18500\n粉丝总量\n1348\n昨日阅读\n1075\n昨日播放"));
        waitFor(() -> readsChart(main, 0).contains("2k")); // the highest of the last 7 days: 2088
        List<String> week = readsChart(main, 0);
        assertTrue(week.toString(), week.contains(day(7)) && week.contains(day(1)) && !week.contains("3k"));
        View tabs = main.findViewById(R.id.dataTabPatient);
        clickText(tabs, "30日");
        waitFor(() -> readsChart(main, 2).containsAll(List.of("3k", day(25), day(1)))); // 20 days ago: 3407; dates at x = 5 and 29
    }

    @Test
    public void userDataAnalysis() { // J45: rows by the seeded fans, ascending then descending
        click(data(), R.id.iv_right);
        DataAnalysisActivity a = next(DataAnalysisActivity.class);
        waitFor(() -> rows(a).contains("百家号"));
        // platform, fans gained in the period (yesterday and today), fans
        assertTrue(rows(a), rows(a).replaceAll(" \\S+ (\\d+) (\\d+) .*", " $1 $2").startsWith("企鹅号 8 1900\n大鱼号 25 3300\n头条号 23 5200\n百家号 73 8100\n"));
        assertTrue(texts(a).contains("用户分析"));
        click(a, R.id.rl_type);
        clickText(popup(), "粉丝量倒序");
        waitFor(() -> rows(a).replaceAll(" .*", "").startsWith("百家号\n头条号\n大鱼号\n企鹅号\n"));
    }

    @Test
    public void platformDataAnalysis() { // J46
        click(data(), R.id.iv_platform_right);
        DataAnalysisActivity a = next(DataAnalysisActivity.class);
        waitFor(() -> rows(a).contains("大鱼号"));
        assertTrue(texts(a).contains("平台分析"));
        click(a, R.id.rl_check_type);
        clickText(popup(), "百家号");
        waitFor(() -> rows(a).startsWith("百家号") && !rows(a).contains("头条号"));
    }
}
