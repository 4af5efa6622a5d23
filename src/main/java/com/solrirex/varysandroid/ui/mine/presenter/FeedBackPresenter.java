/*
 * Runs the feedback screen: it loads feedback types, submits feedback, requests an image resize
 * and uploads an image in two steps. setSignature first asks the API for an upload policy, a
 * signature, an access key id and a target URL; on success it calls loadVideo, which posts the
 * view's image file as a multipart form to that URL using this presenter's own OkHttp client. The
 * presenter is itself the OkHttp Callback, so onResponse and onFailure finish the upload by
 * notifying the view or showing a toast. The API calls share the ClientInfo envelope and send
 * errors to the view's showFaild.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.FeedbackContentInfoRequest;
import com.solrirex.varysandroid.bean.FeedbackTypeListBean;
import com.solrirex.varysandroid.bean.ImageResizeBean;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.FeedBackContract;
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

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter, Callback {

    /**
     * One client per presenter, used only by the direct upload in loadVideo, which does not go
     * through apiService.
     */
    private OkHttpClient client = new OkHttpClient();

    @Inject
    FeedBackPresenter() {
    }

    /**
     * 反馈内容类型列表
     */
    @Override
    public void getFeedbackTypeList() {
        // Envelope only, with no commandInfo, since this request takes no parameters.
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        addSubscription(apiService.getFeedbackTypeList(map), new MyConsumer<FeedbackTypeListBean>(mView) {
            @Override
            public void success(FeedbackTypeListBean bean) {
                // Hands the result list straight to the view.
                mView.getFeedbackTypeListSuccess(bean.getResultData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });

    }

    /**
     * 新增意见反馈
     * @param request
     */
    @Override
    public void addFeedbackContentInfo(FeedbackContentInfoRequest request) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        // The caller's request object is sent unchanged as commandInfo.
        map.put("commandInfo",request);
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        addSubscription(apiService.getAddFeedbackContentInfo(map), new MyConsumer<Object>(mView) {
            @Override
            public void success(Object object) {
                // The response body is ignored; the view learns only that the call completed.
                mView.getAddFeedbackContentInfoSuccess();
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Dismisses the progress dialog on failure. The success path here does not dismiss
                // it.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    /**
     * 获取签名
     *
     * @param type
     * @param name
     */
    @Override
    public void setSignature(String type, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // type and name are passed as separate arguments next to the envelope.
        addSubscription(apiService.getSignature(type, name, map), new MyConsumer<SignatureBean>(mView) {
            @Override
            public void success(SignatureBean bean) {
                LogUtil.d("dddddd-----获取签名----" + bean.getMessage());
                String policy = bean.getPolicy();
                String signature = bean.getSignature();
                String accessKeyId = bean.getAccessKeyId();
                String url = bean.getUrl();
                // Goes straight into the upload with the returned credentials, so along this path
                // loadVideo runs only after a successful signature response.
                loadVideo(url, policy, signature, accessKeyId);
                LogUtil.d("sign-----获取签名----");
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // A failure ends the flow before any upload starts and dismisses the progress
                // dialog.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });

    }

    /**
     * 上传图片
     *
     * @param url
     * @param policy
     * @param signature
     * @param accessKeyId
     */
    @Override
    public void loadVideo(String url, String policy, String signature, String accessKeyId) {
        // Appending "" turns getImageFile's result into a path string, so a null result becomes
        // the path "null".
        File file = new File(mView.getImageFile() + "");
        // The part is labelled image/png whatever the file's real format is.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        // Form fields: key comes from the view's objectKey value, and AccessKeyId, policy and signature
        // come from getSignature. The file part is always named head_image.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", mView.objectKey())
                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", "head_image", fileBody)
                .build();
        // Wraps the multipart body to observe upload progress; this override only logs the current
        // byte count.
        ExRequestBody exRequestBody = new ExRequestBody(multipartBody) {
            @Override
            public void loading(long current, long total, boolean done) {
                LogUtils.d("ddddddd-----" + String.valueOf(current));
            }
        };
        // Posts to the URL returned by getSignature, not to the apiService base.
        Request request = new Request.Builder()
                .url(url)
                .post(exRequestBody)
                .build();

        // enqueue sends the request on OkHttp's dispatcher threads and calls onResponse or
        // onFailure back on a background thread, not the main thread.
        client.newCall(request).enqueue(this);
    }

    /**
     * 图片压缩
     *
     * @param oldUrl
     */
    @Override
    public void imageResize(String oldUrl,int percentage ,String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        // oldUrl, percentage and key are passed as separate arguments next to the envelope. The
        // success handler is empty, so only failures reach the view.
        addSubscription(apiService.imageResize(oldUrl,percentage,key, map), new MyConsumer<ImageResizeBean>(mView) {
            @Override
            public void success(ImageResizeBean bean) {
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });

    }


    /**
     * 上传失败
     * @param call
     * @param e
     */
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Dismisses the progress dialog when the upload fails at the network level and tells the
        // user with a toast.
        ProgressUtil.dis();
        LogUtils.d("ddddddd-----上传失败请重新上传");
        ToastUtils.showLong("上传失败请重新上传");
    }

    /**
     * 成功调用上传接口
     * @param call
     * @param response
     * @throws IOException
     */
    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // A response outside the 2xx range dismisses the progress dialog and shows a failure toast.
        try {
            // isSuccessful is true only for status codes 200 to 299.
            if (response.isSuccessful()) {
                LogUtils.d("ddddddd-----上传成功" + response.toString());
                ToastUtils.showLong("上传成功");
                // Called on the OkHttp callback thread.
                mView.loadVideoSuccess();
            } else {
                // Other statuses reuse onFailure with an IOException naming the code, e.g. "HTTP
                // 403", so both kinds of failure show the same toast.
                onFailure(call, new IOException("HTTP " + response.code()));
            }
        } finally {
            // Closing in finally releases the response on both branches, even if one of them
            // throws.
            response.close();
        }
    }
}
