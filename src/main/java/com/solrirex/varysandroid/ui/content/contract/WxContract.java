/*
 * Declares the view and presenter for grouped WeChat teletext lists: the presenter loads,
 * refreshes and pages the list, fetches article details, looks up the user's WeChat id and deletes
 * a teletext by id. The view receives each result and exposes a send type string.
 */
package com.solrirex.varysandroid.ui.content.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.GroupedTeletextListBean;
import com.solrirex.varysandroid.bean.GetWeChatIdByUserBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;

public interface WxContract {

    interface View extends BaseContract.BaseView {
        void getTeletextListSuccess(GroupedTeletextListBean.DataBean bean, int loadType);
        void articleDetailsSuccess(ArticleDetailsBean.DataBean dataBean);
        String getSendType();
        void getWeChatIdByUserSuccess(GetWeChatIdByUserBean.DataBean bean);
        void deleteWeChatTeletextByIdSuccess(OperateMessageBean.DataBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getTeletextList();
        void refresh();
        void loadMore();
        /**
         * Takes a position beside id and isShared, yet articleDetailsSuccess receives only the
         * data bean.
         */
        void articleDetails(int id,int isShared,int position);
        void getWeChatIdByUser();
        void deleteWeChatTeletextById(int id);
    }
}
