/*
 * Subclasses implement only success. accept passes each emitted item straight through, with no
 * checks or error handling.
 */
package com.solrirex.varysandroid.net;

import com.solrirex.varysandroid.base.BaseContract;

import io.reactivex.functions.Consumer;

/**
 * 请求成功的回调，交给 success()
 */
public abstract class MyConsumer<T> implements Consumer<T> {

    // view 与 MyThrowable 的构造参数一致，成功时不需要它
    public MyConsumer(BaseContract.BaseView view) {
    }

    @Override
    public void accept(T t) {
        success(t);
    }

    public abstract void success(T t);
}
