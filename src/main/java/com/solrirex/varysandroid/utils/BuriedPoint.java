/*
 * Uploads a bury-record body through the Retrofit ApiService, using RxSchedulers threading. On
 * success it deletes the local record file through BuryPointUtil.deleteFile; on failure it shows a
 * short toast with the error message.
 */
package com.solrirex.varysandroid.utils;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.net.ApiService;
import com.solrirex.varysandroid.net.RetrofitManager;

/**
 * 埋点功能调用点开这个
 */
public class BuriedPoint {

    @SuppressLint("CheckResult")
    public static void setBuriedPoint (Object requestBody){

        RetrofitManager.create(ApiService.class).uploadBuryRecord(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(responseList -> {
                            // The file is deleted only after the server accepts the upload; after
                            // a failure the records stay on disk.
                            BuryPointUtil.deleteFile();
                        },
                        throwable -> {
                            ToastUtils.showShort(((ExceptionHandle.ResponseException) throwable).message);
                        });
    }

}
