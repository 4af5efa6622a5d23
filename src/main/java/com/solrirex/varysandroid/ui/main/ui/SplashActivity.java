/*
 * Logs an app-start event through the presenter, then queues goNext on the image view to run 3000
 * ms later; a tap on skip cancels that and calls goNext directly. goNext chooses the next screen
 * from two SharedPreferences flags, and mGone makes it act only once. onRestart closes the splash
 * after it has navigated, and onDestroy drops any pending callback.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.app.Constant;
import com.solrirex.varysandroid.base.BaseActivity;
import com.solrirex.varysandroid.bean.SaveLogBeanRequest;
import com.solrirex.varysandroid.ui.main.contract.SplashContract;
import com.solrirex.varysandroid.ui.main.presenter.SplashPresenter;
import com.solrirex.varysandroid.utils.DestroyActivityUtil;

/**
 * 启动页：显示启动图，3 秒后（或点跳过）首次进入去引导页，已登录去主页，否则去登录页。
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {
    @BindView(R.id.splash_iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_splash_skip)
    TextView tvSplashSkip;

    /**
     * A single Runnable instance is kept so removeCallbacks can find and cancel the exact object
     * that postDelayed queued.
     */
    private final Runnable mGoNext = this::goNext;
    /**
     * 已经跳转过，防止计时和跳过各跳一次
     */
    private boolean mGone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // 登录页按返回键时按这个名字关闭启动页
        DestroyActivityUtil.addDestoryActivityToMap(this);
        SaveLogBeanRequest request = new SaveLogBeanRequest();
        request.view = "app-start";
        mPresenter.saveLog(request);
        // Posting on a view runs the callback on the main thread after the delay, here 3000 ms.
        mIvPic.postDelayed(mGoNext, 3000);
    }

    @OnClick(R.id.tv_splash_skip)
    public void onClick(View v) {
        // Cancelled first so the timer cannot fire after the skip; mGone would also stop a second
        // navigation.
        mIvPic.removeCallbacks(mGoNext);
        goNext();
    }

    private void goNext() {
        if (mGone) {
            return;
        }
        // Set before any screen starts, so a later call from the timer or a tap returns early.
        mGone = true;
        // 引导页离开时写入 isFirstApp=true，登录成功写入 _preferences 的 login=true
        if (!SPUtils.getInstance().getBoolean(Constant.SP_IS_CLICK_GUIDE_PAGE, false)) {
            startActivity(new Intent(this, GuidePageActivity.class));
        } else if (SPUtils.getInstance(Constant.SHARED_NAME).getBoolean(Constant.LOGIN_KEY, false)) {
            startActivity(new Intent(this, MainActivity.class));
            // Only this branch finishes at once; after the guide or login screen starts, the
            // splash stays in the back stack until onRestart or the login screen closes it.
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 引导页、登录页之后的页面都关闭了又回到这里时，启动页也关闭
        if (mGone) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a still-pending goNext so it cannot start a screen after this one is destroyed.
        mIvPic.removeCallbacks(mGoNext);
        super.onDestroy();
    }
}
