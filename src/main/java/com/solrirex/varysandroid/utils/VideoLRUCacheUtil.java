/*
 * Keeps the app cache directory under 200 MB by deleting the oldest top-level files first.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

/**
 * 缓存目录超过上限时，按最近修改时间从旧到新删除文件
 */
public class VideoLRUCacheUtil {
    private static final long MAX_CACHE_SIZE = 200L * 1024 * 1024;

    public static void checkCacheSize(Context context) {
        // Only plain files directly in the cache directory count, and subdirectories are ignored;
        // listFiles returns null when the directory cannot be read.
        File[] files = context.getCacheDir().listFiles(File::isFile);
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        // Stops once the total is at or under the limit: with 230 MB in total, the oldest files
        // are deleted until no more than 200 MB remain.
        for (int i = 0; i < files.length && size > MAX_CACHE_SIZE; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
