/*
 * Orders daily income records by date, newest first, with an in-place exchange sort that compares
 * each position with every later one and swaps when the earlier entry has the older date.
 */
package com.solrirex.varysandroid.utils;

import com.solrirex.varysandroid.bean.IncomeYesterdayBean;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TimeSortUtils {

    //时间排序
    private List<IncomeYesterdayBean.DataBean.ResultDataBean.MultiDayDataBean> invertOrderList(List<IncomeYesterdayBean.DataBean.ResultDataBean.MultiDayDataBean> dataBeans) {

        //进行两两排序
        for (int i = 0; i < dataBeans.size() - 1; i++) {
            for (int j = i + 1; j < dataBeans.size(); j++) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                ParsePosition pos = new ParsePosition(0);
                ParsePosition pos1 = new ParsePosition(0);
                // Every getDate value must parse as yyyy-MM-dd; otherwise parse returns null and
                // the before call throws NullPointerException.
                Date strtodate = sdf.parse(dataBeans.get(i).getDate(), pos);
                Date strtodate1 = sdf.parse(dataBeans.get(j).getDate(), pos1);
                // For dates in the order old, mid, new: i=0 swaps with mid, then with new, giving
                // new, old, mid; i=1 then swaps old and mid, giving new, mid, old.
                boolean before = strtodate.before(strtodate1);
                //如果第一个早于第二个，则交换位置
                if (before) {
                    IncomeYesterdayBean.DataBean.ResultDataBean.MultiDayDataBean temp = dataBeans.get(i);
                    dataBeans.set(i, dataBeans.get(j));
                    dataBeans.set(j, temp);
                }
            }
        }
        return dataBeans;
    }
}
