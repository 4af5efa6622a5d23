/*
 * Declares the presenter and view for searching drafts and articles and for saving a WeChat
 * article. Both search results reach the view with an int loadType, but the save callback has
 * none. refresh and loadMore take no arguments, so any paging position must be kept outside this
 * interface.
 */
package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.SearchArticleBean;
import com.solrirex.varysandroid.bean.SearchDraftBean;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;

public interface MyIssueContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        //微信换样搜索稿件接口
        void searchDraft();

        //微信换样说搜索稿件接口
        void searchArticle();

        //保存微信文章
        void addWeChatTeletext(WeChatTeletextRequest record);

        void refresh();

        void loadMore();
    }

    interface View extends BaseContract.BaseView {
        //微信换样搜索稿件接口成功
        void searchDraftSuccess(SearchDraftBean.DataBean bean, int loadType);

        //微信换样搜索稿件接口成功
        void searchArticleSuccess(SearchArticleBean.DataBean bean, int loadType);

        //保存微信文章成功
        void addWeChatTeletextSuccess(WeChatTeletextBean.DataBean bean);
    }
}
