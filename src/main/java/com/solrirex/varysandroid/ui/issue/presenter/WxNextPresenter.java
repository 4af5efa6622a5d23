/*
 * Presenter for a screen that uploads an image and publishes articles. Most calls go through
 * apiService with addSubscription: success data goes to a view callback, and failures go to
 * mView.showFaild. Image upload takes two steps. setSignature fetches a signed policy, and its
 * success handler calls loadVideo, which posts the view's image file to the returned URL through
 * OkHttp, with this presenter receiving the OkHttp callbacks. setSignature and imageResize share
 * the client-metadata field map, while each article method builds its own map with an extra
 * "commandInfo" entry.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.EditTeletextArticleBean;
import com.solrirex.varysandroid.bean.EditTeletextArticleRequest;
import com.solrirex.varysandroid.bean.ImageResizeBean;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.bean.WeChatTeletextBean;
import com.solrirex.varysandroid.bean.WeChatTeletextRequest;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.WxNextContract;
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

/**
 * Implementing OkHttp's Callback lets loadVideo pass this to enqueue, so upload results arrive in
 * onFailure and onResponse, which OkHttp invokes on its own dispatcher thread rather than the
 * caller's.
 */
public class WxNextPresenter extends BasePresenter<WxNextContract.View> implements WxNextContract.Presenter, Callback {

    /**
     * Built once in the constructor, so each ClientInfo getter is called only at construction and
     * the stored results are reused for every signature and resize request.
     */
    private final HashMap<String, Object> map;
    /**
     * One client per presenter, used only for the direct upload in loadVideo and not for
     * apiService calls.
     */
    private OkHttpClient client = new OkHttpClient();

    @Inject
    WxNextPresenter() {
        map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void setSignature(String obsPath, String suffix) {
        // The upload is chained to this request: loadVideo runs only from the success handler,
        // with the URL, policy, signature and access key id taken straight from the response.
        addSubscription(apiService.getSignature(obsPath, suffix, map)
                , new MyConsumer<SignatureBean>(mView) {
                    @Override
                    public void success(SignatureBean data) {
                        String policy = data.getPolicy();
                        String signature = data.getSignature();
                        String accessKeyId = data.getAccessKeyId();
                        String url = data.getUrl();
                        loadVideo(url, policy, signature, accessKeyId);

                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        // Dismisses the progress indicator before reporting the error, so a failed
                        // signature does not leave it showing.
                        ProgressUtil.dis();
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }

    @Override
    public void loadVideo(String url, String policy, String signature, String accessKeyId) {
        // The string concatenation turns whatever getImageFile returns into a path, so a null
        // result becomes the literal path "null".
        File file = new File("" + mView.getImageFile());
        // The part is labelled image/png whatever the file actually contains.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);

        // This is a multipart form carrying the signed credentials from setSignature. The object
        // key comes from mView.objectKey(), and the file goes in the part "file" with the file name
        // "head_image".
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", mView.objectKey())
                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", "head_image", fileBody)
                .build();
        // ExRequestBody wraps the multipart body and reports bytes written through loading; here
        // progress is only logged with the current byte count.
        RequestBody body = new ExRequestBody(requestBody) {
            @Override
            public void loading(long current, long total, boolean done) {
                LogUtils.d("ddddddd-----" + String.valueOf(current));
            }
        };
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // Asynchronous: the method returns at once and the outcome arrives later in onFailure or
        // onResponse.
        client.newCall(request).enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Reached both for network errors from OkHttp and for non-2xx statuses forwarded by
        // onResponse, so the two failure paths show the same toast and both dismiss progress.
        ToastUtils.showLong("上传失败");
        ProgressUtil.dis();
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // A 2xx response shows the success toast, any other status the failure toast; both dismiss
        // the progress indicator.
        response.close();
        // isSuccessful checks only the status code, so it still works after the body has been
        // closed above.
        if (response.isSuccessful()) {
            ToastUtils.showLong("上传成功");
            ProgressUtil.dis();
        } else {
            // A non-2xx status is wrapped as an IOException such as "HTTP 403" and routed to
            // onFailure instead of being handled separately.
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void imageResize(String oldUrl, int percentage, String key) {
        // Uses the shared metadata map; on success only the resized image URL is passed to the
        // view.
        addSubscription(apiService.imageResize(oldUrl, percentage, key, map)
                , new MyConsumer<ImageResizeBean>(mView) {
                    @Override
                    public void success(ImageResizeBean data) {
                        mView.imageResizeSuccess(data.getUrl());
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }

    @Override
    public void addArticle(IssueArticleBean cmdinfo) {
        // This local map shadows the field and repeats its six metadata entries, adding the
        // article as "commandInfo" so each request carries its own payload.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("commandInfo", cmdinfo);


        addSubscription(apiService.addArticle(map)
                , new MyConsumer<IssueSuccessBean>(mView) {
                    @Override
                    public void success(IssueSuccessBean data) {
                        mView.addArticleSuccess(data.getData());
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }

    @Override
    public void editTeletextArticle(EditTeletextArticleRequest request, final int code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("commandInfo", request);
        addSubscription(apiService.editTeletextArticle(map)
                , new MyConsumer<EditTeletextArticleBean>(mView) {
                    @Override
                    public void success(EditTeletextArticleBean data) {
                        mView.editTeletextArticleSuccess(data.getData(),code);
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }

    @Override
    public void addWeChatTeletext(WeChatTeletextRequest request) {
        // Same metadata entries as the other article calls, inserted in a different order; HashMap
        // keeps no order, so the request content is the same.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.addWeChatTeletext(map)
                , new MyConsumer<WeChatTeletextBean>(mView) {
                    @Override
                    public void success(WeChatTeletextBean data) {
                        mView.addWeChatTeletextSuccess(data.getData());
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }

}
