package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.GetPlatNoticeBean;

public interface PlatformContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPlatNotice();

        void refresh();

        void loadMore();
    }

    interface View extends BaseContract.BaseView {
        /**
         * loadType comes back with the data, while getPlatNotice itself takes no argument.
         */
        void getPlatNoticeSuccess(GetPlatNoticeBean.DataBean dataBean, int loadType);
    }
}
