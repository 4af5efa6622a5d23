package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.FeedbackContentInfoRequest;
import com.solrirex.varysandroid.bean.FeedbackTypeListBean;

import java.io.File;
import java.util.List;

public interface FeedBackContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFeedbackTypeList();
        /**
         * The parameters are sent as the oldUrl, percentage and key query parameters.
         */
        void imageResize(String oldUrl,int percentage,String key);
        void setSignature(String type,String identity);
        void loadVideo(String url,String policy,String signature,String accessKeyId);
        void addFeedbackContentInfo(FeedbackContentInfoRequest request);
    }

    interface View extends BaseContract.BaseView {
        /**
         * Receives a list of ResultDataBean, unlike the callbacks here that take one DataBean.
         */
        void getFeedbackTypeListSuccess(List<FeedbackTypeListBean.ResultDataBean> dataBeanList);
        void loadVideoSuccess();
        void setSignatureSuccess(String md5);
        void getAddFeedbackContentInfoSuccess();
        File getImageFile();
        /**
         * getMd5 returns the file's digest; objectKey returns the upload key built from it.
         */
        String getMd5();
        String objectKey();
    }
}
