package com.solrirex.varysandroid.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Register and reset password accept only letters plus digits, both present. */
public class PwdCheckUtilTest {

    @Test
    public void needsLettersAndDigitsOnly() {
        assertTrue(PwdCheckUtil.isLetterDigit("abc12345"));
        assertTrue(PwdCheckUtil.isLetterDigit("12345Abc"));
        assertFalse(PwdCheckUtil.isLetterDigit("abcdefgh"));
        assertFalse(PwdCheckUtil.isLetterDigit("12345678"));
        assertFalse(PwdCheckUtil.isLetterDigit("abc_12345"));
        assertFalse(PwdCheckUtil.isLetterDigit("abc 12345"));
        assertFalse(PwdCheckUtil.isLetterDigit(""));
        assertFalse(PwdCheckUtil.isLetterDigit(null));
    }
}
