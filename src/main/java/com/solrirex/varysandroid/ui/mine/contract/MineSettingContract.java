/*
 * Declares profile reading and editing: loading personal info and a location list, uploading an
 * image with signed fields, and saving changes. modifyPersonalInfo takes no arguments, while the
 * View exposes getters such as avatar, nickname, province and city that can supply the values.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GetLocationListBean;
import com.solrirex.varysandroid.bean.MyPersonalInfoBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;

import java.io.File;

public interface MineSettingContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void personalInfo();
        /**
         * Takes four strings in a fixed order: url, policy, signature, accessKeyId.
         */
        void loadVideo(String url,String policy,String signature,String accessKeyId);
        void getLocationList();
        /**
         * Takes type and identity strings. Unlike PhotoAlbumContract and ShareMaterialContract,
         * this View has no setSignatureSuccess to return an md5.
         */
        void setSignature(String type,String identity);
        void modifyPersonalInfo();
        void upTaskInfo(int type);
    }

    interface View extends BaseContract.BaseView {
        void myInfo(MyPersonalInfoBean info);
        void getLocationListSuccess(GetLocationListBean locationListBean);
        void modifyPersonalInfoSuccess(OperateMessageBean.DataBean dataBean);
        void loadVideoSuccess();
        String avatar();
        String nickname();
        String email();
        /**
         * Province and city are ints, while the other profile fields are strings.
         */
        int province();
        File getImageFile();
        int city();
        String uuid();
        String username();
        String phone();
        String profile();
        String birthday();
        String authSubject();
        String objectKey();
    }
}
