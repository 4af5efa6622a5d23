/*
 * Checks phone and email strings against fixed patterns; a null input yields false.
 */
package com.solrirex.varysandroid.utils;

/**
 * 手机号、邮箱格式校验
 */
public class CheckContentUtil {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    public static boolean checkPhone(String phone) {
        // matches requires the whole string to fit, so "13812345678" passes while "+8613812345678"
        // fails.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 邮箱：用户名@域名.后缀，后缀至少两个字母
     */
    public static boolean isEmail(String email) {
        return email != null && email.matches("^[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    }
}
