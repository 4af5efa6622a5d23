/*
 * Presents a group's image album: it pages through the group's images and uploads new ones. Paging
 * uses pageNum and mIsRefresh as shared state: refresh and loadMore set them, then setGroupImage
 * calls getData, and the reply reaches the view tagged as a refresh or a load-more. An upload runs
 * as a chain: setSignature gets upload credentials from the server, loadVideo posts the file as a
 * multipart form to the returned URL, and a successful post calls addMaterial to register the
 * image. deleteMaterial and imageResize are single requests whose results go to the view or to the
 * URL field.
 */
package com.solrirex.varysandroid.ui.mine.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solrirex.varysandroid.app.LoadType;
import com.solrirex.varysandroid.base.BasePresenter;
import com.solrirex.varysandroid.bean.ClientInfo;
import com.solrirex.varysandroid.bean.DeleteMaterBeanRequest;
import com.solrirex.varysandroid.bean.GroupingBean;
import com.solrirex.varysandroid.bean.GroupingRequest;
import com.solrirex.varysandroid.bean.ImageResizeBean;
import com.solrirex.varysandroid.bean.SignatureBean;
import com.solrirex.varysandroid.bean.addMaterialRequest;
import com.solrirex.varysandroid.net.LogUtil;
import com.solrirex.varysandroid.net.MyConsumer;
import com.solrirex.varysandroid.net.MyThrowable;
import com.solrirex.varysandroid.ui.mine.contract.PhotoAlbumContract;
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

public class PhotoAlbumPresenter extends BasePresenter<PhotoAlbumContract.View> implements PhotoAlbumContract.Presenter{
    /**
     * Holds the URL returned by the latest successful imageResize call; it is written
     * asynchronously and stays null until then.
     */
    private String URL;
    /**
     * Request envelope built by setSignature and reused by imageResize, so imageResize passes null
     * here until setSignature has run once.
     */
    private HashMap<String, Object> hashMap;
    /**
     * One request object shared by every upload; addMaterial overwrites its fields on each call
     * instead of creating a new one.
     */
    private addMaterialRequest addParam = new addMaterialRequest();
    /**
     * One OkHttp client per presenter, used only for the direct upload in loadVideo, outside
     * apiService.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Size in kilobytes of the last uploaded file, set in loadVideo and read by addMaterial; it
     * keeps its previous value when the file check in loadVideo fails.
     */
    private double picSize;
    /**
     * Page to request next: it starts at 1, refresh resets it and loadMore advances it; each page
     * holds pageSize (20) items.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Tells getData whether its reply counts as a refresh; it starts true, so a setGroupImage call
     * before any loadMore is tagged as a refresh.
     */
    private boolean mIsRefresh = true;



    /**
     * Empty constructor for injection; mView and apiService are inherited from BasePresenter.
     */
    @Inject
    PhotoAlbumPresenter()
    {

    }

    /**
     * Requests the page held in pageNum without changing it, so calling it twice fetches the same
     * page again.
     */
    @Override
    public void setGroupImage() {
        getData(pageNum, pageSize);
    }



    /**
     * Fetches one page of the group's images. The parameters shadow the fields, so callers pass
     * the current values; groupId is read from the view on every call and type is fixed at 1.
     * Example: right after refresh the request carries pageNum "1" and pageSize "20" as strings.
     */
    public void getData(int pageNum, int pageSize) {
        HashMap<String,Object> hashMap=new HashMap<>();
        GroupingRequest paramsn=new GroupingRequest();
        paramsn.pageNum=String.valueOf(pageNum);
        paramsn.pageSize=String.valueOf(pageSize);
        paramsn.type=1;
        paramsn.groupId= mView.getId();

        // The envelope takes client, properties, protocol and service info from ClientInfo, and
        // puts the page request under commandInfo.
        hashMap.put("clientInfo",ClientInfo.getClientInfo());
        hashMap.put("commandInfo",paramsn);
        hashMap.put("properties",ClientInfo.getProperties());
        hashMap.put("protocol",ClientInfo.protocol);
        hashMap.put("protocolType",ClientInfo.protocolType);
        hashMap.put("serviceInfo",ClientInfo.getServiceInfo());

        // 1 = refresh, 3 = load more
        // mIsRefresh is read when the request is sent, not when the response arrives, so each
        // result keeps the tag of the call that asked for it.
        final int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
        addSubscription(apiService.getGrouping(hashMap), new MyConsumer<GroupingBean>(mView){
            @Override
            public void success(GroupingBean result) {

                mView.setGroupImageSuccess(result.getData(),type);
            }
        },new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                // The cast assumes MyThrowable hands next an ExceptionHandle.ResponseException.
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    @Override
    public void refresh() {
        pageNum = 1;
        mIsRefresh = true;
        setGroupImage();
    }

    @Override
    public void loadMore() {
        // pageNum moves forward before the request and is not moved back if the request fails.
        // Example: after refresh, two loadMore calls ask for pages 2 and 3.
        ++pageNum;
        mIsRefresh =false;
        setGroupImage();
    }

    /**
     * First step of an upload: gets a policy, signature, access key id and upload URL for name and
     * rawtype, then passes them to loadVideo together with the file and the object key in type.
     * This envelope has no commandInfo and stays in the hashMap field.
     */
    @Override
    public void setSignature(String name, String rawtype,
                             final File file, final String type) {
        hashMap = new HashMap<>();

        hashMap.put("clientInfo",ClientInfo.getClientInfo());
        hashMap.put("properties",ClientInfo.getProperties());
        hashMap.put("protocol",ClientInfo.protocol);
        hashMap.put("protocolType",ClientInfo.protocolType);
        hashMap.put("serviceInfo",ClientInfo.getServiceInfo());
        addSubscription(apiService.getSignature(name, rawtype, hashMap),
                new MyConsumer<SignatureBean>(mView) {
                    @Override
                    public void success(SignatureBean result) {
                        final SignatureBean signatureBean = result;
                        final String policy = signatureBean.getPolicy();
                        String signature = signatureBean.getSignature();
                        String AccessKeyId = signatureBean.getAccessKeyId();
                        String url = signatureBean.getUrl();

                        loadVideo(url, policy, signature, AccessKeyId,
                                file, type);
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable throwable) {
                        // Dismisses the progress dialog, because no upload follows this failure.
                        ProgressUtil.dis();
                        mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
                    }
                }
                );
    }

    @Override
    public void loadVideo(String url, String policy, String signature,
                           String accessKeyId, File file,
                           final String type) {
        // Size is recorded only for an existing regular file. file.length()/1024 uses long
        // division, so 5000 bytes gives 4.0, not 4.88.
        if (file.exists() && file.isFile()) {
            LogUtil.d("文件" + file.getName() + "的大小是："
                    + file.length());
             picSize = file.length()/1024;
        }

        // The file is always labelled image/png and sent as the form part "file" with the file
        // name head_image; type becomes the "key" field.
        RequestBody fileBody = RequestBody.create(
                MediaType.parse("image/png"), file);
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", type)
                .addFormDataPart("AccessKeyId", accessKeyId)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", "head_image", fileBody)
                .build();

        // Wraps the body to get progress callbacks; here the progress is only logged.
        ExRequestBody exRequestBody = new ExRequestBody(requestBody) {
            @Override
            public void loading(long current, long total, boolean done) {
                LogUtils.d("ddddddd-----" + current);
            }
        };

        // 构建请求
        Request request = new Request.Builder().url(url)// 地址
                .post(exRequestBody)// 添加请求体
                .build();
        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks run off the main
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ProgressUtil.dis();
                ToastUtils.showLong("上传失败请重新上传");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response){
                // Only a successful response registers the material. Other responses and onFailure
                // dismiss the progress dialog and show a failure toast.
                response.close();
                // isSuccessful reads only the status code (2xx), so it still works after close().
                if(response.isSuccessful()){

                    // addMaterial refills addParam from type, picSize and the view's group id
                    // before sending it.
                    addMaterial(addParam, type);

                } else {
                    // Example: a 403 reply becomes IOException "HTTP 403", but onFailure shows
                    // only its fixed toast, so the code is not shown.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });

    }

    /**
     * Asks the server for a copy of oldUrl resized to the given percentage under key, and stores
     * the returned URL in the URL field. The view gets no callback on success.
     */
    @Override
    public void imageResize(String oldUrl, int percentage, String key) {
        addSubscription(apiService.imageResize(oldUrl, percentage, key, hashMap),
                new MyConsumer<ImageResizeBean>(mView) {
                    @Override
                    public void success(ImageResizeBean result) {
                        URL = result.getUrl();
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(Throwable throwable) {
                        mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
                    }
                });
    }

    /**
     * Registers the uploaded image: it fills addParam with type 1, a name and URL path built from
     * the object key, the size from picSize and the view's group id, then sends params as
     * commandInfo. On the loadVideo path params is addParam itself, so the filled fields are what
     * gets sent.
     */
    @Override
    public void addMaterial(addMaterialRequest params, String type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        addParam.type = 1;
        addParam.name = type;
        addParam.url = "https://album-bucket.obs.example/" + type;
        Log.d("111111", "上传的图片地址====" + params.url);
        addParam.size = picSize;
        addParam.groupId = mView.getId();
        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("commandInfo", params);
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());
        addSubscription(apiService.addMaterial(hashMap), new MyConsumer<Object>(mView) {
            @Override
            public void success(Object result) {
                mView.addMaterialSuccess();
            }
        }, new MyThrowable(mView) {
            @Override
            public void next(Throwable throwable) {
                mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);
            }
        });
    }

    /**
     * Sends the delete request as given; it is the only request in this class whose envelope also
     * carries mobileInfo.
     */
    @Override
    public void deleteMaterial(DeleteMaterBeanRequest params) {
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("clientInfo", ClientInfo.getClientInfo());
        hashMap.put("mobileInfo", ClientInfo.getMobileInfo());
        hashMap.put("properties", ClientInfo.getProperties());
        hashMap.put("protocol", ClientInfo.protocol);
        hashMap.put("commandInfo", params);
        hashMap.put("protocolType", ClientInfo.protocolType);
        hashMap.put("serviceInfo", ClientInfo.getServiceInfo());

        addSubscription(apiService.deleteMaterial(hashMap),
                new MyConsumer<Object>(mView) {
                    @Override
                    public void success(Object result) {
                        mView.deleteMaterialSuccess();
                    }
                }, new MyThrowable(mView) {
                    @Override
                    public void next(final Throwable throwable) {

                        mView.showFaild(((ExceptionHandle.ResponseException) throwable).message);

                    }
                });

    }
}
