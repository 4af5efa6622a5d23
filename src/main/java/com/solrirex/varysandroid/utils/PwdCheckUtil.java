/*
 * Validates password format.
 */
package com.solrirex.varysandroid.utils;

/**
 * 密码格式校验
 */
public class PwdCheckUtil {

    /**
     * 只含字母和数字，且两者都有，例如 "abc12345"；长度由调用方检查
     */
    public static boolean isLetterDigit(String str) {
        // The two lookaheads require a digit and a letter, and the class allows only ASCII letters
        // and digits: "abc123" passes, "abcdef" and "abc_12" fail.
        return str != null && str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+$");
    }
}
