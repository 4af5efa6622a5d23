/*
 * Backs the profile settings screen: it posts edited profile fields, loads the location list and
 * personal info, reports a finished task, and uploads a head image. The upload takes two steps.
 * setSignature asks the API for a policy, signature, access key id and upload URL, and its success
 * handler passes them to loadVideo, which posts a multipart form with OkHttp directly. The
 * presenter is itself the OkHttp Callback, so onResponse and onFailure receive that upload's
 * outcome on OkHttp's callback thread. The API error handlers dismiss the ProgressUtil indicator
 * and then show the error message on the view.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.CommitTaskBean;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.GetLocationListBean;
import com.solrirex.varysandroid.bean.ModifyPersonalInfoRequest;
import com.solrirex.varysandroid.bean.MyPersonalInfoBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.SignRequest;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.MineSettingContract;
import com.solrirex.varysandroid.utils.ExRequestBody;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MineSettingPresenter extends BasePresenter<MineSettingContract.View> implements
        MineSettingContract.Presenter, Callback {
    /**
     * One client per presenter; every upload this presenter starts shares it and its connection
     * pool.
     */
    private OkHttpClient client = new OkHttpClient();

    @Inject
    MineSettingPresenter() {

    }

    /**
     * 修改个人信息
     */
    @Override
    public void modifyPersonalInfo() {
        // Every field is read from the view's getters at call time, so the view must hold the
        // edited values before this is called.
        ModifyPersonalInfoRequest modifyPersonalInfo = new ModifyPersonalInfoRequest();
        modifyPersonalInfo.uuid = mView.uuid();
        modifyPersonalInfo.avatar = mView.avatar();
        modifyPersonalInfo.authSubject = mView.authSubject();
        modifyPersonalInfo.nickname = mView.nickname();
        modifyPersonalInfo.username = mView.username();
        modifyPersonalInfo.email = mView.email();
        modifyPersonalInfo.phone = mView.phone();
        modifyPersonalInfo.profile = mView.profile();
        modifyPersonalInfo.province = mView.province();
        modifyPersonalInfo.city = mView.city();
        modifyPersonalInfo.birthday = mView.birthday();


        // Same envelope as the other calls here: the common ClientInfo entries, with the edited
        // fields nested under "commandInfo".
        HashMap<String, Object> modifyPersonalInfoMap = new HashMap<>();
        modifyPersonalInfoMap.put("clientInfo", ClientInfo.getClientInfo());
        modifyPersonalInfoMap.put("mobileInfo", ClientInfo.getMobileInfo());
        modifyPersonalInfoMap.put("properties", ClientInfo.getProperties());
        modifyPersonalInfoMap.put("protocol", ClientInfo.protocol);
        modifyPersonalInfoMap.put("commandInfo", modifyPersonalInfo);
        modifyPersonalInfoMap.put("protocolType", ClientInfo.protocolType);
        modifyPersonalInfoMap.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.modifyPersonalInfo(modifyPersonalInfoMap), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean res) {
                // Only the response's data part reaches the view.
                mView.modifyPersonalInfoSuccess(res.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The progress indicator is dismissed before the failure is shown; the cast
                // assumes a ResponseException.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }

        });
    }

    @Override
    public void getLocationList() {
        // No envelope is sent for this call; the whole parsed response is handed to the view.
        addSubscription(apiService.getLocationList(), new MyConsumer<GetLocationListBean>(mView) {
            @Override
            public void success(GetLocationListBean res) {
                mView.getLocationListSuccess(res);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }

        });
    }

    @Override
    public void setSignature(String name, String type) {
        // Unlike the other envelopes in this class, this one carries no mobileInfo entry.
        HashMap<String, Object> signatureMap = new HashMap<>();
        signatureMap.put("clientInfo", ClientInfo.getClientInfo());
        signatureMap.put("properties", ClientInfo.getProperties());
        signatureMap.put("protocol", ClientInfo.protocol);
        signatureMap.put("protocolType", ClientInfo.protocolType);
        signatureMap.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getSignature(name, type, signatureMap), new MyConsumer<SignatureBean>(mView) {
            @Override
            public void success(SignatureBean signatureBean) {
                LogUtil.d("dddddd-----获取签名----" + signatureBean.getMessage());
                String policy = signatureBean.getPolicy();
                String signature = signatureBean.getSignature();
                String AccessKeyId = signatureBean.getAccessKeyId();
                String url = signatureBean.getUrl();

                // The upload starts only after the signature request succeeds. If the signature
                // request fails, the error handler runs and no upload is made.
                loadVideo(url, policy, signature, AccessKeyId);
                LogUtil.d("sign-----获取签名----");
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }

        });
    }

    @Override
    public void loadVideo(String url, String policy, String signature, String accessKeyId) {

        // The view's image value goes through String.valueOf, so it is used by its string form as
        // a file path.
        File file = new File(String.valueOf(mView.getImageFile()));
        // The content type is always image/png, whatever the file holds. OkHttp reads the file
        // only when the body is written during the call.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);

        // The object key sent with the upload is whatever the view's objectKey() returns.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", mView.objectKey())
                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", "head_image", fileBody)
                .build();


        // The wrapper reports write progress to loading, which here only logs the bytes written so
        // far; the view gets no progress updates.
        RequestBody body = new ExRequestBody(requestBody) {
            @Override
            public void loading(long current, long total, boolean done) {
                LogUtils.d("ddddddd-----" + String.valueOf(current));
            }
        };
        Request request = new Request.Builder().url(url).post(body).build();
        // enqueue returns at once, and the result arrives later in onResponse or onFailure on this
        // presenter.
        client.newCall(request).enqueue(this);

    }

    @Override
    public void upTaskInfo(int type) {
        // The task type the caller passes is the only command field sent, nested under
        // "commandInfo".
        SignRequest signRequestBean = new SignRequest();
        signRequestBean.taskType = type;
        HashMap<String, Object> upTaskInfoMap = new HashMap<>();
        upTaskInfoMap.put("clientInfo", ClientInfo.getClientInfo());
        upTaskInfoMap.put("mobileInfo", ClientInfo.getMobileInfo());
        upTaskInfoMap.put("properties", ClientInfo.getProperties());
        upTaskInfoMap.put("protocol", ClientInfo.protocol);
        upTaskInfoMap.put("commandInfo", signRequestBean);
        upTaskInfoMap.put("protocolType", ClientInfo.protocolType);
        upTaskInfoMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.submitAward(upTaskInfoMap), new MyConsumer<CommitTaskBean>(mView) {
            @Override
            public void success(CommitTaskBean bean) {
                // A FlushScoreEvent is posted only when resultData is non-zero; a response with
                // resultData 0 changes nothing.
                if (bean != null && bean.getData().getResultData() != 0) {

                    EventBus.getDefault().post(new FlushScoreEvent(true));
                }

            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }

        });
    }

    @Override
    public void personalInfo() {
        HashMap<String, Object> personalInfoMap = new HashMap<>();
        personalInfoMap.put("clientInfo", ClientInfo.getClientInfo());
        personalInfoMap.put("properties", ClientInfo.getProperties());
        personalInfoMap.put("protocol", ClientInfo.protocol);
        personalInfoMap.put("mobileInfo", ClientInfo.getMobileInfo());
        personalInfoMap.put("protocolType", ClientInfo.protocolType);
        personalInfoMap.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getPersonalInfo(personalInfoMap), new MyConsumer<MyPersonalInfoBean>(mView) {
            @Override
            public void success(MyPersonalInfoBean bean) {
                // A null response is ignored without any message to the view.
                if (bean!=null){
                    mView.myInfo(bean);
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }


    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // A network failure dismisses the progress indicator and shows a failure toast; the view
        // gets no failure call.
        ProgressUtil.dis();
        // These log calls and toasts run on OkHttp's callback thread, not the main thread.
        LogUtils.d("ddddddd-----上传失败请重新上传");
        LogUtils.d("ddddddd-----" + e);
        ToastUtils.showLong("上传失败请重新上传");
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // Only a 2xx status shows the toast and calls loadVideoSuccess; other statuses dismiss the
        // progress indicator and show a failure toast.
        try {
            if (response.isSuccessful()) {
                LogUtils.d("ddddddd-----上传成功" + response.toString());
                ToastUtils.showLong("上传成功");
                // This runs on OkHttp's callback thread, so any UI work in loadVideoSuccess must
                // switch threads itself.
                mView.loadVideoSuccess();
            } else {
                // A non-2xx status is turned into an IOException, so it takes the same failure
                // path. For example, a 404 is logged as "HTTP 404".
                onFailure(call, new IOException("HTTP " + response.code()));
            }
        } finally {
            // The response is closed in both branches, which frees its connection even when the
            // view callback throws.
            response.close();
        }


    }
}
