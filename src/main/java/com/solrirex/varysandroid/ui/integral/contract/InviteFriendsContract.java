/*
 * Pairs the view and presenter for looking up the inviter's details. inviterInformation asks for
 * them, and inviterInformationSuccess receives the returned data bean.
 */
package com.solrirex.varysandroid.ui.integral.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.InviterInformationBean;

public interface InviteFriendsContract {
    interface View extends BaseContract.BaseView {
        //查询邀请人资料
        void inviterInformationSuccess(InviterInformationBean.DataBean dataBeans);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        //查询邀请人资料
        void inviterInformation();


    }
}
