package com.solrirex.varysandroid.ui.shortvideo.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.McnPlatRequest;

import java.io.File;
import java.util.List;

public interface ShortVideoContract {
    interface View extends BaseContract.BaseView{
        File getVideoFile();
        /**
         * objectKey() supplies the form key for the upload, while getMd5() names the file in the URL
         * logged after success.
         */
        String objectKey();
        String getMd5();
        void loadVideoSuccess();
        void uploadVideoSuccess();
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void setSignature(String fileType, String fileName);
        void loadVideo(String url, String policy, String signature,String accessKeyId);
        void updateShortVideo(int type, String summary, int isOpen, String params, List<McnPlatRequest.mcnIdPushPlatForm> mcnIdPushPlatForm, String scheduleTime);
    }
}
