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
         * Md5 and md5 are separate parameters that differ only in case, so keep their order.
         */
        void imageResize(String Md5,int size,String md5);
        void setSignature(String type,String identity);
        void loadVideo(String Md5,String identity,String signature,String requestId);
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
