/*
 * Returns one fixed file in the app's private internal storage, used to hold the ID card photo.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;

import java.io.File;

/**
 * 身份证拍照的保存文件
 */
public class DataFileUtil {

    /**
     * 应用私有目录下的 pic.jpg，正反面共用，后拍的覆盖先拍的
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
