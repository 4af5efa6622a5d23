/*
 * Validates an 18-digit resident ID number in three stages. It checks the digit format and the
 * region prefix, then a real birth date in a bounded range, then the weighted checksum in the last
 * character. It returns false at the first failure.
 */
package com.solrirex.varysandroid.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 居民身份证号码校验（18 位，GB 11643）
 */
public class IDCardUtil {

    /** 省级行政区代码（含港澳台居民居住证 81、82、83） */
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65", "71", "81", "82", "83");
    /** 前 17 位的加权因子 */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和模 11 对应的校验码 */
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 校验地区码、出生日期（真实日期，1900 年后且不晚于今天）和第 18 位校验码；末位 x 不分大小写
     */
    public static boolean validate_effective(String idCard) {
        // The format check runs first, so the substring and charAt calls below always have 18
        // valid characters.
        if (idCard == null || !idCard.matches("^\\d{17}[\\dXx]$") || !PROVINCES.contains(idCard.substring(0, 2))) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects dates such as "19990230" instead of rolling them into March.
        format.setLenient(false);
        try {
            // Characters 7 to 14 hold the birth date as yyyyMMdd.
            Date birthday = format.parse(idCard.substring(6, 14));
            if (birthday.after(new Date()) || birthday.before(format.parse("19000101"))) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex guarantees the first 17 characters are digits. Each digit is multiplied by
            // its weight and summed; for example, a sum modulo 11 of 2 selects 'X'.
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // toUpperCase lets a lowercase x match the 'X' check code.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
