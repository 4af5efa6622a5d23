/*
 * Repeats tasks on a Handler's thread at a fixed interval. mTasks maps each caller runnable to the
 * wrapper that reposts itself, so endPolling can find and cancel the pending post using the
 * caller's runnable.
 */
package com.solrirex.varysandroid.utils;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * 在 Handler 的线程上按固定间隔反复执行任务，直到 endPolling
 */
public class PollingUtil {

    private Handler mHandler;
    private Map<Runnable, Runnable> mTasks = new HashMap<>();

    public PollingUtil(Handler handler) {
        mHandler = handler;
    }

    /**
     * 每 interval 毫秒执行一次 runnable；runImmediately 为 true 时先立即执行一次
     */
    public void startPolling(final Runnable runnable, final long interval, boolean runImmediately) {
        // Any earlier polling of the same runnable stops first, so calling startPolling again
        // restarts the loop instead of running two.
        endPolling(runnable);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                runnable.run();
                // runnable 里可能已经 endPolling
                if (mTasks.get(runnable) == this) {
                    mHandler.postDelayed(this, interval);
                }
            }
        };
        mTasks.put(runnable, task);
        if (runImmediately) {
            mHandler.post(task);
        } else {
            mHandler.postDelayed(task, interval);
        }
    }

    /**
     * 停止该 runnable 的轮询；null 或未在轮询时什么也不做
     */
    public void endPolling(Runnable runnable) {
        Runnable task = mTasks.remove(runnable);
        if (task != null) {
            mHandler.removeCallbacks(task);
        }
    }
}
