/*
 * Declares a shared-material list with refresh and loadMore, plus a signed upload pair:
 * setSignature, answered with an md5, and loadVideo with url, policy, signature and access key id.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;

import java.io.File;

public interface ShareMaterialContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes no filter. The View exposes getStatus, and getImageFile and objectKey for the
         * upload.
         */
        void getSharedList();
        void loadVideo(String url,String policy,String signature,String accessKeyId);
        void setSignature(String type, String identity);
        void loadMore();
        void refresh();
    }

    interface View extends BaseContract.BaseView {
        /**
         * loadType comes with the data; its values are defined in LoadType.
         */
        void getSharedListSuccess(ShareMaterialListBean.DataBean dataBean,int loadType);
        void loadVideoSuccess();
        void setSignatureSuccess(String md5);
        File getImageFile();
        String objectKey();
        int getStatus();
    }
}
