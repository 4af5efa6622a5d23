/*
 * Declares the main screen's presenter calls and view callbacks. The calls cover version checks,
 * device verification, online checks, logging, profile data, bury-point upload and the signed
 * image upload.
 */
package com.solrirex.varysandroid.ui.main.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.EquipmentVerify;
import com.solrirex.varysandroid.bean.GetVersionBean;
import com.solrirex.varysandroid.bean.IdCaradBean;
import com.solrirex.varysandroid.bean.SaveLogBeanRequest;
import com.solrirex.varysandroid.model.VersionParam;

import java.io.File;

public interface MainContract {
    interface Presenter extends BaseContract.BasePresenter<MainContract.View> {
        void checkAppVersion();
        void getAppVersion();
        void equipmentVerify();
        void userOnlineCheck();

        void saveLog(SaveLogBeanRequest request);
        void personalInfo();
        void uploadBuryPointData(Object object);
        /**
         * Fetches upload credentials; in the presenter its success leads straight into loadVideo.
         */
        void setSignature(String type,String millis);
        /**
         * Posts the view's image file to url, using the policy, signature and key id from
         * setSignature.
         */
        void loadVideo(String url,String policy, String signature,String accessKeyId);
    }
    interface View extends BaseContract.BaseView {
        void compareVersion(VersionParam response);
        void getVersionSuccess(GetVersionBean.DataBean bean);
        void verifySuccess(EquipmentVerify.PropertiesBean userBean);
        void getSubmitRealNameInfoSuccess(IdCaradBean.DataBean data);
        void deleteBuryFile();

        /**
         * Receives the raw feedback code from the online check; the view decides what each code
         * means.
         */
        void userOnlineCheck(String feedbackCode);
        /**
         * Supplies the form's key field, which names where the uploaded file is written.
         */
        String objectKey();
        void loadVideoSuccess();
        File getImageFile();


    }
}
