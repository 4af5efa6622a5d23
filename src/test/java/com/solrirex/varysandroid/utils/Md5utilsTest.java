package com.solrirex.varysandroid.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Upload keys and cover names are the MD5 of the file or of the URL, as 32 lowercase hex. */
public class Md5utilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void digestsTextAndFileContents() throws Exception {
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5utils.MD5Encode(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5utils.MD5Encode("abc"));
        File file = tmp.newFile("a.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("abc".getBytes("UTF-8"));
        }
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5utils.getFileMD5(file));
        assertArrayEquals("abc".getBytes("UTF-8"), Md5utils.getReadFile(file));
    }

    @Test
    public void missingFileGivesNoDigestAndNoBytes() {
        File missing = new File(tmp.getRoot(), "none.png");
        assertNull(Md5utils.getFileMD5(missing));
        assertEquals(0, Md5utils.getReadFile(missing).length);
    }
}
