/*
 * Formats a byte count using binary units of 1024.
 */
package com.solrirex.varysandroid.utils;

import java.util.Locale;

/**
 * 字节数转成 B、KB、MB、GB 显示
 */
public class GMKBUtils {

    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /**
     * 不足 1KB 显示整数字节，其余保留两位小数，例如 1536 -> "1.50KB"
     */
    public static String byteToString(long size) {
        // Checks from the largest unit down, so each size uses the biggest unit it reaches:
        // 1048576 gives "1.00MB", and 1023 gives "1023B". Locale.CHINA fixes the decimal point.
        if (size >= GB) {
            return String.format(Locale.CHINA, "%.2fGB", (double) size / GB);
        } else if (size >= MB) {
            return String.format(Locale.CHINA, "%.2fMB", (double) size / MB);
        } else if (size >= KB) {
            return String.format(Locale.CHINA, "%.2fKB", (double) size / KB);
        }
        return size + "B";
    }
}
