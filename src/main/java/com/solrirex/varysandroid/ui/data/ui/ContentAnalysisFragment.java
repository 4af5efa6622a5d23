/*
 * Shows a content-analysis page: a thirty-day line chart that switches between read and play
 * counts, plus the last day's read and play totals. The data arrives through fragment arguments
 * rather than from a presenter, so initInjector does nothing. initView wires the two toggle
 * labels, lazyLoad reads the arguments, builds the LineChartManager and fills in the chart and
 * totals, and onClick redraws the chart for the chosen metric. Visibility changes report page
 * start and end to Umeng analytics.
 */
package com.solrirex.varysandroid.ui.data.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseFragment;
import com.solrirex.varysandroid.bean.FaAndReadCountBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.view.LineChartManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容分析
 */
public class ContentAnalysisFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.lineChart)
    LineChart lineChart1;
    @BindView(R.id.tvReading)
    TextView tvReading;
    @BindView(R.id.tvReadingImg)
    ImageView tvReadingImg;
    @BindView(R.id.tvPlayQuantity)
    TextView tvPlayQuantity;
    @BindView(R.id.tvPlayQuantityImg)
    ImageView tvPlayQuantityImg;
    @BindView(R.id.contentAnalysis)
    LinearLayout contentAnalysis;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.lastDayReadCnt)
    TextView lastDayReadCnt;
    @BindView(R.id.fansCnt)
    TextView fansCnt;
    /**
     * Created in lazyLoad; onClick uses it, so clicks must only arrive after lazyLoad has run.
     */
    private LineChartManager lineChartManager1;
    /**
     * Read from the "position" argument in lazyLoad and passed to every chart call.
     */
    private int position;
    /**
     * Both lists start empty but are replaced in lazyLoad by the serialized argument lists, which
     * are null when a key is absent.
     */
    private List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> thirtyDay = new ArrayList<>();
    private List<FaAndReadCountBean.DataBean.FanAndReadCountBean.LastDayBean> lastDay = new ArrayList<>();

    /**
     * The layout must contain every id bound above, because the binding fails on any missing view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.content_analysis_fragment;
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Only the two text labels act as toggles; their icons are restyled in onClick but are not
     * clickable.
     */
    @Override
    protected void initView(View view) {
        tvReading.setOnClickListener(this);
        tvPlayQuantity.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void lazyLoad() {
        // The arguments bundle must be present; the keys read from it are "position", "thirtyDay"
        // and "lastDay".
        Bundle bundle = getArguments();
        // getInt gives 0 when "position" is absent.
        position = bundle.getInt("position");
        LogUtil.d("position" + position);
        lineChartManager1 = new LineChartManager(lineChart1);
        thirtyDay = (List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean>) getArguments().getSerializable("thirtyDay");
        lastDay = (List<FaAndReadCountBean.DataBean.FanAndReadCountBean.LastDayBean>) getArguments().getSerializable("lastDay");
        // When there are no thirty-day points, the chart block is hidden and the noData text is
        // shown in its place.
        if (thirtyDay != null && thirtyDay.size() > 0) {
            lineChartManager1.showReadChart(thirtyDay, "阅读量", getActivity().getResources().getColor(R.color.line_green), position);
            Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
            lineChartManager1.setChartFillDrawable(drawable);
            lineChartManager1.setMarkerView(getActivity());
        } else {
            contentAnalysis.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
        // Only the first last-day entry is displayed.
        if (lastDay != null && lastDay.size() > 0) {
            // The 万 suffix is added only when both counts are positive: readCnt 3 and playCnt 5
            // show "3万" and "5万", but readCnt 3 and playCnt 0 show "3" and "0".
            if (lastDay.get(0).getReadCnt() > 0 && lastDay.get(0).getPlayCnt() > 0) {
                lastDayReadCnt.setText(lastDay.get(0).getReadCnt() + "万");
                fansCnt.setText(lastDay.get(0).getPlayCnt() + "万");
            } else {
                lastDayReadCnt.setText(lastDay.get(0).getReadCnt() + "");
                fansCnt.setText(lastDay.get(0).getPlayCnt() + "");
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        // Each branch highlights the chosen label and icon and greys out the other one. It then
        // redraws the same thirty-day list for the matching metric and reapplies the fill drawable
        // and marker.
        switch (v.getId()) {
            case R.id.tvPlayQuantity:
                tvPlayQuantity.setTextColor(getActivity().getResources().getColor(R.color.main_tab_title_select));
                tvPlayQuantityImg.setBackgroundResource(R.mipmap.select_play_amount);
                tvReading.setTextColor(getActivity().getResources().getColor(R.color.title_fans));
                tvReadingImg.setBackgroundResource(R.mipmap.reading);
                // Same series, colour and position as the read chart; only the plotted field and
                // the label change.
                lineChartManager1.showPlayCnt(thirtyDay, "播放量", getActivity().getResources().getColor(R.color.line_green), position);
                Drawable playDrawable = getResources().getDrawable(R.drawable.fade_blue);
                lineChartManager1.setChartFillDrawable(playDrawable);
                lineChartManager1.setMarkerView(getActivity());
                lineChartManager1.setMarkerView(getActivity());
                break;
            case R.id.tvReading:
                tvReading.setTextColor(getActivity().getResources().getColor(R.color.main_tab_title_select));
                tvReadingImg.setBackgroundResource(R.mipmap.select_play_amount);
                tvPlayQuantity.setTextColor(getActivity().getResources().getColor(R.color.title_fans));
                tvPlayQuantityImg.setBackgroundResource(R.mipmap.reading);
                lineChartManager1.showReadChart(thirtyDay, "阅读量", getActivity().getResources().getColor(R.color.line_green), position);
                Drawable readDrawable = getResources().getDrawable(R.drawable.fade_blue);
                lineChartManager1.setChartFillDrawable(readDrawable);
                lineChartManager1.setMarkerView(getActivity());
                lineChartManager1.setMarkerView(getActivity());
                break;
        }
    }

    /**
     * Page timing uses the simple class name, so each start and end pair up under
     * "ContentAnalysisFragment".
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        } else {
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }
}
