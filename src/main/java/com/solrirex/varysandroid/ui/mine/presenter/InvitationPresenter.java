/*
 * Reports a completed task to the server and, when the server counts it, broadcasts a score
 * refresh. upTaskInfo builds the common request envelope from ClientInfo with a SignRequest as
 * commandInfo. It hands that envelope, a success callback and an error callback to
 * addSubscription. On success it may post a FlushScoreEvent on the default EventBus; on error it
 * passes the message to the view.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.CommitTaskBean;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.SignRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.InvitationContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InvitationPresenter extends BasePresenter<InvitationContract.View> implements InvitationContract.Presenter {


    @Inject
    InvitationPresenter() {

    }

    @Override
    public void upTaskInfo(int taskType) {

        // The submitted task type is always 12, regardless of the argument
        SignRequest params = new SignRequest();
        params.taskType = 12;
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", params);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.submitAward(map), new MyConsumer<CommitTaskBean>(mView) {

            @Override
            public void success(CommitTaskBean res) {
                // A null response or a resultData of 0 posts nothing; a resultData of 1, for
                // example, posts FlushScoreEvent(true) so that subscribers can reload the score.
                if (res != null && res.getData().getResultData() != 0) {
                    EventBus.getDefault().post(new FlushScoreEvent(true));
                }
            }

        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                // The handler expects the error to be an ExceptionHandle.ResponseException and
                // shows that exception's message field.
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });

    }
}
