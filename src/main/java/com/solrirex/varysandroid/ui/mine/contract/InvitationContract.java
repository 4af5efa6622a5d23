/*
 * Declares one task-info report taking an int type. The View adds nothing to BaseView, so no
 * callback here reports its result.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;

public interface InvitationContract {
    interface Presenter extends BaseContract.BasePresenter<InvitationContract.View> {
        void upTaskInfo(int type);
    }

    interface View extends BaseContract.BaseView {
    }
}
