/*
 * Streams the content at a URL into a local file in 8 KB chunks.
 */
package com.solrirex.varysandroid.utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 把网络文件下载成本地二进制文件
 */
public class Image2Binary {

    public static void toBDFile(String url, String path) throws IOException {
        // Both streams close even on failure, the IOException reaches the caller, and an existing
        // file at path is overwritten.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }
}
