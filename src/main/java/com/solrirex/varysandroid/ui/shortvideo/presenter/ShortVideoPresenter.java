/*
 * Uploads a short video in two steps and, separately, submits its publish details. setSignature
 * asks the API for upload credentials and, on success, calls loadVideo with the returned url,
 * policy, signature and access key id. loadVideo posts the file as a multipart form through this
 * presenter's own OkHttpClient, and the presenter itself receives the result as the OkHttp
 * Callback. A successful upload calls loadVideoSuccess on the view. updateShortVideo is a separate
 * request that sends the publish settings and calls uploadVideoSuccess when the server status is
 * ok.
 */
package com.solrirex.varysandroid.ui.shortvideo.presenter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.McnPlatRequest;
import com.solrirex.varysandroid.bean.ShortVideoUpdateBean;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.shortvideo.contract.ShortVideoContract;
import com.solrirex.varysandroid.utils.ExRequestBody;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.view.ProgressUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ShortVideoPresenter extends BasePresenter<ShortVideoContract.View> implements ShortVideoContract.Presenter, Callback {
    /**
     * One client per presenter, used only for the direct upload; the signature and publish
     * requests go through apiService instead.
     */
    private OkHttpClient client = new OkHttpClient();

    @Inject
    ShortVideoPresenter() {
    }

    /**
     * Both arguments go to getSignature as given, ahead of the envelope map; nothing is uploaded
     * until the success handler chains into loadVideo with the returned credentials.
     */
    @Override
    public void setSignature(final String policy_id, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getSignature(policy_id, type, map), new MyConsumer<SignatureBean>(mView) {
            @Override
            public void success(SignatureBean bean) {
                LogUtil.d("dddddd-----获取签名----" + bean.getMessage());
                String policy = bean.getPolicy();
                String signature = bean.getSignature();
                String accessKeyId = bean.getAccessKeyId();
                String url = bean.getUrl();
                loadVideo(url, policy, signature, accessKeyId);
                LogUtil.d("sign-----获取签名----" + bean.getSignature());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    /**
     * Builds a multipart form post to url with the key from objectKey(), the three credential fields,
     * then the file part. The call is queued asynchronously, and the result arrives through the
     * Callback methods.
     */
    @Override
    public void loadVideo(String url, String policy, String signature, String accessKeyId) {
        // Concatenating with an empty string turns the File into its path text, so a null result
        // becomes a file named null.
        File file = new File(mView.getVideoFile() + "");
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), file);
        final MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", mView.objectKey())
                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", "head_image", image)
                .build();
        // Wraps the form so that upload progress reaches loading; this override only logs the
        // current value.
        ExRequestBody exRequestBody = new ExRequestBody(multipartBody) {

            @Override
            public void loading(long current, long total, boolean done) {
                LogUtils.d("ddddddd-----" + (current));
            }
        };
        // enqueue returns at once and runs the call on OkHttp's dispatcher, so onFailure or
        // onResponse is invoked later on that thread rather than on the caller's.
        Request request = new Request.Builder().url(url).post(exRequestBody).build();
        client.newCall(request).enqueue(this);
    }

    /**
     * Handles network errors and, through onResponse, non-success status codes. It dismisses the
     * progress indicator and shows a retry toast without telling the view.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        ProgressUtil.dis();
        LogUtils.d("ddddddd-----失败");
        ToastUtils.showLong("上传失败请重新上传");
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // Closing first still leaves the status readable, since isSuccessful only checks the code
        // and the body is never read.
        response.close();
        if (response.isSuccessful()) {
            ProgressUtil.dis();
            LogUtils.d("ddddddd-----上传成功" + response.toString());
            ToastUtils.showLong("上传成功");
            StringBuilder stringBuilder = new StringBuilder();
            // The address is built only for logging: the fixed storage prefix, then getMd5(), then
            // .mp4. Nothing else uses it.
            String loadVideo_Url = stringBuilder.append("https://media.storage.example/prod/user/video/").append(mView.getMd5()).append(".mp4").toString();
            LogUtils.d("loadVideoSuccess_URl"+loadVideo_Url);
            mView.loadVideoSuccess();
        } else {
            // A non-2xx reply such as 500 becomes IOException("HTTP 500") and takes the same path
            // as a network failure.
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    /**
     * Arguments are mapped by position: the fourth goes into content and the sixth into
     * scheduleTime on the request, whatever the caller names them.
     */
    @Override
    public void updateShortVideo(int type, String summary, int isOpen, String publishTime, List<McnPlatRequest.mcnIdPushPlatForm> roles, String params) {
        HashMap<String, Object> map = new HashMap<>();
        McnPlatRequest mcnPlatRequest = new McnPlatRequest();
        mcnPlatRequest.type = type;
        mcnPlatRequest.summary = summary;
        mcnPlatRequest.isOpen = isOpen;
        mcnPlatRequest.content = publishTime;
        mcnPlatRequest.mcnIdPushPlatForm = roles;
        mcnPlatRequest.scheduleTime = params;

        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", mcnPlatRequest);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.updateShortVideo(map), new MyConsumer<ShortVideoUpdateBean>(mView) {
            @Override
            public void success(ShortVideoUpdateBean bean) {
                String status = bean.getData().getStatus();
                // Any other status leaves the view without a callback; TextUtils.equals returns
                // false when only status is null.
                if (TextUtils.equals("ok", status)) {
                    mView.uploadVideoSuccess();
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(throwable.getMessage());
            }
        });
    }
}
