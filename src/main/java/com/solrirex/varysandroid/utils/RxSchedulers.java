/*
 * Observable transformers for compose. ioMain runs subscription work on the io scheduler and
 * delivers on the Android main thread; applySchedulers adds mapping of any error through
 * ExceptionHandle.handleException.
 */
package com.solrirex.varysandroid.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * io 线程执行，主线程回调
     */
    public static <T> ObservableTransformer<T, T> ioMain() {
        // subscribeOn picks where upstream work runs and observeOn picks where downstream
        // callbacks run; putting observeOn last keeps onNext and onError on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 同 ioMain，错误转成 ExceptionHandle.ResponseException
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.compose(RxSchedulers.<T>ioMain())
                .onErrorResumeNext((Throwable e) -> Observable.<T>error(ExceptionHandle.handleException(e)));
    }
}
