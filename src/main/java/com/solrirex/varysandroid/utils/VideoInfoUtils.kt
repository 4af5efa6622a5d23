/*
 * Copies a URL's content into a new temp file and reads a file's duration through the JAVE
 * Encoder, so a remote file can be fetched first and then measured.
 */
package com.solrirex.varysandroid.utils

import it.sauronsoftware.jave.Encoder
import it.sauronsoftware.jave.EncoderException
import java.io.File
import java.io.IOException
import java.net.UnknownHostException

object VideoInfoUtils {
    /**
     * 根据url下载的路径  就是下载图片的话 就还是调用JAVA工具类的方法就行了
     */
    @Throws(UnknownHostException::class, IOException::class)
    fun getFileByUrl(url: String): File {
        val file = File.createTempFile("temp", ".tmp") // 随意创建一个名字
        Image2Binary.toBDFile(url, file.canonicalPath) // 将指定url的路径下载成二进制文件存到这个路径下
        return file // 返回这个文件
    }


    @Throws(EncoderException::class)
    fun getDuration(file: File): Long {
        // Parse failures surface as EncoderException.
        return Encoder().getInfo(file).duration
    }

}
