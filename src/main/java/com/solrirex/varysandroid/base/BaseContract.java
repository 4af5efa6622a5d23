/*
 * Pairs a presenter that attaches and detaches a view with the view callbacks every screen
 * implements; BaseActivity and BaseFragment give default bodies for all four view methods.
 */
package com.solrirex.varysandroid.base;

import io.reactivex.ObservableTransformer;

/**
 * MVP 基础契约：每个页面的 Contract.View / Contract.Presenter 都继承这里。
 */
public interface BaseContract {

    interface BasePresenter<T extends BaseView> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        void showLoading();

        void showFaild(String errorMsg);

        /**
         * 网络不可用时调用（MyThrowable），页面可显示无网络布局
         */
        void OnError();

        /**
         * 页面销毁时结束订阅
         */
        <T> ObservableTransformer<T, T> bindToLife();
    }
}
