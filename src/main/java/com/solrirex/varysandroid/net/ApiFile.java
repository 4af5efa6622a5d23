package com.solrirex.varysandroid.net;

import com.solrirex.varysandroid.bean.WelfareBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 文件服务接口（RetrofitManager.createApiFile）
 */
public interface ApiFile {
    //福利图片，分页
    @GET("data/welfare/{size}/{page}")
    Observable<WelfareBean> contentManager(@Path("size") int size, @Path("page") int page);
}
