/*
 * Produces bitmaps from video and writes bitmaps to JPEG files. One method reads a frame from a
 * URL, one builds and rescales a thumbnail from a local path, and the last saves any Bitmap under
 * external storage. The methods share no state and need no call order.
 */
package com.solrirex.varysandroid.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class VideoFirstFrameUtils {

    @Throws(IOException::class)
    fun getNetVideoBitmap(videoUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        // Released in finally, so it is freed on success, on a caught IllegalArgumentException
        // (which leaves the result null) and when any other exception propagates.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoUrl, HashMap())
            bitmap = retriever.frameAtTime
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }

        return bitmap
    }

    /**
     * 获取视频缩略图
     * 视频的路径
     * 指定输出的缩略图的宽度
     * 指定输出的缩略图的高度
     * 参照MediaStore.Images.Thumbnails类中的常量MINI_KIND和MICRO_KIND。
     */
    fun getVideoThumbnail(videoPath: String, width: Int, height: Int, kind: Int): Bitmap? {
        var bitmap: Bitmap? = null
        //获取视频缩略图
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind)

        if (bitmap != null) {
            // OPTIONS_RECYCLE_INPUT recycles the unscaled bitmap, so only the returned one is
            // usable afterwards.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT)

        }

        return bitmap

    }

    fun bitmap2File(bitmap: Bitmap, name: String): String? {
        // No separator is added here: root /storage/emulated/0 with name /cover gives
        // /storage/emulated/0/cover.jpg.
        val file = File(Environment.getExternalStorageDirectory().toString() + name + ".jpg")
        if (file.exists()){
            file.delete()
        }
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            // Any write failure yields null instead of a path.
            return null
        }

        return file.absolutePath
    }
}
