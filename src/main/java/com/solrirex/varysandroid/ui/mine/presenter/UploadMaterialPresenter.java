/*
 * Sends three independent requests for the upload-material screen, each wrapped in the same
 * client, mobile, service and protocol envelope and run through addSubscription. addPublicMaterial
 * submits the image name, url and picture id taken from the view, after checking that a name was
 * entered. upTaskInfo reports a completed task and, when the reply's result data is nonzero,
 * broadcasts a score refresh over EventBus. getScoreRule fetches the scoring rules and shows them
 * only when the server status is ok.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.CommitTaskBean;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.ScoreRuleBean;
import com.solrirex.varysandroid.bean.SignRequest;
import com.solrirex.varysandroid.bean.UploadMaterialBean;
import com.solrirex.varysandroid.bean.addPublicMaterialRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.UploadMaterialContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UploadMaterialPresenter extends BasePresenter<UploadMaterialContract.View> implements UploadMaterialContract.Presenter {

    @Inject
    UploadMaterialPresenter() {

    }

    @Override
    public void addPublicMaterial() {
        HashMap <String, Object> map = new HashMap <>();
        addPublicMaterialRequest request = new addPublicMaterialRequest();
        request.imgName = mView.getImgName();
        request.imgUrl = mView.getImgUrl();
        request.picId = mView.getPicID();

        // StringUtils.isEmpty treats null and "" alike; an empty name returns before any request,
        // so the progress dialog is dismissed here because no response will arrive to do it.
        if (StringUtils.isEmpty(request.imgName)) {
            ProgressUtil.dis();
            ToastUtils.showShort(R.string.title_cannot_empty);
            return;
        }
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", request);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.addPublicMaterial(map),
                new MyConsumer <UploadMaterialBean>(mView) {

                    @Override
                    public void success(UploadMaterialBean uploadMaterialBean) {
                        mView.addPublicMaterialSuccess(uploadMaterialBean.getData());
                    }
                }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The error path dismisses the progress dialog itself before showing the message.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

    @Override
    public void upTaskInfo(int task_type) {
        SignRequest request = new SignRequest();
        request.taskType = 17;
        HashMap<String, Object> map = new HashMap <>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", request);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.submitAward(map),
                new MyConsumer <CommitTaskBean>(mView) {
                    @Override
                    public void success(CommitTaskBean commitTaskBean) {
                        // A null reply or a result data of 0 ends here with no event; any other
                        // value, say 5, posts FlushScoreEvent(true) so subscribers can refresh the
                        // score.
                        if (commitTaskBean == null || commitTaskBean.getData().getResultData() == 0) {
                            return;
                        }
                        EventBus.getDefault().post(new FlushScoreEvent(true));
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        // Unlike addPublicMaterial, this error path does not dismiss the progress
                        // dialog.
                        mView.showFaild(((ExceptionHandle.ResponseException)e).message);
                    }
                });
    }

    @Override
    public void getScoreRule() {
        HashMap<String, Object> map = new HashMap <>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getScoreType(map), new MyConsumer <ScoreRuleBean>(mView) {
            @Override
            public void success(ScoreRuleBean scoreRuleBean) {
                // TextUtils.equals accepts null, so a missing status counts as not ok and the view
                // is left unchanged with no message.
                if (TextUtils.equals("ok",scoreRuleBean.getData().getStatus())){
                    mView.setScoreRuleView(scoreRuleBean.getData());
                }

            }
        },new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException)e).message);
            }
        });
    }

}
