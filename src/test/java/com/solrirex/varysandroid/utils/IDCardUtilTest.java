package com.solrirex.varysandroid.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Real-name certification rejects an ID number that fails region, birth date or check digit. */
public class IDCardUtilTest {

    @Test
    public void acceptsValidNumbersIncludingXCheckDigit() {
        assertTrue(IDCardUtil.validate_effective("11010519491231002X"));
        assertTrue(IDCardUtil.validate_effective("11010519491231002x"));
        assertTrue(IDCardUtil.validate_effective("310115200002294567"));
    }

    @Test
    public void rejectsWrongCheckDigitRegionDateOrLength() {
        assertFalse(IDCardUtil.validate_effective("110105194912310021"));
        assertFalse(IDCardUtil.validate_effective("990105194912310023"));
        assertFalse(IDCardUtil.validate_effective("110105194902300020"));
        assertFalse(IDCardUtil.validate_effective("110105299901010014"));
        assertFalse(IDCardUtil.validate_effective("110105491231002"));
        assertFalse(IDCardUtil.validate_effective("1101051949123100X2"));
        assertFalse(IDCardUtil.validate_effective(null));
    }
}
