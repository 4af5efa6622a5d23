/*
 * Pairs a presenter that loads collected articles page by page and parses an article from an
 * AcquireArticleByUrlRequest with a view that gets each result through a Success callback.
 * BaseContract.BasePresenter binds the presenter to this View type.
 */
package com.solrirex.varysandroid.ui.issue.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.AcquireArticleByUrlBean;
import com.solrirex.varysandroid.bean.AcquireArticleByUrlRequest;
import com.solrirex.varysandroid.bean.ArtCollectListBean;

import java.util.List;

public interface ByCollectingContract {

    /**
     * The caller passes pageNum on each call, because the interface itself holds no paging state.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        //加载文章
        void getArtCollectList(int pageNum);

        //解析文章
        void acquireArticleByUrl(AcquireArticleByUrlRequest bean);
    }

    interface View extends BaseContract.BaseView {
        //加载文章成功
        void getArtCollectListSuccess(List<ArtCollectListBean.DataBean.ArtCollectSimpleFormListBean> list);

        //解析文章成功
        void acquireArticleByUrlSuccess(AcquireArticleByUrlBean.DataBean list);

    }

}
