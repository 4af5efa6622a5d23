/*
 * Shows a line chart and a latest-value label from data passed in the fragment arguments. initView
 * wraps the layout's LineChart in a LineChartManager. lazyLoad then reads a position and two
 * serialized lists from the arguments, sorts the thirty-day list by date and hands it to that
 * manager. It also writes the first entry of the last-day list into a text view. Visibility
 * changes are reported to MobclickAgent as page start and end.
 */
package com.solrirex.varysandroid.ui.data.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.FaAndReadCountBean;
import com.solrirex.varysandroid.view.LineChartManager;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyDispatchFragment extends BaseFragment {

    /**
     * Replaced by the "lastDay" argument in lazyLoad; only its first element is ever displayed.
     */
    private List<FaAndReadCountBean.DataBean.FanAndReadCountBean.LastDayBean> lastDay = new ArrayList<>();
    /**
     * Created in intiView; lazyLoad dereferences it, so it relies on initView having run first.
     */
    private LineChartManager lineChartManager1;

    @BindView(R.id.userAnalysis)
    LinearLayout userAnalysis;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.lastPlayCnt)
    TextView lastPlayCnt;

    @Override
    protected int getLayoutId() {
        return R.layout.chart_fragment;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View view) {
        intiView(view);
    }

    private void intiView(View view) {

        LineChart lineChart = view.findViewById(R.id.lineChart);

        lineChartManager1 = new LineChartManager(lineChart);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void lazyLoad() {
        // Forwarded unchanged to showLineChart along with the sorted list.
        int position = getArguments().getInt("position");
        LogUtils.d("position" + position);

        List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> thirtyDay = (List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean>) getArguments().getSerializable("thirtyDay");
        lastDay = (List<FaAndReadCountBean.DataBean.FanAndReadCountBean.LastDayBean>) getArguments().getSerializable("lastDay");

        // A null or empty list skips the chart and falls through to the no-data branch.
        if (thirtyDay != null && thirtyDay.size()>0) {

            /*按照日期排序*/
            for (int i = 0; i < thirtyDay.size() - 1; i++) {
                // Exchange sort into ascending date order: each later entry that is earlier than
                // entry i is swapped into slot i. Example with dates C, A, B where A<B<C: i=0
                // swaps C and A giving A, C, B; i=1 swaps C and B giving A, B, C.
                for (int j = i + 1; j< thirtyDay.size(); j++) {
                    FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean thirtyDayBean = thirtyDay.get(i);
                    FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean thirtyDayBean2 = thirtyDay.get(j);

                    /*交换之前将 String 变成 date*/
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date1 = null;
                    Date date2 = null;
                    // If either date fails to parse, the exception is caught and that pair keeps
                    // its current order, so the list can end up only partly sorted.
                    try {
                        date1 = sdf.parse(thirtyDayBean.getDate());
                        date2 = sdf.parse(thirtyDayBean2.getDate());
                        if (date2.before(date1)) {
                            thirtyDay.set(i, thirtyDayBean2);
                            thirtyDay.set(j, thirtyDayBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            lineChartManager1.showLineChart(thirtyDay,"粉丝量",getResources().getColor(R.color.blue), position);

            // The fill drawable and the marker view are attached after the data has been passed to
            // the chart.
            Drawable drawable  = getResources().getDrawable(R.drawable.defa_blue);
            lineChartManager1.setChartFillDrawable(drawable);
            lineChartManager1.setMarkerView(getActivity());

        }else{
            // Hides the chart container and shows the message; the last-day label below is still
            // updated on its own.
            userAnalysis.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

        if (lastDay!=null&&lastDay.size()>0) {
            // A positive count gets the unit suffix appended; zero or a negative count is shown as
            // the plain number.
            if (lastDay.get(0).getFansCnt()>0) {
                lastPlayCnt.setText(lastDay.get(0).getFansCnt()+"万");
            }else{
                lastPlayCnt.setText(""+lastDay.get(0).getFansCnt());
            }

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 统计调用代码, 页面启动
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        } else {
            // 统计调用代码, 页面结束
            MobclickAgent.onPageEnd(getClass().getSimpleName());

        }
    }
}
