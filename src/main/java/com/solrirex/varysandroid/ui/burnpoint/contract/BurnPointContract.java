/*
 * Declares the calls for publishing a burn point, which BurnPointPresenter implements:
 * setSignature feeds upToHuaWeiCloud, and a published post comes back through
 * burnPointNewsSuccess.
 */
package com.solrirex.varysandroid.ui.burnpoint.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.BurnPointNewsBean;

import java.io.File;

public interface BurnPointContract {

    interface View extends BaseContract.BaseView {
        void setSignatureSuccess(String policy);

        void burnPointNewsSuccess(BurnPointNewsBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<BurnPointContract.View> {

        //上传图片到华为云
        void setSignature(String str, String type, File file, String md5Key);

        /**
         * The arguments are the upload URL, policy, signature and access key id from the signature
         * response, then the file and its object key.
         */
        void upToHuaWeiCloud(String str, String policy, String signature, String accessKeyId, File file, String s);

        void sendBurnPointNews(int type, String summary, String coverList);

        void upTaskInfo(int type);
    }

}
