package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ContributeTxtClassifyBean;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.bean.ReportersContributeRequest;

import java.io.File;

public interface NextContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        //提取视频  上传视频 先走这里在走上传
        void loadVideo(String url, String policy, String signature, String accessKeyId);

        //提取视频后第二个接口  直接上传视频
        void setSignature(String id, String path);

        //点击投稿图文按钮 ヽ(✿ﾟ▽ﾟ)ノ
        void graphicStimulate();

        //视频投稿加异常
        void addArticle(IssueArticleBean bean, int position);

        void addCommon(ReportersContributeRequest bean);

        /**
         * imageResizeSuccess returns only a url, not percentage or key. Callers resizing several
         * images must match results to requests some other way.
         */
        void imageResize(String oldUrl, int percentage, String key);

        void publishGraphic();

        void upTaskInfo(int id);
    }

    interface View extends BaseContract.BaseView {
        //提取上传视频回调
        void loadVideoSuccess();

        //提取视频后第二个接口  直接上传视频
        void setSignatureSuccess(String path);

        //点击投稿图文按钮 大图文视频
        void graphicStimulateSuccess(ContributeTxtClassifyBean.DataBean bean);


        //提交文章成功  有通过
        void addArticleSuccess(IssueSuccessBean.DataBean message);

        void addCommonSuccess(OperateMessageBean.DataBean bean);

        //保存稿件成功
        void addSaveSuccess(IssueSuccessBean.DataBean message);

        //获取图片文件
        File getImageFile();

        void imageResizeSuccess(String url);

        /**
         * The upload object key built from the file digest; getMd5 returns the digest itself.
         */
        String objectKey();

        void publishGraphicSuccess(PublishGraphicIndexBean.DataBean bean);

        String getMd5();
    }
}
