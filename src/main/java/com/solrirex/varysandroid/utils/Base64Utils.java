/*
 * Encodes raw bytes as one line of Base64 text using Android's Base64 class.
 */
package com.solrirex.varysandroid.utils;

import android.util.Base64;

/**
 * Base64 编码（注册、找回密码时发送的密码）
 */
public class Base64Utils {

    /**
     * 标准 Base64，不换行
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
