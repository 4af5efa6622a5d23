/*
 * Declares a real-name certification flow: an upload with signed form fields, a signature step and
 * the verification request. The View supplies the image file, name, ID details, object key and
 * icon through getters.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.OperateMessageBean;

import java.io.File;

public interface CertificationContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadVideo(String url,String policy,String signature,String accessKeyId);
        void setSignature(String name, String requestId);
        /**
         * Takes no arguments, so its inputs can only come from state outside its signature, such
         * as the View getters.
         */
        void verifiedRealName();
    }

    interface View extends BaseContract.BaseView {
        void loadVideoSuccess();
        void verifiedRealNameSuccess(OperateMessageBean.DataBean data);
        File getImageFile();
        String getName();
        String  getIdCardNumber();     //获取身份证号
        String getIdCarfNational();    //获取民族
        String objectKey();
        String getIdCardIcon();
    }
}
