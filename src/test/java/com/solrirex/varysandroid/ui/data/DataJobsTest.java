package com.solrirex.varysandroid.ui.data;

import static com.solrirex.varysandroid.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.ui.data.ui.DataAnalysisActivity;
import com.solrirex.varysandroid.ui.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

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

    @Test
    public void fansAndReadsTrend() { // J44
        MainActivity main = data();
        LineChart fans = main.findViewById(R.id.lineChart); // the first: fans, 7 days
        waitFor(() -> fans.getData() != null);
        assertEquals(7, ((LineDataSet) fans.getData().getDataSetByIndex(0)).mEntries.size());
        assertEquals(LocalDate.now().toString().substring(5),
                fans.getXAxis().getValueFormatter().getFormattedValue(6, fans.getXAxis()));
        assertTrue(texts(main).contains("粉丝总量"));
    }

    @Test
    public void userDataAnalysis() { // J45
        click(data(), R.id.iv_right);
        DataAnalysisActivity a = next(DataAnalysisActivity.class);
        waitFor(() -> rows(a).startsWith("头条号"));
        assertTrue(texts(a).contains("用户分析"));
        click(a, R.id.rl_type);
        clickText(popup(), "粉丝量倒序");
        waitFor(() -> rows(a).startsWith("大鱼号"));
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
