/*
 * Installs itself as the default handler for uncaught exceptions on every thread. On a crash it
 * logs the error, launches the configured activity as a new task and kills the process. init must
 * run before any crash, so that the context and the restart target are set.
 */
package com.solrirex.varysandroid.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

/**
 * 未捕获异常处理：记录日志后重启到指定页面
 */
public class CrashException implements Thread.UncaughtExceptionHandler {
    private static final CrashException INSTANCE = new CrashException();
    private Context mContext;
    private Class<?> mRestartActivity;

    public static CrashException getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Class<?> restartActivity) {
        mContext = context;
        mRestartActivity = restartActivity;
        // Replaces any existing default handler, and the earlier handler is not called from
        // uncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e("CrashException", "uncaught exception in " + thread.getName(), e);
        mContext.startActivity(new Intent(mContext, mRestartActivity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Ends the current process right after the restart intent is sent.
        Process.killProcess(Process.myPid());
    }
}
