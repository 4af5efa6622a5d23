/*
 * Builds and restyles an MPAndroidChart LineChart for one screen, with every method working on the
 * single chart passed to the constructor and on the axis and legend objects cached from it. The
 * constructor calls initChart once to set shared defaults: no grid, no legend, right axis hidden,
 * both axes starting at 0. The show methods then replace the chart data. showLineChart,
 * showReadChart and showPlayCnt cut a window of 7, 15 or 30 daily items ending at the latest
 * matching day and attach x-axis formatters that read dates back from that window. The setters for
 * axes, limit lines, fill and marker change that shared state afterwards, so their effect depends
 * on being called after the show method they adjust.
 */
package com.solrirex.varysandroid.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solrirex.varysandroid.bean.FaAndReadCountBean;
import com.solrirex.varysandroid.net.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：封装趋势绘制管理类
 */
public class LineChartManager {

    private LineChart lineChart;
    private YAxis leftYAxis;
    private YAxis rightYAxis;
    private XAxis xAxis;
    private Legend legend;
    private LimitLine limitLine;

    /**
     * The axis fields are filled before initChart runs, and initChart reads them again from the
     * same chart, so both end up on the chart's own axis objects.
     */
    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
        leftYAxis = lineChart.getAxisLeft();
        rightYAxis = lineChart.getAxisRight();
        xAxis = lineChart.getXAxis();
        initChart(lineChart);
    }

    /**
     * 初始化LineChar
     */
    private void initChart(LineChart lineChart) {
        lineChart.setDrawGridBackground(false); // 表格颜色
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawBorders(false);// 表格边框
        lineChart.setDragEnabled(false);// 是否可拖拽
        lineChart.setDoubleTapToZoomEnabled(false);// 是否允许双击来缩放图表
        lineChart.setTouchEnabled(true); // 是否触摸

        // Both animations run for 500 ms and start when the chart is built, before any data is set
        // by the show methods.
        lineChart.animateY(500); // 立即执行的动画
        lineChart.animateX(500);

        //设置不显示描述
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        xAxis = lineChart.getXAxis();
        leftYAxis = lineChart.getAxisLeft();
        rightYAxis = lineChart.getAxisRight();

        // Grid lines are off on every axis, so the dashed grid settings below do not show unless a
        // caller turns grid lines back on.
        xAxis.setDrawGridLines(false);
        rightYAxis.setDrawGridLines(false);
        rightYAxis.setEnabled(false);
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setEnabled(true);

        leftYAxis.enableGridDashedLine(5, 5, 0);
        rightYAxis.enableGridDashedLine(5, 5, 0);
        xAxis.enableGridDashedLine(5, 5, 0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A minimum of 0 on x matches the show methods, which always number entries from 0; a
        // granularity of 1 keeps x labels on whole indexes, which the formatters cast to int and
        // use as list positions.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        leftYAxis.setAxisMinimum(0f);
        rightYAxis.setAxisMinimum(0f);
        legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        // The legend is styled and then disabled, so the styling above only takes effect if a
        // caller enables it again.
        legend.setEnabled(false);
    }

    /**
     * 初始化折线(一条线) 属性
     *
     * @param lineDataSet 折线Y轴数据集
     * @param color       折线颜色
     * @param mode        折线图模式
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        // One color drives both the line and its point circles. Value labels are off, so the value
        // formatters that the show methods set on a data set are not drawn unless setDrawValues is
        // turned back on.
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        // 设置折线图填充
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        // A null mode falls back to LINEAR, so callers may pass null to get straight segments.
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * 显示单条折线图
     *
     * @param dataList 数据集合
     * @param name     折线名字
     * @param color    折线颜色
     */
    public void showOneLineChart(List<Float> dataList, String name, int color) {
        List<Entry> entries = new ArrayList<>();
        // Each value's list index becomes its x, so an input of three values plots at x = 0, 1 and
        // 2.
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new Entry(i, dataList.get(i)));
        }
        // 图形上的每个点对象
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        // This replaces any data already on the chart rather than adding to it; addLine is the
        // method that appends.
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER);
        // 最终添加到LineData中
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        lineChart.setData(lineData);
    }

    /**
     * 显示多种普通折线的图
     *
     * @param dataListAll 数据集合
     * @param names       折线名字
     * @param colorId     折线颜色
     */
    public void showMultiNormalLineChart(List<List<Float>> dataListAll, List<String> names, List<Integer> colorId) {
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        // names and colorId are read with the same index as dataListAll, so each needs at least as
        // many items as there are series, or get(i) throws. Every series starts its x at 0, so the
        // series line up point by point.
        for (int i = 0; i < dataListAll.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            for (int j = 0; j < dataListAll.get(i).size(); j++) {
                entries.add(new Entry(j, dataListAll.get(i).get(j)));
            }
            LineDataSet lineDataSet = new LineDataSet(entries, names.get(i));
            initLineDataSet(lineDataSet, colorId.get(i), LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSets.add(lineDataSet);
        }
        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);
    }

    /**
     * These limits replace the x minimum of 0 set in initChart. With force set to false,
     * labelNumber is the number of labels the axis aims for, not an exact count.
     */
    public void setXAxisData(float xAxisMin, float xAxisMax, int labelNumber) {
        xAxis.setAxisMinimum(xAxisMin);
        xAxis.setAxisMaximum(xAxisMax);
        //设置标签数
        xAxis.setLabelCount(labelNumber, false);
        lineChart.invalidate();
    }

    public void setXAxisData(final List<String> xAxisStr, int labelNumber) {
        xAxis.setLabelCount(labelNumber, false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The index wraps with modulo, so with 5 labels an x of 7 shows label 2. The list
                // must not be empty, since a modulo by zero throws ArithmeticException.
                return xAxisStr.get((int) value % xAxisStr.size());
            }
        });
        lineChart.invalidate();
    }

    /**
     * The maximum comes first in the parameter order. The right axis gets the same range even
     * though initChart hides it.
     */
    public void setYAxisData(float yAxisMMax, float yAxisMMin, int labelNumber) {
        leftYAxis.setAxisMaximum(yAxisMMax);
        leftYAxis.setAxisMinimum(yAxisMMin);
        //设置标签数
        leftYAxis.setLabelCount(labelNumber, false);
        rightYAxis.setAxisMaximum(yAxisMMax);
        rightYAxis.setAxisMinimum(yAxisMMin);
        //设置标签数
        rightYAxis.setLabelCount(labelNumber, false);
        lineChart.invalidate();
    }

    /**
     * This sets the formatter on the left axis only, and it wraps indexes the same way as the
     * string overload of setXAxisData.
     */
    public void setYAxisData(final List<String> yAxisStr, int labelNumber) {
        leftYAxis.setLabelCount(labelNumber, false);
        leftYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return yAxisStr.get((int) value % yAxisStr.size());
            }
        });
        lineChart.invalidate();
    }

    /**
     * 设置高限制线
     *
     * @param high
     */
    public void setHighLimitLine(float high, String name, int color) {
        if (name == null) {
            name = "高限制线";
        }
        // The value is a y position on the left axis, and the line is 15 wide in the same color as
        // its label.
        LimitLine hightLimit = new LimitLine(high, name);
        hightLimit.setLineWidth(15f);
        hightLimit.setTextSize(15f);
        hightLimit.setLineColor(color);
        hightLimit.setTextColor(color);
        leftYAxis.addLimitLine(hightLimit);
        lineChart.invalidate();
    }

    /**
     * 设置低限制线
     *
     * @param low
     * @param name
     */
    public void setLowLimitLine(float low, String name, int color) {
        if (name == null) {
            name = "高限制线";
        }
        LimitLine hightLimit = new LimitLine(low, name);
        hightLimit.setLineWidth(15f);
        hightLimit.setTextSize(15f);
        hightLimit.setLineColor(color);
        hightLimit.setTextColor(color);
        leftYAxis.addLimitLine(hightLimit);
        lineChart.invalidate();
    }

    public void setDescription(String string) {
        // A new Description takes the place of the disabled one set in initChart, so the given
        // text is shown.
        Description description = new Description();
        description.setText(string);
        lineChart.setDescription(description);
        lineChart.invalidate();
    }

    /**
     * 曲线颜色渐变
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Only the first data set gets the drawable, and nothing happens when the chart has no
        // data yet, so call this after a show method. The cast assumes that data set is a
        // LineDataSet, which is true for every set built in this class.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }

    /**
     * 绘制粉丝数一根折线图
     */
    public void showLineChart(List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> data, String name, int color, int type) {
        List<Entry> entries = new ArrayList<>();
        List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> miList = new ArrayList<>();
        if (type == 0) {
            leftYAxis.setLabelCount(7, false);
            xAxis.setLabelCount(7);
        }
        if (type == 1) {

            leftYAxis.setLabelCount(15, false);
            xAxis.setLabelCount(15);
        }
        if (type == 2) {
            //设置标签数
            leftYAxis.setLabelCount(15, false);
            xAxis.setLabelCount(30);
        }
        if (type == 0) {
            getLastList(7, data, miList, entries);

        } else if (type == 1) {
            getLastList(15, data, miList, entries);

        } else if (type == 2) {
            getLastList(30, data, miList, entries);
        }
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String ret = "";
                // An x past the end of the window gets an empty label instead of an index error.
                if ((int) value >= miList.size()) return ret;
                // The label is the date's characters at positions 5 through 9. Type 1 shows a
                // label only at x values where x % 3 == 2 (2, 5, 8, 11, 14) and type 2 only where
                // x % 6 == 5 (5, 11, 17, 23, 29), which thins out the labels on the longer
                // windows.
                if (type == 0) {
                    ret = miList.get((int) value).getDate().substring(5, 10);
                } else if (type == 1) {
                    if ((int) value % 3 == 2) {
                        ret = miList.get((int) value).getDate().substring(5, 10);
                    } else {
                        ret = "";
                    }
                } else if (type == 2) {
                    if ((int) value % 6 == 5) {
                        ret = miList.get((int) value).getDate().substring(5, 10);
                    } else {
                        ret = "";
                    }
                }
                return ret;
            }
        });
        leftYAxis.setDrawZeroLine(true);
        leftYAxis.setZeroLineColor(Color.GRAY);
        leftYAxis.setZeroLineWidth(1f);
        leftYAxis.setAxisLineWidth(1f);
        leftYAxis.setAxisLineColor(Color.WHITE);
        // Values below 1000, negatives included, print as a truncated integer, so 999.7 shows as
        // "999". Any value of 1000 or more prints as whole thousands with a k, so 2500 shows as
        // "2k" and 1999 as "1k". NaN fails both tests and prints as an empty string.
        leftYAxis.setValueFormatter((value, axis) -> {
            if (value < 1000) {
                return (int) value + "";
            } else if (value >= 1000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 10000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 100000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 1000000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 10000000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 100000000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 1000000000) {
                return ((int) (value / 1000)) + "k";
            }
            return "";
        });
        LineDataSet lineDataSet1 = new LineDataSet(entries, name);
        // The window is drawn with straight segments, unlike the cubic curves used by
        // showOneLineChart and showMultiNormalLineChart.
        initLineDataSet(lineDataSet1, color, LineDataSet.Mode.LINEAR);
        lineDataSet1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            DecimalFormat mFormat = new DecimalFormat("");
            float v = value * 1.0f;
            String s = mFormat.format(v);
            return s + "";
        });
        // 最终添加到LineData中
        LineData lineData = new LineData(lineDataSet1);
        lineChart.setData(lineData);
    }

    /**
     * This matches showLineChart but plots getReadCnt values through getReadList. One difference:
     * for type 1 the left axis label count of 15 is forced, so exactly 15 labels are drawn.
     */
    public void showReadChart(List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> data, String name, int color, int type) {
        List<Entry> entries = new ArrayList<>();
        List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> miList = new ArrayList<>();
        if (type == 0) {
            leftYAxis.setLabelCount(7, false);
            xAxis.setLabelCount(7);
        }
        if (type == 1) {
            leftYAxis.setLabelCount(15, true);
            xAxis.setLabelCount(15);
        }
        if (type == 2) {
            //设置标签数
            leftYAxis.setLabelCount(15, false);
            xAxis.setLabelCount(30);
        }
        if (type == 0) {
            getReadList(7, data, miList, entries);

        } else if (type == 1) {
            getReadList(15, data, miList, entries);

        } else if (type == 2) {
            getReadList(30, data, miList, entries);
        }
        xAxis.setDrawAxisLine(false);
        // The date-label rule is the same as in showLineChart, indexed into this call's own
        // miList.
        xAxis.setValueFormatter((value, axis) -> {
            String ret = "";
            if ((int) value >= miList.size()) return ret;
            if (type == 0) {
                ret = miList.get((int) value).getDate().substring(5, 10);
            } else if (type == 1) {
                if ((int) value % 3 == 2) {
                    ret = miList.get((int) value).getDate().substring(5, 10);
                } else {
                    ret = "";
                }
            } else if (type == 2) {
                if ((int) value % 6 == 5) {
                    ret = miList.get((int) value).getDate().substring(5, 10);
                } else {
                    ret = "";
                }
            }
            return ret;
        });
        leftYAxis.setDrawZeroLine(true);
        leftYAxis.setZeroLineColor(Color.GRAY);
        leftYAxis.setZeroLineWidth(1f);
        leftYAxis.setAxisLineWidth(1f);
        leftYAxis.setAxisLineColor(Color.WHITE);
        // The thousands formatting is the same as in showLineChart: below 1000 as an integer,
        // otherwise truncated thousands with k.
        leftYAxis.setValueFormatter((value, axis) -> {
            if (value < 1000) {
                return (int) value + "";
            } else if (value >= 1000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 10000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 100000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 1000000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 10000000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 100000000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 1000000000) {
                return ((int) (value / 1000)) + "k";
            }
            return "";
        });
        LineDataSet lineDataSet1 = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet1, color, LineDataSet.Mode.LINEAR);
        lineDataSet1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            DecimalFormat mFormat = new DecimalFormat("");
            float v = value * 1.0f;
            String s = mFormat.format(v);
            return s + "";
        });
        // 最终添加到LineData中
        LineData lineData = new LineData(lineDataSet1);
        lineChart.setData(lineData);
    }

    /**
     * Fills miList with up to count consecutive items that end at the index from
     * getCurrentTimeEndI, and fills entries with getFansCnt values. Both lists are passed in empty
     * and are filled in place.
     */
    private void getLastList(int count, List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> data, List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> miList, List<Entry> entries) {
        int beginI = getCurrentTimeEndI(data);


        if (beginI != -1) {
            // For count 7 and a match at index 20, begin is 14, so items 14 through 20 (seven
            // items) are taken. If the match is too early for a full window, for example index 4
            // with count 7, begin is negative and nothing is taken, so the chart is empty instead
            // of showing a shorter window. No match (-1) also gives an empty window.
            int begin = beginI - (count - 1);
            if (begin >= 0) {
                for (int i = begin; i < beginI + 1; i++) {
                    if (i < data.size()) {
                        miList.add(data.get(i));
                    }
                }
            }
            LogUtil.d("miList" + miList.size() + ": " + miList.toString());
        }

        // Entries are made only for the items miList holds, at most count. Entry x runs
        // 0..miList.size()-1, and the axis formatters use that x as an index back into miList.
        for (int i = 0; i < miList.size(); i++) {
            FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean thirtyDayBean =
                    miList.get(i);
            entries.add(new Entry(i, thirtyDayBean.getFansCnt()));
        }

    }

    /**
     * Same windowing as getLastList: up to count items ending at the matched day, or none when the
     * window would start before index 0 or no day matches.
     */
    private void getReadList(int count, List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> data, List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> miList, List<Entry> entries) {
        int beginI = getCurrentTimeEndI(data);


        if (beginI != -1) {
            int begin = beginI - (count - 1);
            if (begin >= 0) {
                for (int i = begin; i < beginI + 1; i++) {
                    if (i < data.size()) {
                        miList.add(data.get(i));
                    }
                }
            }
        }

        // Same window rule as getLastList: entries only for the items miList holds. Only the y value
        // differs, here getReadCnt().
        for (int i = 0; i < miList.size(); i++) {
            FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean thirtyDayBean =
                    miList.get(i);
            entries.add(new Entry(i, thirtyDayBean.getReadCnt()));
        }
    }

    /**
     * Same windowing as getLastList and getReadList, with the y values taken from getPlayCnt.
     */
    private void getPlayList(int count, List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> data, List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> miList, List<Entry> entries) {
        int beginI = getCurrentTimeEndI(data);


        if (beginI != -1) {
            int begin = beginI - (count - 1);
            if (begin >= 0) {
                for (int i = begin; i < beginI + 1; i++) {
                    if (i < data.size()) {
                        miList.add(data.get(i));
                    }
                }
            }
        }

        // Same window rule as getLastList: entries only for the items miList holds. Only the y value
        // differs, here getPlayCnt().
        for (int i = 0; i < miList.size(); i++) {
            FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean thirtyDayBean =
                    miList.get(i);
            entries.add(new Entry(i, thirtyDayBean.getPlayCnt()));
        }
    }

    // 从今天起往前最多找3天，返回第一个匹配日期在列表中的下标
    private int getCurrentTimeEndI(List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> mThirtyDayBeans) {
        // The outer loop tries the offsets 0, -1 and -2 in that order, and the labeled break ends
        // both loops at the first match. An earlier offset therefore always wins, even if a later
        // offset's date sits earlier in the list. The result is -1 when none of the three dates is
        // found.
        int flag = -1;
        OUT:
        for (int j = 0; j > -3; j--) {
            String yesterday = DateUtil.getOldDate(j);
            for (int i = 0; i < mThirtyDayBeans.size(); i++) {
                FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean thirtyDayBean = mThirtyDayBeans.get(i);
                String date = thirtyDayBean.getDate();
                // Only the first 10 characters of each date are compared, so every date must be at
                // least 10 characters long or substring throws StringIndexOutOfBoundsException.
                date = date.substring(0, 10);
                if (date.equals(yesterday)) {
                    flag = i;


                    break OUT;
                }
            }
        }
        return flag;
    }


    /**
     * This matches showLineChart but plots getPlayCnt values through getPlayList, with the same
     * label counts, 7, 15 or 30 day windows, date labels and k formatting.
     */
    public void showPlayCnt(List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> data, String name, int color, int type) {
        List<Entry> entries = new ArrayList<>();
        List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> miList = new ArrayList<>();
        if (type == 0) {
            leftYAxis.setLabelCount(7, false);
            xAxis.setLabelCount(7);
        }
        if (type == 1) {
            leftYAxis.setLabelCount(15, false);
            xAxis.setLabelCount(15);
        }
        if (type == 2) {
            //设置标签数
            leftYAxis.setLabelCount(15, false);
            xAxis.setLabelCount(30);
        }
        if (type == 0) {
            getPlayList(7, data, miList, entries);

        } else if (type == 1) {
            getPlayList(15, data, miList, entries);

        } else if (type == 2) {
            getPlayList(30, data, miList, entries);
        }
        xAxis.setDrawAxisLine(false);
        // The formatter captures this call's miList, so it shows labels for the window plotted
        // here until another show method replaces it.
        xAxis.setValueFormatter((value, axis) -> {
            String ret = "";
            if ((int) value >= miList.size()) return ret;
            if (type == 0) {
                ret = miList.get((int) value).getDate().substring(5, 10);
            } else if (type == 1) {
                if ((int) value % 3 == 2) {
                    ret = miList.get((int) value).getDate().substring(5, 10);
                } else {
                    ret = "";
                }
            } else if (type == 2) {
                if ((int) value % 6 == 5) {
                    ret = miList.get((int) value).getDate().substring(5, 10);
                } else {
                    ret = "";
                }
            }
            return ret;
        });
        leftYAxis.setDrawZeroLine(true);
        leftYAxis.setZeroLineColor(Color.GRAY);
        leftYAxis.setZeroLineWidth(1f);
        leftYAxis.setAxisLineWidth(1f);
        leftYAxis.setAxisLineColor(Color.WHITE);
        // Below 1000 the value prints as an integer, and from 1000 up as truncated thousands with
        // k, so 1500 shows as "1k".
        leftYAxis.setValueFormatter((value, axis) -> {
            if (value < 1000) {
                return (int) value + "";
            } else if (value >= 1000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 10000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 100000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 1000000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 10000000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 100000000) {
                return ((int) (value / 1000)) + "k";
            } else if (value > 1000000000) {
                return ((int) (value / 1000)) + "k";
            }
            return "";
        });
        LineDataSet lineDataSet1 = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet1, color, LineDataSet.Mode.LINEAR);
        lineDataSet1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            DecimalFormat mFormat = new DecimalFormat("");
            float v = value * 1.0f;
            String s = mFormat.format(v);
            return s + "";
        });
        // 最终添加到LineData中
        LineData lineData = new LineData(lineDataSet1);
        lineChart.setData(lineData);
    }

    /**
     * Splits on "-" and joins the second and third parts, so the input needs at least two dashes
     * or the array index throws.
     */
    private String formatDateToMD(String dateString) {
        return dateString.split("-")[1] + "-" + dateString.split("-")[2];
    }

    /**
     * 添加折线(多条)
     *
     * @param data  数据集合
     * @param name  折线名字
     * @param color 折线颜色
     */
    public void addLine(List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> data, String name, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean thirtyDayBean =
                    data.get(i);
            entries.add(new Entry(i, thirtyDayBean.getReadCnt()));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        lineChart.getLineData().addDataSet(lineDataSet);
        lineChart.invalidate();
    }

    public void resetLine(int position, List<FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean> data, String name, int color) {
        LineData lineData = lineChart.getData();
        // A position at or past the number of data sets leaves the chart unchanged.
        if (lineData.getDataSets().size() <= position) {
            return;
        }
        // The replacement line uses the whole list's read counts with x = index, the same as
        // addLine. It is put into the existing list in place, so the other lines keep their
        // positions.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FaAndReadCountBean.DataBean.FanAndReadCountBean.ThirtyDayBean thirtyDayBean =
                    data.get(i);
            entries.add(new Entry(i, thirtyDayBean.getReadCnt()));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        lineData.getDataSets().set(position, lineDataSet);
        lineChart.invalidate();
    }

    public void setMarkerView(Context context) {
        // The marker gets whichever x formatter is on the axis when this runs. Calling it before
        // or after a show method or setXAxisData therefore decides which labels the marker
        // receives.
        LineChartMarkView markerView = new LineChartMarkView(context, xAxis.getValueFormatter());
        markerView.setChartView(lineChart); // For bounds control
        lineChart.setMarker(markerView); // Set the marker to the chart
        lineChart.invalidate();
    }

}
