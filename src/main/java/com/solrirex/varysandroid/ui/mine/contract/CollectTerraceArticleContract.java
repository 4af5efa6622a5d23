/*
 * Has the same members and signatures as CollectHotArticleContract: a paged list fetch with a
 * loadType in its result, and a cancel call taking both id and list position.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GetCollectListBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;

public interface CollectTerraceArticleContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void setCollectList(int page);

        void cancelCollect(int id, int position);
    }

    interface View extends BaseContract.BaseView {
        void setCollectListSuccess(GetCollectListBean.DataBean dataBean, int loadType);

        void cancelCollectSuccess(OperateMessageBean.DataBean data);
    }
}
