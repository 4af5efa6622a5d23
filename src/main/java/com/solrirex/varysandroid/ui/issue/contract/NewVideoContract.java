/*
 * Declares the presenter requests and view callbacks for submitting an original video article: the
 * category tree, submitting and scheduling the article, signing the upload, the VOD task id and
 * the article details. The presenter gets its upload inputs partly from its arguments and partly
 * by calling back into the view through getVideoFile, getBytesLength, getMd5, getVodCnt, objectKey
 * and getTVDuration. Most results come back on View methods that take the nested DataBean type of
 * each response bean. checkVideoSuccess takes an untyped Object instead.
 */
package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticlePassRequest;
import com.solrirex.varysandroid.bean.CancelTimeBean;
import com.solrirex.varysandroid.bean.ContributeVideoClassifyBean;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.bean.ReportersContributeRequest;

import java.io.File;

public interface NewVideoContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        //点击原创视频投稿  菜单栏和投稿栏目树
        void videoStimulate();

        /**
         * position is an int passed beside the bean. addArticleSuccess and saveDraftSuccess both
         * take IssueSuccessBean.DataBean, and the contract does not say which of the two a given
         * position leads to.
         */
        void addArticle(IssueArticleBean bean, int position);

        void updateScheduleTime(String articleId, String time);

        void checkArticlePass(ArticlePassRequest bean);

        void addCommon(ReportersContributeRequest bean);

        //提取视频  上传视频 先走这里在走上传
        void loadVideo(String url, String policy, String signature, String accessKeyId);

        //提取视频后第二个接口  直接上传视频
        void setSignature(String id, String path);

        //获取上传视频的taskId
        void getVodTaskId(String Catalog, long vodId, int bytesLength , String Md5 , String Signature, int vodCnt);


        //发布图文索引  上传图片走这里
        void publishGraphic();

        //文章条目详情
        void articleDetails(int id, int contentType, int pageNum, int pageSize);



        void checkVideo();

        void upTaskInfo(int id);
    }

    interface View extends BaseContract.BaseView {

        //发布图文索引
        void publishGraphicSuccess(PublishGraphicIndexBean.DataBean bean);

        //点击原创视频投稿成功  菜单栏和投稿栏目树
        void videoStimulateSuccess(ContributeVideoClassifyBean.DataBean bean);

        //修改投稿时间刷新界面 也是文件上传成功后
        void updateScheduleTimeSuccess(CancelTimeBean.DataBean bean);

        void checkPass();

        //提交文章成功  有通过
        void addArticleSuccess(IssueSuccessBean.DataBean message);

        //保存稿件成功
        void saveDraftSuccess(IssueSuccessBean.DataBean message);

        //修改成功之类的 有几个  原创图文也有
        void addCommonSuccess(OperateMessageBean.DataBean bean);

        //文章条目详情
        void articleDetailsSuccess(ArticleDetailsBean.DataBean bean);

        //获取视频文件
        File getVideoFile();

        //提取视频后第二个接口  直接上传视频
        void setSignatureSuccess(String path);

        //获取上传视频的taskId
        void getVodTaskIdSuccess(int taskId);

        //提取上传视频回调
        void checkVideoSuccess(Object object);


        /**
         * isPresent is a boxed Boolean, so an implementation has to handle null before it unboxes
         * the value.
         */
        void uploadFilesProgressBar(long length, Boolean isPresent);

        void videoNull();


        /**
         * getMd5 returns the video's digest; objectKey returns the upload key built from it.
         */
        int getBytesLength();
        String getMd5();
        int getVodCnt();
        String objectKey();
        long getTVDuration();
        /**
         * Despite its get prefix, this method returns void, so it works as an error notification
         * and not as a getter.
         */
        void getUploadError();
    }
}
