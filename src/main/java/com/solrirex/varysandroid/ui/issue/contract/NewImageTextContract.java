package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;

import java.io.File;

public interface NewImageTextContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        //提取视频  上传视频 先走这里在走上传
        void loadVideo(String url, String policy, String signature, String accessKeyId);

        //提取视频后第二个接口  直接上传视频
        void setSignature(String id, String path);
    }

    interface View extends BaseContract.BaseView {
        //提取视频后第二个接口  直接上传视频
        void setSignatureSuccess(String path);

        //提取上传视频回调
        void loadVideoSuccess();

        /**
         * objectKey and getImageFile let the presenter read the upload key and file from the view instead of
         * taking them as arguments.
         */
        String objectKey();

        File getImageFile();

    }
}
