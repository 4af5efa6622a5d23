/*
 * Lazily builds two Retrofit instances, one per base URL from BuildConfig, and creates service
 * proxies from them. Both factory methods are static synchronized, so concurrent first calls build
 * each Retrofit only once, and later calls reuse it.
 */
package com.solrirex.varysandroid.net;

import android.os.Handler;
import android.os.Looper;

import com.solrirex.varysandroid.BuildConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 实例：ApiService 走 BASE_URL，ApiFile 走文件服务地址
 */
public class RetrofitManager {
    /**
     * A single client serves both Retrofit instances, so they share its connection pool and
     * dispatcher.
     */
    private static final OkHttpClient sClient = new OkHttpClient();
    private static Retrofit sRetrofit;
    private static Retrofit sFileRetrofit;

    public static synchronized <T> T create(Class<T> service) {
        if (sRetrofit == null) {
            sRetrofit = build(BuildConfig.BASE_URL);
        }
        return sRetrofit.create(service);
    }

    public static synchronized <T> T createApiFile(Class<T> service) {
        if (sFileRetrofit == null) {
            sFileRetrofit = build(BuildConfig.BASE_FILE_URL);
        }
        return sFileRetrofit.create(service);
    }

    /**
     * Each built Retrofit converts bodies with Gson and can return RxJava 2 types. Callbacks are
     * posted through a new main-Looper Handler created for each command.
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(sClient)
                // Call 的回调回到主线程（Retrofit 只在 Dalvik 上自己这样做）
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
