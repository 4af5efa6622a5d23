package com.solrirex.varysandroid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The update check (MainActivity) offers a new version only when the server's is larger. */
public class CompareVersionTest {

    @Test
    public void comparesSegmentByNumberAndLongerWinsOnEqualPrefix() {
        assertTrue(CompareVersion.compareVersion("1.10.0", "1.9.3") > 0);
        assertTrue(CompareVersion.compareVersion("1.2", "1.10") < 0);
        assertEquals(0, CompareVersion.compareVersion("2.0.1", "2.0.1"));
        assertTrue(CompareVersion.compareVersion("1.0.0", "1.0") > 0);
        assertTrue(CompareVersion.compareVersion("1.0.", "1.0") > 0);
    }
}
