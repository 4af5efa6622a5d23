package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GetTeletextListBean;

/**
 * Contract for the list of articles to issue. It has only list loading and paging.
 */
public interface WxIssueArticleContract {

    interface View extends BaseContract.BaseView {
        void getTeletextListSuccess(GetTeletextListBean.DataBean bean,int loadType);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getTeletextList();
        void refresh();
        void loadMore();
    }
}
