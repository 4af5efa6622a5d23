/*
 * Drives the identity verification screen: it submits the real-name form and uploads an image
 * directly to a storage URL. verifiedRealName sends the view's name, ID number and both card
 * photos inside the common envelope map. The upload is a two-step chain: setSignature asks the API
 * for a policy, signature, key id and URL, and its success handler calls loadVideo. loadVideo then
 * posts a multipart form through the presenter's own OkHttpClient. The presenter is itself the
 * OkHttp callback, so the outcome of that post arrives in onResponse or onFailure.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.CertificationRequest;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.CertificationContract;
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

public class CertificationPresenter extends BasePresenter<CertificationContract.View>
        implements CertificationContract.Presenter, Callback {
    /**
     * Separate from apiService and used only for the direct multipart upload, so upload results
     * skip the MyConsumer and MyThrowable handling.
     */
    private OkHttpClient client = new OkHttpClient();

    @Inject
    CertificationPresenter() {

    }

    /**
     * On error the progress indicator is dismissed before the message is shown; on success only
     * the response data reaches the view.
     */
    @Override
    public void verifiedRealName() {
        final CertificationRequest request = new CertificationRequest();
        request.realName = mView.getName();
        request.identityNum = mView.getIdCardNumber();
        request.cardFrontPhoto = mView.getIdCardIcon();
        request.cardReversePhoto = mView.getIdCarfNational();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.verifiedRealName(map),
                new MyConsumer<OperateMessageBean>(mView) {
                    @Override
                    public void success(OperateMessageBean bean) {
                        mView.verifiedRealNameSuccess(bean.getData());
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        ProgressUtil.dis();
                        mView.showFaild(((ExceptionHandle.ResponseException) e).message);
                    }
                });
    }


    /**
     * fileName and fileType go to the signature endpoint with an envelope that has no commandInfo.
     * If this call fails the chain stops there: loadVideo is never reached and the progress
     * indicator is dismissed.
     */
    @Override
    public void setSignature(String fileName, String fileType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getSignature(fileName, fileType, map),
                new MyConsumer<SignatureBean>(mView) {
                    @Override
                    public void success(SignatureBean bean) {
                        LogUtil.d("dddddd-----获取签名----" + bean.getMessage());
                        String policy = bean.getPolicy();
                        String signature = bean.getSignature();
                        String accessKeyId = bean.getAccessKeyId();
                        String url = bean.getUrl();
                        // The upload starts only once the signature response has arrived, using
                        // the four values just read from it.
                        loadVideo(url, policy, signature, accessKeyId);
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

    /**
     * Builds a multipart form in which key holds the view's object key, AccessKeyId, policy and
     * signature hold the values from setSignature, and file holds the image sent as image/png
     * under the name head_image.
     */
    @Override
    public void loadVideo(String url, String policy, String signature, String accessKeyId) {
        // The view's image value is turned into a path by string concatenation, so its string form
        // is what names the file.
        File file = new File(mView.getImageFile() + "");
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", mView.objectKey())
                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", "head_image", body)
                .build();
        // Wraps the form so that progress is reported to loading as bytes are written; here each
        // report is only logged with the current byte count.
        ExRequestBody o = new ExRequestBody(requestBody) {
            @Override
            public void loading(long current, long total, boolean done) {
                LogUtils.d("ddddddd-----" + String.valueOf(current));
            }
        };
        Request request = new Request.Builder()
                .url(url)
                .post(o)
                .build();
        // enqueue sends the request asynchronously and returns at once; the result comes back
        // later through this presenter's onFailure or onResponse.
        client.newCall(request).enqueue(this);
    }

    /**
     * onResponse also calls this directly for unsuccessful statuses, so network errors and HTTP
     * errors end in the same handling.
     */
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Closes the progress indicator and shows a toast for a transport failure.
        ProgressUtil.dis();
        ToastUtils.showLong("上传失败请重新上传");
        LogUtils.d("ddddddd-----上传失败请重新上传");
        LogUtils.d("ddddddd-----" + e);
    }

    /**
     * A 2xx status shows a success toast and notifies the view; any other status, for example 413,
     * becomes an IOException with message "HTTP 413" and is passed to onFailure.
     */
    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // A non-2xx response closes the progress indicator and shows a toast.
        try {
            if (response.isSuccessful()) {
                LogUtils.d("ddddddd-----上传成功" + response.toString());
                ToastUtils.showLong("上传成功");
                mView.loadVideoSuccess();
            } else {
                onFailure(call, new IOException("HTTP " + response.code()));
            }
        } finally {
            // Closing in finally releases the response on both branches, even if the view call
            // throws.
            response.close();
        }
    }
}
