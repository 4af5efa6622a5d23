/*
 * Date helpers built on a Calendar in the default time zone.
 */
package com.solrirex.varysandroid.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class TimeUtil {

    /**
     * 昨天 00:00:00.000
     */
    public static Date getBeginDayOfYesterday() {
        Calendar calendar = Calendar.getInstance();
        // Adding -1 to DAY_OF_MONTH carries across month and year, so on March 1 the result is the
        // last day of February; the sets below then clear the time to midnight.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
