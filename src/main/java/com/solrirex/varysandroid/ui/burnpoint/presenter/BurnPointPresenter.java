/*
 * Publishes a burn point by fetching an upload signature, uploading an image with it, posting the
 * text and cover list, and reporting a task completion. setSignature must run first, because its
 * success handler calls upToHuaWeiCloud with the returned URL, policy, signature and key id.
 * setSignature and sendBurnPointNews share one map built in the constructor. sendBurnPointNews
 * adds a commandInfo entry to that map, and the entry stays for later calls, while upTaskInfo
 * builds its own map. The upload bypasses apiService and runs asynchronously on the presenter's
 * own OkHttpClient.
 */
package com.solrirex.varysandroid.ui.burnpoint.presenter;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.BurnPointNewsBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.CommitTaskBean;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.ReportersContributeRequest;
import com.solrirex.varysandroid.bean.SignRequest;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.burnpoint.contract.BurnPointContract;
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

/**
 * 功能：发起燃点界面
 */
public class BurnPointPresenter extends BasePresenter<BurnPointContract.View> implements BurnPointContract.Presenter {

    /**
     * Client for the direct multipart upload; each presenter creates its own instance.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Shared envelope: the reference is final but the map is mutable, so an entry put by one
     * method is seen by every later call that uses it.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Inject
    public BurnPointPresenter() {

        // ClientInfo is read once here, so later calls reuse the values fetched at construction.
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void setSignature(String str, String type, final File file, final String md5Key) {
        // str and type go to the signature endpoint unchanged, together with the shared map, which
        // holds commandInfo only if sendBurnPointNews ran earlier.
        addSubscription(apiService.getSignature(str, type, map), new MyConsumer<SignatureBean>(mView) {
            @Override
            public void success(SignatureBean bean) {
                Log.d("111111", "-----获取华为云签名----" + bean.getSignature());
                String policy = bean.getPolicy();
                String signature = bean.getSignature();
                String accessKeyId = bean.getAccessKeyId();
                String url = bean.getUrl();
                // The upload starts only from here, with the response's url as target and md5Key
                // as the form's key field; if the signature request fails, no upload happens.
                upToHuaWeiCloud(url, policy, signature, accessKeyId, file, md5Key);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void upToHuaWeiCloud(String str, String policy, String signature, String accessKeyId, File file, String key) {

        // The part is labeled image/png whatever the file's real format; OkHttp reads the file
        // when the body is written, not at this line.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);

        // The form fields are key, AccessKeyId, policy and signature, then the file part named
        // file with filename head_image, sent in that order.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", "head_image", requestBody)
                .build();

        // Wraps the multipart body so that loading reports the bytes written; here the progress is
        // only logged.
        ExRequestBody exRequestBody = new ExRequestBody(body) {
            @Override
            public void loading(long byteWriter, long contentLength, boolean done) {
                LogUtils.d("ddddddd-----" + byteWriter);
            }
        };
        Request request = new Request.Builder()
                .url(str)
                .post(exRequestBody)
                .build();
        // enqueue returns at once; OkHttp runs the callbacks later on a background thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only shows a long toast; nothing is sent to the view.
                ToastUtils.showLong("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog closes for any response, error status codes included. The response
                // body is closed without being read.
                response.body().close();
                ProgressUtil.dis();
            }
        });
    }

    @Override
    public void sendBurnPointNews(int type, String summary, String coverList) {
        ReportersContributeRequest request = new ReportersContributeRequest();
        // type becomes a string by concatenation, so 3 becomes "3". title and content are sent
        // empty, both categories as "-1", and tagList as a fixed comma-separated list.
        request.type = type + "";
        request.title = "";
        request.coverList = coverList;
        request.summary = summary;
        request.content = "";
        request.contentCategory = "-1";
        request.contentSubCategory = "-1";
        request.tagList = "社会,民生,生活";
        // Replaces any earlier commandInfo in the shared map, so each call sends only its own
        // request; the entry remains afterwards.
        map.put("commandInfo", request);

        addSubscription(apiService.sendBurnPointNews(map), new MyConsumer<BurnPointNewsBean>(mView) {
            @Override
            public void success(BurnPointNewsBean bean) {
                // Forwarded with no status check; the view decides what the bean means.
                mView.burnPointNewsSuccess(bean);
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(e.getMessage());
            }
        });
    }

    @Override
    public void upTaskInfo(int type) {
        SignRequest request = new SignRequest();
        request.taskType = 19;
        // This local map shadows the shared field, so this request never picks up the commandInfo
        // left by sendBurnPointNews.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", request);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.submitAward(map), new MyConsumer<CommitTaskBean>(mView) {
            @Override
            public void success(CommitTaskBean bean) {
                // A null bean, or a resultData of 0, ends here with no further action.
                if (bean != null) {
                    if (bean.getData().getResultData() != 0) {
                        // Any non-zero resultData, such as 5, posts FlushScoreEvent(true) on the
                        // default EventBus for any subscriber.
                        EventBus.getDefault().post(new FlushScoreEvent(true));
                    }
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
