/*
 * Declares a paged flow-list request taking an int time and page. The trade type is not a
 * parameter; the View exposes it through getTradeType.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.FlowingListForUserBean;

public interface MineWalletFragmentContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFlowingListForUser(int time, int page);
    }

    interface View extends BaseContract.BaseView {
        void getFlowingListForUserSuccess(FlowingListForUserBean.DataBean data);
        String getTradeType();
    }
}
