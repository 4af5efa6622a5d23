/*
 * Declares the presenter and view for the WeChat single-edit article flow: video extraction and
 * upload signing, article submission, saving and editing a teletext, and image resizing. The
 * presenter reads the id, upload key, image file and digest from the view instead of receiving
 * them as arguments. Each request has a matching Success callback on the View.
 */
package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.EditTeletextArticleBean;
import com.solrirex.varysandroid.bean.EditTeletextArticleRequest;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;

import java.io.File;

public interface WxNextContract {

    /**
     * Here addArticle takes only the bean, with no position, unlike the NewVideoContract and
     * NextContract variants.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {

        //提取视频  上传视频 先走这里在走上传
        void loadVideo(String url, String policy, String signature, String accessKeyId);

        //提取视频后第二个接口  直接上传视频
        void setSignature(String id, String path);

        //点击单编图文投稿栏目树
        void addArticle(IssueArticleBean bean);

        //保存图文
        void addWeChatTeletext(WeChatTeletextRequest record);

        //修改草稿接口
        void editTeletextArticle(EditTeletextArticleRequest record, int id);

        /**
         * The success callback returns only the path.
         */
        void imageResize(String oldUrl, int percentage, String key);

    }

    interface View extends BaseContract.BaseView {

        /**
         * Returns a String, which is separate from the int id that editTeletextArticle passes and
         * editTeletextArticleSuccess returns.
         */
        String getId();

        String objectKey();

        //提取视频后第二个接口  直接上传视频
        void setSignatureSuccess(String path);

        //提取上传视频回调
        void loadVideoSuccess();

        //单编图文投稿栏目树
        void addArticleSuccess(IssueSuccessBean.DataBean bean);

        //保存图文
        void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean bean);

        void imageResizeSuccess(String path);

        //修改草稿接口
        void editTeletextArticleSuccess(EditTeletextArticleBean.DataBean bean, int id);

        File getImageFile();

        String getMd5();
    }
}
