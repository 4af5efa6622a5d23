/*
 * Pairs a presenter whose platformManage call takes nothing and returns nothing with a view whose
 * platformManageSuccess receives the McnAccountBean data result.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.McnAccountBean;

public interface AccountManageContract {
    interface Presenter extends BaseContract.BasePresenter<AccountManageContract.View> {
        void platformManage();
    }

    interface View extends BaseContract.BaseView {
        void platformManageSuccess(McnAccountBean.DataBean data);
    }
}
