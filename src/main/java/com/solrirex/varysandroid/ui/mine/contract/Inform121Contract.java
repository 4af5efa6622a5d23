/*
 * Declares a notice list with refresh and loadMore, an all-read request, per-message operations
 * and deletion, each answered by its own View callback.
 */
package com.solrirex.varysandroid.ui.mine.contract;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.bean.DeleteMessageBean;
import com.solrirex.varysandroid.bean.GetNoticeBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;

import java.util.List;

public interface Inform121Contract {
    interface Presenter extends BaseContract.BasePresenter<Inform121Contract.View> {
        void getNotice();

        void getMessageIsAllRead();

        /**
         * Both arguments are strings, so ids arrives as a single string rather than a list.
         */
        void operateMessage(String markedWords, String ids);

        void refresh();

        void loadMore();

        /**
         * Takes no arguments, so the messages it acts on must be found outside its signature, for
         * example through the View's getTempList.
         */
        void deleteMessage();
    }

    interface View extends BaseContract.BaseView {
        void getNoticeSuccess(GetNoticeBean.DataBean noticeSuccess, int loadType);

        void getMessageIsAllReadSuccess(OperateMessageBean.DataBean dataBean);

        void operateMessageSuccess(OperateMessageBean.DataBean dataBean);

        void getDeleteMessageSuccess(DeleteMessageBean dataBean);

        List<GetNoticeBean.DataBean.MessageFromListBean> getTempList();
    }
}
