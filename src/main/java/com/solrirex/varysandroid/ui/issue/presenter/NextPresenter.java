/*
 * Backs the graphic-publishing screen by sending server requests through apiService and handing
 * each reply's data to a matching NextContract.View callback, or the server's error message to
 * showFaild. Image upload is a two-step path: setSignature fetches a signed policy and target URL,
 * and its success handler calls loadVideo, which posts the view's image file there with OkHttp.
 * This presenter is itself the OkHttp Callback, so onFailure and onResponse receive the upload
 * outcome. The progress dialog is dismissed when the upload ends either way, and when the
 * signature, addArticle or addCommon requests fail.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.CommitTaskBean;
import com.solrirex.varysandroid.bean.ContributeTxtClassifyBean;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.ImageResizeBean;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.bean.ReportersContributeRequest;
import com.solrirex.varysandroid.bean.SignRequest;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.NextContract;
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
 * Implements Callback so that loadVideo can enqueue calls with this presenter as the receiver; the
 * client and the metadata map are held per presenter instance.
 */
public class NextPresenter extends BasePresenter<NextContract.View> implements NextContract.Presenter, Callback {
    /**
     * One client per presenter, reused for every upload; enqueue runs calls on OkHttp's dispatcher
     * threads, so onFailure and onResponse run off the caller's thread.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Filled once in the constructor and sent unchanged by publishGraphic, graphicStimulate,
     * setSignature and imageResize; it has no commandInfo entry, and methods that need one build a
     * local map of their own, leaving this one as it is.
     */
    private final HashMap<String, Object> map = new HashMap<>();

    @Inject
    NextPresenter() {
        // The ClientInfo getters are called only here for the shared map, whereas the methods that
        // build a local map call them again on every request.
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void publishGraphic() {
        addSubscription(apiService.publishGraphic(map), new MyConsumer<PublishGraphicIndexBean>(mView) {
            @Override
            public void success(PublishGraphicIndexBean bean) {
                mView.publishGraphicSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void graphicStimulate() {
        addSubscription(apiService.graphicStimulate(map), new MyConsumer<ContributeTxtClassifyBean>(mView) {
            @Override
            public void success(ContributeTxtClassifyBean bean) {
                mView.graphicStimulateSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    /**
     * First step of an upload: the server answers with the policy, signature, access key id and
     * target URL for this hallId and startTime, and these are passed straight to loadVideo.
     */
    @Override
    public void setSignature(String hallId, String startTime) {
        addSubscription(apiService.getSignature(hallId, startTime, map), new MyConsumer<SignatureBean>(mView) {
            @Override
            public void success(SignatureBean bean) {
                LogUtil.d("dddddd-----获取签名----" + bean.getMessage());
                String policy = bean.getPolicy();
                String signature = bean.getSignature();
                String accessKeyId = bean.getAccessKeyId();
                String url = bean.getUrl();
                // The upload starts only once this response arrives, so the view must be able to
                // supply getImageFile and objectKey by then.
                loadVideo(url, policy, signature, accessKeyId);
                LogUtil.d("sign-----获取签名----" + bean.getSignature());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // The progress dialog is dismissed before the message is shown, so a failed
                // signature request does not leave it open.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void loadVideo(String url, String policy, String signature, String accessKeyId) {
        // A multipart form with the signed fields and then the file. The key comes from
        // mView.objectKey(), and the file part is always named head_image whatever the local file is
        // called.
        File file = mView.getImageFile();
        // The part is always declared as image/png, whatever format the file actually has.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", mView.objectKey())
                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", "head_image", fileBody)
                .build();
        // The loading override only logs the current value; max and done are ignored and the view
        // is never told of progress.
        ExRequestBody requestBody = new ExRequestBody(multipartBody) {
            @Override
            public void loading(long current, long max, boolean done) {
                LogUtils.d("ddddddd-----" + current);

            }
        };
        Request request = new Request.Builder()
                .url(url)//url为存储图片的接口地址
                .post(requestBody)
                .build();
        // enqueue returns at once; the outcome arrives later in onFailure or onResponse on this
        // presenter, not in the caller.
        client.newCall(request).enqueue(this);
    }

    /**
     * Reached from OkHttp on connection errors, timeouts or cancellation, and from onResponse for
     * non-2xx replies; it toasts, logs and dismisses the progress dialog but calls no view method.
     */
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        LogUtils.d("ddddddd-----失败");
        ToastUtils.showLong("上传失败");
        ProgressUtil.dis();
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // Only a 2xx status counts as success. Other status codes show the failure toast and
        // dismiss the progress dialog, as onFailure does.
        if (response.isSuccessful()) {
            LogUtils.d("ddddddd-----上传成功" + response.toString());
            ToastUtils.showLong("上传成功");
            ProgressUtil.dis();
        } else {
            // The IOException carries the status, e.g. a 403 reply yields "HTTP 403", though
            // onFailure logs only its fixed text and does not read the exception.
            onFailure(call, new IOException("HTTP " + response.code()));
        }
        // Closing returns the connection to OkHttp; it runs in both branches because the response
        // body is never read.
        response.close();
    }


    @Override
    public void imageResize(String oldUrl, int percentage, String key) {
        // The view receives the URL of the resized image for this oldUrl and percentage.
        addSubscription(apiService.imageResize(oldUrl, percentage, key, map), new MyConsumer<ImageResizeBean>(mView) {
            @Override
            public void success(ImageResizeBean bean) {
                mView.imageResizeSuccess(bean.getUrl());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void upTaskInfo(int taskType) {
        // The SignRequest travels as commandInfo in a fresh local map, which shadows the field of
        // the same name, so the shared map never gains that key.
        SignRequest request = new SignRequest();
        request.taskType = taskType;
        final HashMap<String, Object> map = new HashMap<>();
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

                // A null bean ends quietly; otherwise a resultData other than 0 posts
                // FlushScoreEvent(true) on the default EventBus, and 0 posts nothing. No view
                // method is called on success either way.
                if (bean == null) return;
                if (bean.getData().getResultData() != 0) {
                    EventBus.getDefault().post(new FlushScoreEvent(true));
                }

            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void addArticle(IssueArticleBean request, final int code) {
        // code is not sent to the server; it is kept final so the success callback can read it
        // when choosing the view method.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("commandInfo", request);
        addSubscription(apiService.addArticle(map), new MyConsumer<IssueSuccessBean>(mView) {
            @Override
            public void success(IssueSuccessBean bean) {
                // code 1 routes to addArticleSuccess; any other value, e.g. 0 or 2, routes to
                // addSaveSuccess.
                if (code == 1)
                    mView.addArticleSuccess(bean.getData());
                else mView.addSaveSuccess(bean.getData());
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
     * 通增普稿
     * @param request
     */
    @Override
    public void addCommon(ReportersContributeRequest request) {
        // Same request envelope as addArticle, but with a ReportersContributeRequest as
        // commandInfo, the addCommon endpoint and a single success callback.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("commandInfo", request);
        addSubscription(apiService.addCommon(map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean bean) {
                mView.addCommonSuccess(bean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Dismissed before the error is shown so the progress dialog does not stay up
                // after a failed submission.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
}
