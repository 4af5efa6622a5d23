package com.solrirex.varysandroid.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Login, register and binding check the phone; the settings page checks the email. */
public class CheckContentUtilTest {

    @Test
    public void phoneIsElevenDigitsStartingWith13To19() {
        assertTrue(CheckContentUtil.checkPhone("13800138000"));
        assertTrue(CheckContentUtil.checkPhone("19912345678"));
        assertFalse(CheckContentUtil.checkPhone("12800138000"));
        assertFalse(CheckContentUtil.checkPhone("1380013800"));
        assertFalse(CheckContentUtil.checkPhone("138001380001"));
        assertFalse(CheckContentUtil.checkPhone("1380013800a"));
        assertFalse(CheckContentUtil.checkPhone(""));
        assertFalse(CheckContentUtil.checkPhone(null));
    }

    @Test
    public void emailNeedsNameAtDomainDotSuffix() {
        assertTrue(CheckContentUtil.isEmail("user.name+tag@mail.example.com"));
        assertTrue(CheckContentUtil.isEmail("a@b.cn"));
        assertFalse(CheckContentUtil.isEmail("user@example"));
        assertFalse(CheckContentUtil.isEmail("user.example.com"));
        assertFalse(CheckContentUtil.isEmail("user@.com"));
        assertFalse(CheckContentUtil.isEmail("us er@example.com"));
        assertFalse(CheckContentUtil.isEmail(null));
    }
}
