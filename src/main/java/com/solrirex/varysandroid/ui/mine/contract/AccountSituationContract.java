/*
 * Declares a presenter call, AccountSituation, that takes one int and returns nothing, and the
 * view callback that receives the matching AccountSituationBean data.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.AccountSituationBean;

public interface AccountSituationContract {
    interface Presenter extends BaseContract.BasePresenter<AccountSituationContract.View> {
        void AccountSituation(int ids);
    }

    interface View extends BaseContract.BaseView {
        void AccountSituationSuccess(AccountSituationBean.DataBean data);
    }
}
