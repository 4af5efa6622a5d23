/*
 * Drives the main screen's network work. Each call builds the shared ClientInfo envelope
 * (properties, clientInfo, protocol, mobileInfo, protocolType, serviceInfo), sends it through
 * apiService via addSubscription, and hands the result to the view or to SPUtils. checkAppVersion
 * instead calls RetrofitManager directly with its own schedulers and lifecycle binding. Uploading
 * is a two-step chain: setSignature fetches a policy, signature, key id and URL, then loadVideo
 * posts the view's image file as a multipart form through OkHttp, with this presenter as the
 * Callback that receives the outcome. Device verification and the online check both refresh the
 * same activityTime, lastTime and did preferences.
 */
package com.solrirex.varysandroid.ui.main.presenter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.BuryPointBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.EquipmentVerify;
import com.solrirex.varysandroid.bean.GetVersionBean;
import com.solrirex.varysandroid.bean.MyPersonalInfoBean;
import com.solrirex.varysandroid.bean.SaveLogBeanRequest;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.model.DataResponse;
import com.solrirex.varysandroid.model.VersionParam;
import com.solrirex.varysandroid.net.ApiService;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.net.RetrofitManager;
import com.solrirex.varysandroid.ui.main.contract.MainContract;
import com.solrirex.varysandroid.utils.ExRequestBody;
import com.solrirex.varysandroid.utils.ExceptionHandle;
import com.solrirex.varysandroid.utils.RxSchedulers;
import com.solrirex.varysandroid.view.ProgressUtil;

import io.reactivex.functions.Consumer;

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
 * 封装通用数据源的请求操作
 */

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter, Callback {

    /**
     * One VersionParam is reused for every version check and is never filled in this class, so it
     * is sent as constructed.
     */
    private VersionParam param = new VersionParam();
    /**
     * A single OkHttpClient per presenter, reused by every loadVideo upload.
     */
    private OkHttpClient client = new OkHttpClient();

    @Inject
    MainPresenter() {
    }


    @SuppressLint("CheckResult")
    @Override
    public void checkAppVersion() {
        // This call bypasses addSubscription. bindToLife ties the subscription to the view's
        // lifecycle, and applySchedulers sets the threads the request and its callbacks run on.
        RetrofitManager.create(ApiService.class).getAppInfo(param)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<DataResponse<VersionParam>>() {
                    @Override
                    public void accept(DataResponse<VersionParam> paramDataResponse) throws Exception {
                        ProgressUtil.dis();
                        // Only result code 200 counts as success; any other code shows the
                        // server's result message.
                        if (paramDataResponse.getResultcode() == 200) {
                            mView.compareVersion(paramDataResponse.getContent());
                        } else {
                            // String.valueOf turns a null message into the text "null" instead of
                            // throwing.
                            mView.showFaild(String.valueOf(paramDataResponse.getResultmsg()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ProgressUtil.dis();
                        // Assumes the error was already converted to
                        // ExceptionHandle.ResponseException upstream; another type would throw
                        // ClassCastException.
                        mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
                    }
                });
    }

    @Override
    public void getAppVersion() {
        // Envelope without commandInfo; the server decides from client details which version data
        // to return.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getVersion(hashMap), new MyConsumer<GetVersionBean>(this.mView) {
            @Override
            public void success(GetVersionBean response) {
                ProgressUtil.dis();
                mView.getVersionSuccess(response.getData());
            }

        }, new MyThrowable(this.mView) {
            @Override
            public void next(Throwable e) {
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void equipmentVerify() {
        // Same request and the same stored preferences as LoginPresenter.equipmentVerify, so
        // either screen keeps activityTime, lastTime and did current.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.equipmentVerify(hashMap), new MyConsumer<EquipmentVerify>(this.mView) {
            @Override
            public void success(EquipmentVerify response) {
                mView.verifySuccess(response.getProperties());
                SPUtils.getInstance().put("activityTime", response.getServiceInfo().getActiveTime());
                SPUtils.getInstance().put("lastTime", response.getServiceInfo().getLatestTime());
                SPUtils.getInstance().put("did", response.getServiceInfo().getDid());
            }

        }, new MyThrowable(this.mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void userOnlineCheck() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.userOnlineCheck(hashMap), new MyConsumer<EquipmentVerify>(this.mView) {
            @Override
            public void success(EquipmentVerify response) {
                mView.userOnlineCheck(response.getFeedbackCode());
                SPUtils.getInstance().put("activityTime", response.getServiceInfo().getActiveTime());
                SPUtils.getInstance().put("lastTime", response.getServiceInfo().getLatestTime());
                SPUtils.getInstance().put("did", response.getServiceInfo().getDid());
            }

        }, new MyThrowable(this.mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }



    @Override
    public void saveLog(SaveLogBeanRequest bean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("commandInfo", bean);
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getSaveLog(hashMap), new MyConsumer<Object>(this.mView) {
            // The response body is ignored; only a failure reaches the view, through showFaild.
            @Override
            public void success(Object response) {

            }
        }, new MyThrowable(this.mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void personalInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.getPersonalInfo(hashMap), new MyConsumer<MyPersonalInfoBean>(this.mView) {
            @Override
            public void success(MyPersonalInfoBean response) {
                // Refreshes only the stored review status under id_card, the same key a successful
                // login writes.
                SPUtils.getInstance().put("id_card", response.getProperties().getReviewStatus());
            }

        }, new MyThrowable(this.mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }


    @Override
    public void uploadBuryPointData(Object object) {
        // The object is passed through as the request body without the ClientInfo envelope.
        addSubscription(apiService.uploadBuryRecord(object), new MyConsumer<BuryPointBean>(this.mView) {
            @Override
            public void success(BuryPointBean response) {
                // The local file is deleted only on status "success", so a failed or rejected
                // upload keeps the data for another try.
                if (TextUtils.equals("success", response.getStatus())) {
                    mView.deleteBuryFile();
                }
            }
        }, new MyThrowable(this.mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }


    @Override
    public void setSignature(String type,String mills) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.getSignature(type,mills,hashMap),new MyConsumer<SignatureBean>(this.mView) {
            @Override
            public void success(SignatureBean response) {
                LogUtil.d("dddddd-----获取签名----"+response.getMessage());
                String policy = response.getPolicy();
                String signature = response.getSignature();
                String keyId = response.getAccessKeyId();
                String url = response.getUrl();
                // Chains straight into the upload with the returned URL and credentials, so
                // setSignature is the entry point and loadVideo depends on its result.
                loadVideo(url,policy,signature,keyId);
                LogUtil.d("sign-----获取签名----");
            }
        }, new MyThrowable(this.mView) {
            @Override
            public void next(Throwable e) {
                // Progress is dismissed only on failure here; on success it stays up through the
                // upload until onResponse or onFailure.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void loadVideo(String url, String policy, String signature,String accessKeyId) {
        // String.valueOf turns the File into its path, so a null file yields a path named "null"
        // instead of throwing.
        File file = new File(String.valueOf(mView.getImageFile()));
        // The part is labelled image/png whatever the file's real content is.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        // The form carries key, AccessKeyId, policy and signature before the file part, which is
        // sent under the filename head_image.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key",mView.objectKey()) // 文件写到哪个目录
                .addFormDataPart("AccessKeyId",accessKeyId)
                .addFormDataPart("policy",policy)
                .addFormDataPart("signature",signature)
                .addFormDataPart("file","head_image",body)
                .build();
        // Wraps the multipart body so that upload progress is reported to loading, which here only
        // logs the bytes written.
        ExRequestBody exRequestBody = new ExRequestBody(multipartBody) {
            @Override
            public void loading(long bytesWritten, long contentLength, boolean done) {
                LogUtils.d("ddddddd-----"+bytesWritten);
            }
        };
        Request request = new Request.Builder().url(url).post(exRequestBody).build();
        // enqueue runs the request asynchronously and reports back to this presenter's onFailure
        // or onResponse on an OkHttp worker thread, not the main thread.
        client.newCall(request).enqueue(this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        ProgressUtil.dis();
        LogUtils.d("ddddddd-----上传失败请重新上传");
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        try {
            // Any 2xx response counts as success; other codes dismiss progress and show a retry
            // toast.
            if (response.isSuccessful()){
                LogUtils.d("ddddddd-----上传成功"+response.toString());
                ToastUtils.showLong("上传成功");
                mView.loadVideoSuccess();
            } else {
                ProgressUtil.dis();
                ToastUtils.showLong("上传失败请重新上传");
            }
        } finally {
            // Closing in finally releases the response body and its connection on both branches.
            response.close();
        }
    }
}
