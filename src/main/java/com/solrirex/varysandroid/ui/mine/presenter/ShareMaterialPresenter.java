/*
 * Loads the user's shared material list page by page and uploads an image through a two-step
 * signed post. refresh and loadMore set pageNum and mIsRefresh, which getData reads to build the
 * request and to tag the result for the view. setSignature asks the API for a policy, signature,
 * access key id and target url, and on success passes them straight to loadVideo, which posts the
 * view's image with OkHttp. The presenter is itself the OkHttp Callback, so onResponse and
 * onFailure finish the upload.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.GetPublicMaterialListRequest;
import com.solrirex.varysandroid.bean.ShareMaterialListBean;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.ShareMaterialContract;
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

public class ShareMaterialPresenter extends BasePresenter<ShareMaterialContract.View> implements ShareMaterialContract.Presenter, Callback {

    /**
     * One client per presenter, used only by loadVideo; the list and signature calls go through
     * apiService instead.
     */
    private OkHttpClient client = new OkHttpClient();

    /**
     * Reused across calls: getData overwrites its page, size and state fields on each request
     * rather than building a new one.
     */
    private GetPublicMaterialListRequest request = new GetPublicMaterialListRequest();
    /**
     * Page index starting at 1; refresh resets it and loadMore advances it before the request is
     * sent.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    /**
     * Decides which LoadType getData reports; it stays true until the first loadMore.
     */
    private boolean mIsRefresh = true;

    @Inject
    ShareMaterialPresenter(){}

    @Override
    public void getSharedList() {
        // Uses whatever page and mode the last refresh or loadMore left, so after two loadMore
        // calls this fetches page 3 again, tagged as load-more.
        getData(pageNum, pageSize);
    }

    @SuppressLint("CheckResult")
    public void getData(int pageNum, int pageSize){
        request.pageNum = String.valueOf(pageNum);
        request.pageSize = String.valueOf(pageSize);
        // The state filter is read from the view on every call rather than stored on the
        // presenter.
        request.state = String.valueOf(mView.getStatus());
        // The envelope shared by these API calls: client, mobile, service and protocol data around
        // the commandInfo payload.
        HashMap< String , Object > map = new HashMap <>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", request);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // Captured before the call so the response is tagged with the mode it was requested in,
        // even if a later refresh or loadMore changes mIsRefresh while it is in flight.
        final int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.getSharedList(map),
                new MyConsumer<ShareMaterialListBean>(mView) {
                    @Override
                    public void success(ShareMaterialListBean shareMaterialListBean) {
                        mView.getSharedListSuccess(shareMaterialListBean.getData(), type);
                    }
                },new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        // Dismisses any progress dialog before the error message is shown.
                        ProgressUtil.dis();
                        mView.showFaild(((ExceptionHandle.ResponseException)e).message);
                    }
                });

    }

    @Override
    public void refresh() {
        pageNum = 1;
        mIsRefresh = true;
        getData(pageNum, pageSize);
    }

    @Override
    public void loadMore() {
        // Advanced before the request is sent: starting from page 1, the first loadMore fetches
        // page 2.
        pageNum+=1;
        mIsRefresh = false;
        getData(pageNum, pageSize);
    }

    @Override
    public void setSignature(String key, String fileType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // key and fileType go as call arguments; unlike the list request, this map carries no
        // commandInfo or mobileInfo.
        addSubscription(apiService.getSignature(key, fileType, map),
                new MyConsumer<SignatureBean>(mView) {
                    @Override
                    public void success(SignatureBean signatureBean) {
                        LogUtil.d("dddddd-----获取签名----" + signatureBean.getMessage());
                        String policy = signatureBean.getPolicy();
                        String signature = signatureBean.getSignature();
                        String accessKeyId = signatureBean.getAccessKeyId();
                        String url = signatureBean.getUrl();
                        // Chains straight into the upload; the signature values are not kept on
                        // the presenter, so each upload needs its own setSignature call.
                        loadVideo(url,policy,signature,accessKeyId);
                        LogUtil.d("sign-----获取签名----");
                    }
                },new MyThrowable(mView) {
                    @Override
                    public void next(Throwable e) {
                        ProgressUtil.dis();
                        mView.showFaild(((ExceptionHandle.ResponseException)e).message);
                    }
                });
    }

    /**
     * Posts the view's image file as a multipart form to the signed url. The form key comes from
     * mView.objectKey(), and the file part is always named "head_image". The call is asynchronous; the
     * result arrives in onFailure or onResponse.
     */
    @Override
    public void loadVideo(String url, String policy, String signature, String accessKeyId) {

        // String.valueOf turns a null image file into the text "null", which then becomes the
        // path.
        File file = new File(String.valueOf(mView.getImageFile()));
        // Declared as PNG whatever the file's actual format.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", mView.objectKey())
                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file","head_image", fileBody)
                .build();
        // 进度回调接口
        ExRequestBody exRequestBody = new ExRequestBody(multipartBody) {
            // Receives byte counts as the wrapped multipart body is written; here they are only
            // logged.
            @Override
            public void loading(long current, long total, boolean done) {
                LogUtils.d("ddddddd-----" + current);
            }
        };

        Request request = new Request.Builder().url(url).post(exRequestBody).build();
        // Returns at once; OkHttp later calls onResponse or onFailure on its own thread.
        client.newCall(request).enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Also reached from onResponse for statuses outside 2xx, so both failure paths dismiss the
        // progress dialog and show the same toast.
        ProgressUtil.dis();
        LogUtils.d("ddddddd-----上传失败请重新上传");
        ToastUtils.showLong("上传失败请重新上传");
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // A successful HTTP status reports success to the view. Any other response hides the
        // progress dialog and shows a failure message.
        try {
            if (response.isSuccessful()) {
                LogUtils.d("ddddddd-----上传成功" + response.toString());
                ToastUtils.showLong("上传成功");
                mView.loadVideoSuccess();
            } else {
                onFailure(call, new IOException("HTTP " + response.code()));
            }
        } finally {
            // Closed in finally so the connection is released even if the view callback throws.
            response.close();
        }
    }
}
