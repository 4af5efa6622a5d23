/*
 * Runs a callback once after a delay using an RxJava timer, delivered on the Android main thread.
 */
package com.solrirex.varysandroid.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 延时执行一次
 */
public class RxTimer {

    /**
     * milliseconds 毫秒后在主线程执行 action，参数是计时器发出的值 0
     */
    public void timer(long milliseconds, RxAction action) {
        // Observable.timer waits on RxJava's computation scheduler by default; observeOn moves its
        // single emission to the main thread.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action::action);
    }

    public interface RxAction {
        void action(long number);
    }
}
