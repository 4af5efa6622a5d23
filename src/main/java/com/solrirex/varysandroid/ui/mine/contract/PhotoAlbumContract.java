/*
 * Declares album operations for a material group: listing with refresh and loadMore, deleting,
 * resizing, signing and uploading files, and adding a material. The file and its name travel as
 * arguments to setSignature and loadVideo, since this View has no getImageFile.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.DeleteMaterBeanRequest;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.addMaterialRequest;

import java.io.File;

public interface PhotoAlbumContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadVideo(String url, String policy, String signature, String accessKeyId, File imageFile, String name);
        void setGroupImage();
        void deleteMaterial(DeleteMaterBeanRequest request);
        /**
         * The parameters are sent as the oldUrl, percentage and key query parameters.
         */
        void imageResize(String oldUrl,int percentage,String key);
        /**
         * Takes the file and name together with type and identity; the View's setSignatureSuccess
         * returns the md5.
         */
        void setSignature(String type,String identity,File file,String name);
        /**
         * Takes the request plus a separate adPosId string.
         */
        void addMaterial(addMaterialRequest request, String adPosId);
        void refresh();
        void loadMore();
    }

    interface View extends BaseContract.BaseView {
        /**
         * loadType comes with the grouping data, while setGroupImage itself takes no argument.
         */
        void setGroupImageSuccess(GroupingBean.DataBean dataBean,int loadType);
        void deleteMaterialSuccess();
        void imageResizeSuccess();
        void setSignatureSuccess(String md5);
        void addMaterialSuccess();
        String getName();
        int getId();
    }
}
