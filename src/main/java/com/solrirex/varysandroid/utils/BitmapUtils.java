/*
 * Rotates a photo upright from its EXIF orientation, and writes a bitmap out as a shared JPEG
 * file; the two methods do not depend on each other.
 */
package com.solrirex.varysandroid.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片旋转修正与存文件
 */
public class BitmapUtils {

    /**
     * 按 JPEG（质量 50）写到外部存储根目录的 temp.jpg，每次覆盖上一次；写失败返回 null
     */
    public static File getFile(Bitmap bitmap) {
        // The file name is fixed, so every caller writes to and reads the same file.
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        // try-with-resources closes the stream whether or not compress succeeds.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written file before reporting failure with null.
            file.delete();
            return null;
        }
        return file;
    }

    /**
     * 按 path 的 EXIF 方向把图片转正；不需要旋转时原样返回
     */
    public static Bitmap reviewPicRotate(Bitmap bitmap, String path) {
        int degree = 0;
        try {
            // Any orientation other than the three listed, including the mirrored ones, leaves
            // degree at 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            // Unreadable EXIF data leaves degree at 0, so the bitmap is returned unrotated.
            e.printStackTrace();
        }
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degree);
        // Filtering smooths the rotated pixels. At 90 or 270 degrees the width and height swap, so
        // 4000×3000 becomes 3000×4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
