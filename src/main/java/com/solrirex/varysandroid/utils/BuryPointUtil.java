/*
 * Builds JSON event records from device and app details and appends each one, ended by ";", to
 * buryPoint.txt under CacheConstants.BURY_POINT_FILE_DIR. changeStringToJson reads the file back
 * through readToString and turns it into a JSON array string for upload. getFileSize reports the
 * file's size in a chosen unit. A persistent counter "bury_point_num" in SPUtils goes up by one
 * for each record built.
 */
package com.solrirex.varysandroid.utils;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.app.CacheConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点的工具类
 */
public class BuryPointUtil {

    /**
     * mkdirs also creates missing parent directories; its boolean result is ignored.
     */
    public static void createDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {// 判断文件目录是否存在
            dir.mkdirs();
        }
    }

    /**
     * Returns the File even if createNewFile failed; an existing file is left as it is.
     */
    public static File createFile(String path, String fileName) {
        File file = new File(path, fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 把日志内容写入文件
     */
    public static void writeTextToFile(String logId) {
        // When the file is missing, the directory is made first so that createNewFile can succeed.
        File file = new File(CacheConstants.BURY_POINT_FILE_DIR, "buryPoint.txt");
        if (!file.exists()) {
            createDir(CacheConstants.BURY_POINT_FILE_DIR);
            file = createFile(CacheConstants.BURY_POINT_FILE_DIR, "buryPoint.txt");
        }
        // The ";" ending each record is what changeStringToJson splits on, so a logId must not
        // contain ";" if the record is to parse back.
        String content = buryPointContent(logId)+";";
        try {
            // 创建一个随机读取文件类对象，成功创建之后相当于已经打开了文件
            RandomAccessFile raf;
            // Mode "rwd" writes content updates straight to storage; seeking to the current length
            // makes each write an append.
            raf = new RandomAccessFile(file, "rwd");
            // 获取文件长度（字节数）
            long fileLength = file.length();
            //将写文件指针移到文件尾。
            raf.seek(fileLength);
            raf.write(content.getBytes());
            // 调用close()关闭对象
            raf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile (){
        // createFile makes an empty file if none exists, so the check below then finds a file and
        // deletes it.
        File file = createFile(CacheConstants.BURY_POINT_FILE_DIR, "buryPoint.txt");
        if (file.exists()) {///删除文件
            file.delete();
        }
    }

    public static String buryPointContent(String logId) {
        int i = SPUtils.getInstance().getInt("bury_point_num", 0);
        HashMap<String,Object> conn=new HashMap<>();
        conn.put("ip", MobileInfoUtil.getIpAddressString());
        conn.put("coopId", "888888");
        conn.put("osType", "android");
        conn.put("osVersion", MobileInfoUtil.getSystemVersion());
        conn.put("productId", "1001");
        conn.put("versionId", AppUtils.getAppVersionName());
        conn.put("did", SPUtils.getInstance().getString("did", ""));
        conn.put("uuid", SPUtils.getInstance().getInt("uuid"));
        conn.put("logId", logId);

        // The fields come from a HashMap, so their order in the JSON text is not fixed.
        JSONObject jsonObject = new JSONObject(conn);
        SPUtils.getInstance().put("bury_point_num",i+1);
        Log.d("111111","输出内容==="+jsonObject.toString());
        return jsonObject.toString();
    }


    /**
     * 从文件读取为字符串
     */
    public static String readToString() {
        File file = new File(CacheConstants.BURY_POINT_FILE_DIR, "buryPoint.txt");
        Long filelength = file.length();
        // The whole file is read with one read call into a buffer sized to its length. A missing
        // file has length 0, which gives an empty buffer and an empty result string.
        byte[] filecontent = new byte[filelength.intValue()];
        try {
            FileInputStream in = new FileInputStream(file);
            in.read(filecontent);
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            Log.d("111111","文件输出==="+new String(filecontent, "UTF-8"));

            return new String(filecontent, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            System.err.println("The OS does not support " + "UTF-8");
            e.printStackTrace();
            return null;
        }
    }


    /**
     *  把字符串转换成json
     */
    public static String changeStringToJson(){
        String string=BuryPointUtil.readToString();
        // A trailing ";" leaves no empty last piece, so "{a};{b};" gives two records. An empty
        // file gives [""], whose parse throws.
        String[] strings = string.split(";");
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            // On a JSONException the loop stops and the records parsed so far are returned; an
            // empty file therefore gives "[]".
            for (int i = 0; i < strings.length ; i++) {
                Log.d("111111","单条数据==="+strings[i]);
                jsonArray.put(i,new JSONObject(strings[i]));
            }
            Log.d("111111","json格式==="+jsonArray.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }



    /**
     * Unit selectors passed to getFileSize(int); any other value makes it return 0.
     */
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    /**
     * 获取文件大小
     *
     * @return double值的大小
     * */
    public static double getFileSize(int sizeType){
        File file = new File(CacheConstants.BURY_POINT_FILE_DIR, "buryPoint.txt");

        long blockSize = 0;
        try {
            blockSize = getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小","获取失败!");
        }
        return FormetFileSize(blockSize, sizeType);
    }

    /**
     * 获取指定文件大小，文件不存在时创建空文件
     */
    @SuppressWarnings("resource")
    private static long getFileSize(File f) throws Exception
    {
        // Size is taken from available() on a new stream. A missing file is created empty and
        // reported as 0.
        long size = 0;
        if (f.exists())
        {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        }
        else
        {
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 转换文件大小
     */
    private static double FormetFileSize(long fileS, int sizeType) {
        // US symbols keep "." as the decimal separator, so Double.valueOf can parse the text in
        // any locale. Values are rounded to two decimals: 1536 bytes as KB gives "1.50", which is
        // 1.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.valueOf(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
                break;
            case SIZETYPE_GB:
                fileSizeLong =  Double.valueOf(df.format((double) fileS / 1073741824));
                break;
            default:
                break;
        }
        return fileSizeLong;
    }

}
