/*
 * Uploads an image in two steps: setSignature asks apiService for upload credentials, and its
 * success callback passes the returned url, policy, signature and access key id to loadVideo.
 * loadVideo builds a multipart form with those fields plus the view's file and key, and posts it
 * asynchronously with its own OkHttpClient, registering this presenter as the OkHttp Callback.
 * onResponse and onFailure then report success to the view or show a failure toast.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.NewImageTextContract;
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

public class NewImageTextPresenter extends BasePresenter<NewImageTextContract.View> implements NewImageTextContract.Presenter, Callback {
    /**
     * The upload call goes through this client directly rather than through addSubscription.
     */
    private OkHttpClient client = new OkHttpClient();

    @Inject
    NewImageTextPresenter() {
    }

    /**
     * 获取签名
     */
    @Override
    public void setSignature(final String type, final String name) {
        // Unlike the other envelopes, this one has no commandInfo or mobileInfo; type and name go
        // to getSignature as separate arguments.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getSignature(type, name, map), new MyConsumer<SignatureBean>(mView) {
            @Override
            public void success(SignatureBean signatureBean) {
                LogUtil.d("dddddd-----获取签名----" + signatureBean.getMessage());
                String policy = signatureBean.getPolicy();
                String signature = signatureBean.getSignature();
                String accessKeyId = signatureBean.getAccessKeyId();
                String url = signatureBean.getUrl();
                // The upload starts only after credentials arrive, since loadVideo needs all four
                // values from the response.
                loadVideo(url, policy, signature, accessKeyId);
                LogUtil.d("sign-----获取签名----");
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }


    /**
     * 上传文件
     */
    @Override
    public void loadVideo(String url, String policy, String signature, String accessKeyId) {
        // The view's image file is turned into a path through String.valueOf and sent with media
        // type image/png.
        File file = new File(String.valueOf(mView.getImageFile()));
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        // The key part comes from mView.objectKey(), and the file part is always named head_image.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", mView.objectKey())

                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", "head_image", body)
                .build();

        // loading receives current, total and done; this override only logs current.
        ExRequestBody exRequestBody = new ExRequestBody(multipartBody) {
            @Override
            public void loading(long current, long total, boolean done) {
                LogUtils.d("ddddddd-----" + String.valueOf(current));
            }
        };

        Request request = new Request.Builder().url(url).post(exRequestBody).build();
        // enqueue returns at once; the outcome arrives later in onResponse or onFailure.
        client.newCall(request).enqueue(this);
    }

    /**
     * Called by OkHttp for network errors and by onResponse for unsuccessful status codes.
     */
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Closes ProgressUtil's progress and shows the failure toast.
        ProgressUtil.dis();
        LogUtils.d("ddddddd--" + "---上传失败请重新上传");
        ToastUtils.showLong("上传失败请重新上传");
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // A successful status reaches the view as success, and other responses as failure. This code
        // runs off the main thread.
        try {
            if (response.isSuccessful()) {
                LogUtils.d("ddddddd-----上传成功" + response.toString());
                ToastUtils.showLong("上传成功");
                mView.loadVideoSuccess();
            } else {
                // Non-success codes reuse the failure path with an IOException carrying the
                // status, for example "HTTP 500".
                onFailure(call, new IOException("HTTP " + response.code()));
            }
        } finally {
            // Closing in finally releases the response even if the view callback throws.
            response.close();
        }
    }
}
