/*
 * Lays out the app's folders under one root on external storage and holds preference keys used
 * elsewhere. Every derived path is built by string concatenation during class initialization, so
 * nested folders such as trim and compressed hang off MEDIA_FILE_DIR. DIR_PUBLIC_ROOT is not
 * final, but reassigning it later does not move any derived constant, since they were fixed when
 * the class loaded.
 */
package com.solrirex.varysandroid.app;

import android.os.Environment;

import java.io.File;

public class CacheConstants {
    public static String XML_FILENAME = "rongmeiti";
    public static String XML_FILENAME_PUBLIC = "rongmeiti_public";
    /**
     * Read once when the class initializes, so it reflects the storage directory at that moment; a
     * root of /storage/emulated/0 gives /storage/emulated/0/121rongmeiti.
     */
    public static String DIR_PUBLIC_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "121rongmeiti";
    public static final String LOG_DIR = DIR_PUBLIC_ROOT + "/log/";
    public static final String MEDIA_FILE_DIR = DIR_PUBLIC_ROOT + "/Media";
    public static final String VOICE_FILE_DIR = DIR_PUBLIC_ROOT + "/AAC";
    public static final String VIDEO_STORAGE_DIR = DIR_PUBLIC_ROOT + "/ShortVideo";
    public static final String MEDIA_TRIM_FILE_DIR = MEDIA_FILE_DIR + "/trim";
    public static final String MEDIA_COMPRESSED_FILE_DIR = MEDIA_FILE_DIR + "/compressed";
    public static final String MultiMedia_FILE_DIR = DIR_PUBLIC_ROOT + "/MultiMedia";
    public static final String BURY_POINT_FILE_DIR = DIR_PUBLIC_ROOT + "/BuryPoint";
    public static final String PICTURE_FILE_DIR = DIR_PUBLIC_ROOT + "/Picture";
    /**
     * Two levels below MEDIA_FILE_DIR: root + /Media/compressed/VideoBlurPicture.
     */
    public static final String PICTURE_CHILD_FILE_DIR = MEDIA_COMPRESSED_FILE_DIR+"/VideoBlurPicture";

    public static final String VIDEO_TS = MEDIA_COMPRESSED_FILE_DIR + "/videoTs";

    public static final String FILE_PROVIDER="com.solrirex.varysandroid.fileProvider";

    /**
     * 埋点次数
     */
    public static final String BURY_POINT_COUNT = "bury_point_num";

    /**
     * 背景视频压缩缓存路径
     */
    public final static String COMPRESS_PATH = MEDIA_COMPRESSED_FILE_DIR
            + File.separator + "compressedVideo.mp4";


    /**
     * File.separator is "/" on Android, so this resolves to root + /Picture/WaterMarkVideo.mp4.
     */
    public final static String waterMarkPath = PICTURE_FILE_DIR
            + File.separator + "WaterMarkVideo.mp4";

    public final static String GOODS_MALL_URL = "www.mall.example";

    /**
     * From here on the values are plain keys, not paths, and carry no root prefix.
     */
    public final static String SIGN_DIALOG = "sign_dialog";

    public final static String BEAUTI_FACE = "beauty_face";
    public final static String CHECK_POSITION = "check_position";

    public final static String PICTURE_RIGHT = "picture_right";

    public final static String PIC_UPLOAD_REMIND = "pic_upload_remind";
}
