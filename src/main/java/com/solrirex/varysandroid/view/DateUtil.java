/*
 * Returns today's date moved by a given number of days, formatted as yyyy-MM-dd.
 */
package com.solrirex.varysandroid.view;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtil {

    /** 今天加 distanceDay 天的日期（负数为往前），格式 yyyy-MM-dd */
    public static String getOldDate(int distanceDay) {
        Calendar calendar = Calendar.getInstance();
        // add rolls across month and year ends, so -1 on the 1st gives the previous month's last
        // day.
        calendar.add(Calendar.DAY_OF_MONTH, distanceDay);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
