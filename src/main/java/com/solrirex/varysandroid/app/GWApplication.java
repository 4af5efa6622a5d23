/*
 * Sets up the process once in onCreate, in order: the static instance, dependency injection, crash
 * handling, the release flag, then the WeChat, QQ, JPush, buried-point, cache and UMeng SDKs. When
 * all UI is hidden, onTrimMemory uploads buried-point data on a background thread. mInstance is
 * set first because getAppContext() and getInstance() dereference or return it. isRelease has to
 * be decided before initTencentBugly and UMConfigure read it.
 */
package com.solrirex.varysandroid.app;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.solrirex.varysandroid.BuildConfig;
import com.solrirex.varysandroid.di.component.ApplicationComponent;
import com.solrirex.varysandroid.di.component.DaggerApplicationComponent;
import com.solrirex.varysandroid.di.module.ApplicationModule;
import com.solrirex.varysandroid.ui.main.ui.SplashActivity;
import com.solrirex.varysandroid.utils.BuriedPoint;
import com.solrirex.varysandroid.utils.BuryPointUtil;
import com.solrirex.varysandroid.utils.CrashException;
import com.solrirex.varysandroid.utils.VideoLRUCacheUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;

public class GWApplication extends Application {
    private static GWApplication mInstance;
    private ApplicationComponent mApplicationComponent;
    private boolean isRelease =true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must stay before the CrashException init below, which calls getAppContext() and so
        // dereferences mInstance.
        mInstance = this;


        initApplicationComponent();

        Utils.init(this);
        CrashException.getInstance().init( getAppContext(),SplashActivity.class);

        // A build pointing at Constant.BASE_URL counts as non-release; any other base URL counts
        // as release.
        if (TextUtils.equals(BuildConfig.BASE_URL,Constant.BASE_URL)) {
            isRelease=false;
        }else{
            isRelease=true;
        }
        initTencentBugly();

        WXAPIFactory.createWXAPI(this, Constant.WX_API_APP_ID, true).registerApp(Constant.WX_API_APP_ID);

        Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        BuryPointUtil.createDir(CacheConstants.BURY_POINT_FILE_DIR);
        BuryPointUtil.createFile(CacheConstants.BURY_POINT_FILE_DIR,"buryPoint.txt");

      //检查缓存路径下的缓存大小
        VideoLRUCacheUtil.checkCacheSize(this);

        UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(isRelease);
        Log.d("111111","线上版本==="+isRelease);
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when none of the app's UI is visible. Each such callback
        // starts its own thread, so repeated trips to the background can run uploads at the same
        // time.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Log.d("APP盾入后台_11111","APP盾入后台");
            new Thread(() -> {
                if (BuryPointUtil.getFileSize(2)>2)
                    BuriedPoint.setBuriedPoint(BuryPointUtil.changeStringToJson());
            }).start();
        }

    }


    /**
     * AppUtils.getAppVersionName relies on Utils.init having run, which onCreate does before
     * calling this. isRelease must also be set first, since it is passed to initCrashReport.
     */
    private void initTencentBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        //app版本号
        strategy.setAppVersion(AppUtils.getAppVersionName());
        CrashReport.initCrashReport(this, Constant.TENCENT_BUGLY_APP_ID, isRelease, strategy);

    }

    private void initApplicationComponent() {
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Throws NullPointerException if called before onCreate has assigned mInstance.
     */
    public static Context getAppContext() {
        return mInstance.getApplicationContext();

    }

    public static GWApplication getInstance() {
        return mInstance;
    }
}
