package com.solrirex.varysandroid.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Register and reset password send the password as standard Base64 on one line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until app.GWApplication is in the build
public class Base64UtilsTest {

    @Test
    public void encodesWithPaddingAndNoLineBreak() throws Exception {
        assertEquals("YWJjMTIzNDU=", Base64Utils.encode("abc12345".getBytes("UTF-8")));
        assertEquals("", Base64Utils.encode(new byte[0]));
        assertEquals("5a+G56CBMTIzNDU2Nzg=", Base64Utils.encode("密码12345678".getBytes("UTF-8")));
        assertEquals(80, Base64Utils.encode(new byte[60]).length());
    }
}
