/*
 * Subclasses receive errors in next only after they are normalised. Each failure is logged with
 * its code and message first.
 */
package com.solrirex.varysandroid.net;

import com.solrirex.varysandroid.base.BaseContract;
import com.solrirex.varysandroid.utils.ExceptionHandle;

import io.reactivex.functions.Consumer;

/**
 * 请求失败的回调：异常转成 ExceptionHandle.ResponseException 后交给 next()；网络不通时先通知页面 OnError()
 */
public abstract class MyThrowable implements Consumer<Throwable> {
    private final BaseContract.BaseView mBaseView;

    public MyThrowable(BaseContract.BaseView view) {
        mBaseView = view;
    }

    @Override
    public void accept(Throwable throwable) {
        ExceptionHandle.ResponseException e = ExceptionHandle.handleException(throwable);
        LogUtil.d("request failed: " + e.code + " " + e.message);
        // The null check allows a MyThrowable built without a view. Error codes other than network
        // and timeout skip OnError and reach only next.
        if (mBaseView != null && (e.code == ExceptionHandle.NETWORK_ERROR || e.code == ExceptionHandle.TIMEOUT_ERROR)) {
            mBaseView.OnError();
        }
        next(e);
    }

    public abstract void next(Throwable e);
}
