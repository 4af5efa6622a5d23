/*
 * Computes MD5 digests of strings and file contents, and reads whole files into memory. Both file
 * methods stream in 8 KB chunks, and each call takes a fresh MessageDigest from newDigest, so
 * calls share no digest state.
 */
package com.solrirex.varysandroid.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要：字符串、文件内容；32 位小写十六进制
 */
public class Md5utils {

    /**
     * 字符串按 UTF-8 取 MD5；没有字符串（如尚未选封面）返回 null
     */
    public static String MD5Encode(String origin) {
        if (origin == null) return null;
        MessageDigest md5 = newDigest();
        // Fixing UTF-8 gives the same hash on every device, whatever the default charset is.
        return toHex(md5.digest(origin.getBytes(Charset.forName("UTF-8"))));
    }

    /**
     * 文件内容的 MD5，读取失败返回 null
     */
    public static String getFileMD5(File file) {
        MessageDigest md5 = newDigest();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 at end of file; only the first len bytes go to the digest, since the
            // last chunk is usually shorter than 8192.
            while ((len = in.read(buffer)) != -1) {
                md5.update(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // digest() runs after try-with-resources has closed the stream.
        return toHex(md5.digest());
    }

    /**
     * 读出文件全部字节，读取失败返回空数组
     */
    public static byte[] getReadFile(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Because an empty array is returned on failure, callers cannot tell an unreadable
            // file from an empty one.
            return new byte[0];
        }
        return out.toByteArray();
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on every Java platform, so this is rethrown unchecked
            // instead of making callers handle it.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // b & 0xff turns the signed byte into 0 to 255, so byte -1 becomes "ff" rather than a
            // negative value; %02x pads small values, so 10 becomes "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
