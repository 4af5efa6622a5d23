package com.solrirex.varysandroid.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Storage sizes, dp/sp sizes and the default "from yesterday" date of the statistics pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xxhdpi") // density 3
public class SizeFormatTest {

    @Test
    public void bytesShowInTheLargestWholeUnit() {
        assertEquals("0B", GMKBUtils.byteToString(0));
        assertEquals("1023B", GMKBUtils.byteToString(1023));
        assertEquals("1.00KB", GMKBUtils.byteToString(1024));
        assertEquals("1.50KB", GMKBUtils.byteToString(1536));
        assertEquals("2.00MB", GMKBUtils.byteToString(2L * 1024 * 1024));
        assertEquals("1.25GB", GMKBUtils.byteToString(1342177280L));
    }

    @Test
    public void dpAndSpBecomeRoundedPixels() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(33, CalcUtils.dp2px(context, 11.0f));
        assertEquals(2, CalcUtils.dp2px(context, 0.5f));
        assertEquals(12, CalcUtils.sp2px(context, 4.0f));
    }

    @Test
    public void yesterdayBeginsAtMidnight() {
        Calendar begin = Calendar.getInstance();
        begin.setTime(TimeUtil.getBeginDayOfYesterday());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(yesterday.get(Calendar.YEAR), begin.get(Calendar.YEAR));
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), begin.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, begin.get(Calendar.HOUR_OF_DAY) + begin.get(Calendar.MINUTE)
                + begin.get(Calendar.SECOND) + begin.get(Calendar.MILLISECOND));
    }
}
