/*
 * Drives the video-publishing screen. It checks by MD5 whether the video is already stored; if
 * not, it fetches an upload signature, posts the file to object storage, and then requests a VOD
 * task id. Separately, it loads classification data, publishes articles or saves drafts, reports
 * task completion, fetches article details and changes schedule times. Server calls go through the
 * inherited apiService and addSubscription, with results passed to the view and most errors shown
 * via showFaild. The field map holds the shared client metadata for the upload chain, while
 * methods needing mobileInfo or a commandInfo payload build their own local map.
 */
package com.solrirex.varysandroid.ui.issue.presenter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ArticleDetailsBean;
import com.solrirex.varysandroid.bean.ArticleDetailsRequestParams;
import com.solrirex.varysandroid.bean.ArticlePassRequest;
import com.solrirex.varysandroid.bean.CancelTimeBean;
import com.solrirex.varysandroid.bean.CheckPassBean;
import com.solrirex.varysandroid.bean.CheckVideoBean;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.CommitTaskBean;
import com.solrirex.varysandroid.bean.ContributeVideoClassifyBean;
import com.solrirex.varysandroid.bean.FlushScoreEvent;
import com.solrirex.varysandroid.bean.IssueArticleBean;
import com.solrirex.varysandroid.bean.IssueSuccessBean;
import com.solrirex.varysandroid.bean.OperateMessageBean;
import com.solrirex.varysandroid.bean.PublishGraphicIndexBean;
import com.solrirex.varysandroid.bean.ReportersContributeRequest;
import com.solrirex.varysandroid.bean.SignRequest;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.bean.VodTaskIdBean;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.issue.contract.NewVideoContract;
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
 * Implements Callback so loadVideo can enqueue the upload with this presenter as the handler.
 * onResponse then reads objectKey and the MD5 from the view again rather than from the request.
 */
public class NewVideoPresenter extends BasePresenter<NewVideoContract.View> implements NewVideoContract.Presenter, Callback {
    /**
     * One client per presenter. Calls are enqueued, so their callbacks arrive on OkHttp's worker
     * threads, not the main thread.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Base metadata (clientInfo, properties, protocol, protocolType, serviceInfo) used by
     * checkVideo, setSignature, getVodTaskId and videoStimulate. It has no mobileInfo or
     * commandInfo, and publishGraphic replaces it with a freshly built map holding the same keys.
     */
    private HashMap<String, Object> map = new HashMap<>();

    @Inject
    NewVideoPresenter() {
        // Filled once here and reused as-is by the calls listed on the field, until publishGraphic
        // rebuilds it.
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
    }

    @Override
    public void checkVideo() {
        // Entry point of the upload chain: the server looks the file up by the view's MD5, and the
        // returned message string chooses the branch. A message matching neither case leads to no
        // further step.
        addSubscription(apiService.checkVideoByMd5(mView.getMd5(), map), new MyConsumer<CheckVideoBean>(mView) {
            @Override
            public void success(CheckVideoBean checkVideoBean) {
                LogUtil.d("dddddd------视频是否存在-----" + checkVideoBean.getMessage() + "------" + mView.getMd5());
                switch (checkVideoBean.getMessage()) {
                    case "视频不存在":
                        // Not stored yet: the view is told, then a signature for bucket
                        // media-bucket in region cn-north-1 starts the upload through setSignature
                        // and then loadVideo.
                        mView.videoNull();
                        setSignature("media-bucket", "cn-north-1");
                        break;
                    case "success":
                        if ("success".equals(checkVideoBean.getMessage())) {
                            // Already stored: the upload is skipped, the server's URL goes to the
                            // view, and the VOD task is requested at once with the same arguments
                            // onResponse uses after a fresh upload.
                            mView.checkVideoSuccess(checkVideoBean.getUrl());
                            // Arguments are matched by position: objectKey() fills the parameter
                            // named md5, and the view's MD5 fills name. The URL is built from the
                            // MD5, e.g. MD5 abc123 gives a path ending in
                            // /prod/user/video/abc123.mp4.
                            getVodTaskId(mView.objectKey(), mView.getTVDuration(), mView.getBytesLength(), "https://media-bucket.example/prod/user/video/" + mView.getMd5() + ".mp4", mView.getMd5(), mView.getVodCnt());
                        }
                        break;
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Errors reach the view as the message field of ExceptionHandle.ResponseException;
                // most calls in this class handle failures the same way.
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void addCommon(ReportersContributeRequest commentReviewModel) {
        // A local map shadows the field, so this request can add mobileInfo and the commandInfo
        // payload without altering the metadata reused by the upload chain.
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo",ClientInfo.getClientInfo());
        map.put("mobileInfo",ClientInfo.getMobileInfo());
        map.put("properties",ClientInfo.getProperties());
        map.put("protocol",ClientInfo.protocol);
        map.put("protocolType",ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        map.put("commandInfo",commentReviewModel);
        addSubscription(apiService.addCommon(map), new MyConsumer<OperateMessageBean>(mView) {
            @Override
            public void success(OperateMessageBean operateMessageBean) {
                // Both outcomes dismiss the progress dialog, closing whatever ProgressUtil showed
                // for this request.
                ProgressUtil.dis();
                mView.addCommonSuccess(operateMessageBean.getData());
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
    public void setSignature(String bucketName, String region) {
        // Asks the server for upload credentials for the given bucket and region. The response's
        // URL becomes the POST target, and its policy, signature and access key id become form
        // fields.
        addSubscription(apiService.getSignature(bucketName, region, map), new MyConsumer<SignatureBean>(mView) {
            @Override
            public void success(SignatureBean signatureBean) {
                LogUtil.d("dddddd-----获取签名----" + signatureBean.getMessage());
                String policy = signatureBean.getPolicy();
                String signature = signatureBean.getSignature();
                String accessKeyId = signatureBean.getAccessKeyId();
                String url = signatureBean.getUrl();
                // Chains straight into loadVideo, passing the signed values as arguments; no field
                // keeps them.
                loadVideo(url, policy, signature, accessKeyId);
                LogUtil.d("sign-----获取签名----" + signatureBean.getSignature());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void loadVideo(String url, String policy, String signature, String accessKeyId) {
        // Concatenating with an empty string turns whatever getVideoFile() returns into a path
        // string, so a null becomes the path "null".
        File file = new File(mView.getVideoFile() + "");

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);

        // The object key comes from mView.objectKey(), the same value onResponse appends to the
        // bucket URL.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", mView.objectKey())
                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", "head_image", fileBody)
                .build();
        // Wraps the form so each written chunk reports an integer percentage. For example,
        // 2,500,000 of 10,000,000 bytes gives 2,500,000*100/10,000,000 = 25; multiplying before
        // dividing keeps long division from truncating to 0.
        ExRequestBody exBody = new ExRequestBody(multipartBody) {
            @Override
            public void loading(long bytesWritten, long totalBytesCount, boolean done) {
                mView.uploadFilesProgressBar(bytesWritten * 100 / totalBytesCount, done);
                LogUtils.d("ddddddd-----" + String.valueOf(bytesWritten));
            }
        };
        // The target URL comes from the signature response, not a constant. The body is the
        // progress-reporting wrapper, so writing the upload itself drives the progress bar.
        Request request = new Request.Builder().url(url)
                .post(exBody)
                .build();
        // Asynchronous: loadVideo returns at once, and the outcome arrives later in onFailure or
        // onResponse on an OkHttp thread.
        client.newCall(request).enqueue(this);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Runs for network errors and, via onResponse, for unsuccessful statuses. It dismisses the
        // dialog, shows a retry toast, notifies the view, and sends -1, outside the 0 to 100 range
        // that loading reports, as the progress value.
        ProgressUtil.dis();
        LogUtils.d("ddddddd-----失败");
        ToastUtils.showLong("上传失败请重新上传");
        mView.getUploadError();
        mView.uploadFilesProgressBar(-1, false);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // Only successful HTTP statuses continue the flow. Other responses are handled as a failed
        // upload.
        response.close();
        // The body is never read, so closing first only frees the connection. isSuccessful depends
        // on the status code alone and is true for 200 to 299.
        if (response.isSuccessful()) {
            String url = "https://media-bucket.example/" + mView.objectKey();
            LogUtils.d("ddddddd-----上传成功" + response.toString());
            ToastUtils.showLong("上传成功");
            ToastUtils.showLong("视频正在抓帧,15秒后选择封面");
            // From here the flow matches checkVideo's already-stored branch: report the URL, then
            // request the VOD task id.
            mView.checkVideoSuccess(url);
            getVodTaskId(mView.objectKey(), mView.getTVDuration(), mView.getBytesLength(), "https://media-bucket.example/prod/user/video/" + mView.getMd5() + ".mp4", mView.getMd5(), mView.getVodCnt());
        } else {
            // Routing a bad status through onFailure keeps a single error path; e.g. a 403 becomes
            // IOException "HTTP 403".
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void getVodTaskId(String md5, long TVDuration, int bytesLength, String url, String name, int vodCnt) {
        // Sends the object key, duration, byte length, URL, name and count along with the field
        // map. The returned id goes to getVodTaskIdSuccess, the last step of the upload chain.
        addSubscription(apiService.getVodTaskId(md5, TVDuration, bytesLength, url, name, vodCnt, map), new MyConsumer<VodTaskIdBean>(mView) {
            @Override
            public void success(VodTaskIdBean vodTaskIdBean) {
                mView.getVodTaskIdSuccess(vodTaskIdBean.getId());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void publishGraphic() {
        // Reassigns the shared field rather than a local, so every later call that uses the field
        // sends this new map.
        map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        // The index data is forwarded unchanged to publishGraphicSuccess.
        addSubscription(apiService.getIndex(map), new MyConsumer<PublishGraphicIndexBean>(mView) {
            @Override
            public void success(PublishGraphicIndexBean publishGraphicIndexBean) {
                mView.publishGraphicSuccess(publishGraphicIndexBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void videoStimulate() {
        // Uses the field map, so only the base metadata is sent, with no commandInfo.
        addSubscription(apiService.videoStimulate(map), new MyConsumer<ContributeVideoClassifyBean>(mView) {
            @Override
            public void success(ContributeVideoClassifyBean contributeVideoClassifyBean) {
                mView.videoStimulateSuccess(contributeVideoClassifyBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

    @Override
    public void addArticle(IssueArticleBean issueArticleBean, int code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        map.put("commandInfo", issueArticleBean);

        addSubscription(apiService.addArticle(map), new MyConsumer<IssueSuccessBean>(mView) {
            @Override
            public void success(IssueSuccessBean issueSuccessBean) {
                // code selects the view callback: 1 reports a publish through addArticleSuccess,
                // and any other value, e.g. 0, reports saveDraftSuccess. The request is identical
                // in both cases.
                if (code == 1) {
                    mView.addArticleSuccess(issueSuccessBean.getData());
                } else {
                    mView.saveDraftSuccess(issueSuccessBean.getData());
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
    public void upTaskInfo(int type) {
        SignRequest signRequest = new SignRequest();
        signRequest.taskType = 16;
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("commandInfo", signRequest);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.submitAward(map), new MyConsumer<CommitTaskBean>(mView) {
            @Override
            public void success(CommitTaskBean commitTaskBean) {
                // The score refresh event is posted only when the result is non-null and its
                // resultData is non-zero. A zero result changes nothing, and the view gets no
                // success callback.
                if (commitTaskBean != null) {
                    if (commitTaskBean.getData().getResultData()!=0){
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

    @Override
    public void articleDetails(int id, int tableType, int type, int reviewType) {
        // Copies the four arguments into the request object sent as commandInfo; the returned data
        // goes straight to articleDetailsSuccess.
        ArticleDetailsRequestParams articleDetailsRequestParams = new ArticleDetailsRequestParams();
        articleDetailsRequestParams.type = type;
        articleDetailsRequestParams.tableType = tableType;
        articleDetailsRequestParams.id = id;
        articleDetailsRequestParams.reviewType = reviewType;
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo", ClientInfo.getClientInfo());
        map.put("commandInfo", articleDetailsRequestParams);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties", ClientInfo.getProperties());
        map.put("protocol", ClientInfo.protocol);
        map.put("protocolType", ClientInfo.protocolType);
        map.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.articleDetails(map), new MyConsumer<ArticleDetailsBean>(mView) {
            @Override
            public void success(ArticleDetailsBean articleDetailsBean) {
                mView.articleDetailsSuccess(articleDetailsBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }
    @Override
    public void checkArticlePass(ArticlePassRequest articleDetailsRequestParams) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo",ClientInfo.getClientInfo());
        map.put("commandInfo",articleDetailsRequestParams);
        map.put("mobileInfo", ClientInfo.getMobileInfo());
        map.put("properties",ClientInfo.getProperties());
        map.put("protocol",ClientInfo.protocol);
        map.put("protocolType",ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        addSubscription(apiService.articlePass(map), new MyConsumer<CheckPassBean>(mView) {
            @Override
            public void success(CheckPassBean checkPassBean) {
                // TextUtils.equals accepts a null status. Any status other than "ok" is ignored
                // without notice, so checkPass fires only on "ok".
                if (TextUtils.equals("ok",checkPassBean.getData().getStatus())){
                    mView.checkPass();
                }
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Unlike the other handlers, this one shows the Throwable's own message instead of
                // casting it.
                mView.showFaild(e.getMessage());
            }
        });
    }

    @Override
    public void updateScheduleTime(String id, String time) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientInfo",ClientInfo.getClientInfo());
        map.put("properties",ClientInfo.getProperties());
        map.put("protocol",ClientInfo.protocol);
        map.put("mobileInfo",ClientInfo.getMobileInfo());
        map.put("protocolType",ClientInfo.protocolType);
        map.put("serviceInfo",ClientInfo.getServiceInfo());
        // The id and time go as separate arguments beside the metadata map, and the server's data
        // is passed to the view on success.
        addSubscription(apiService.updateScheduleTime(id, time, map), new MyConsumer<CancelTimeBean>(mView) {
            @Override
            public void success(CancelTimeBean cancelTimeBean) {
                mView.updateScheduleTimeSuccess(cancelTimeBean.getData());
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable e) {
                // Only the failure path dismisses the progress dialog here.
                ProgressUtil.dis();
                mView.showFaild(((ExceptionHandle.ResponseException) e).message);
            }
        });
    }

}
