/*
 * Declares a paged message request taking page, page size and an isRead int, and a view callback
 * that gets the whole BurnPointNoticeBean rather than its inner data.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.BurnPointNoticeBean;

public interface BurnPointMessageContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getMessageDatas(int page, int pageSize, int isRead);
    }

    interface View extends BaseContract.BaseView {
        void getMessageSuccess(BurnPointNoticeBean burnPointNoticeBean);
    }
}
