/*
 * Holds the attached view and an ApiService and sends each request through addSubscription, which
 * applies RxSchedulers.ioMain and keeps the Disposable; detachView disposes every request still
 * held.
 */
package com.solrirex.varysandroid.base;

import com.solrirex.varysandroid.net.ApiService;
import com.solrirex.varysandroid.net.RetrofitManager;
import com.solrirex.varysandroid.utils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Presenter 基类：持有 View 与 ApiService，请求在 io 线程执行、主线程回调，页面销毁时取消。
 */
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {
    protected T mView;
    protected ApiService apiService = RetrofitManager.create(ApiService.class);
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void attachView(T view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // clear, unlike dispose, leaves the container usable, so requests added after a later
        // attachView are still tracked.
        mDisposables.clear();
    }

    protected <E> void addSubscription(Observable<E> observable, Consumer<? super E> onNext, Consumer<? super Throwable> onError) {
        mDisposables.add(observable.compose(RxSchedulers.<E>ioMain()).subscribe(onNext, onError));
    }
}
