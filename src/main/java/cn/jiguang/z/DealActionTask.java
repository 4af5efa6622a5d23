/*
 * Runnable that hands its stored context, bundle, action type and flag to the static a.access$6200
 * on its owner. Any Throwable is caught and its message passed to cn.jiguang.aj.a.g under the
 * JWake tag.
 */
package cn.jiguang.z;

import android.content.Context;
import android.os.Bundle;

public final class DealActionTask implements Runnable {
    private Context context;
    final a owner;
    private Bundle bundle;
    private boolean flag;
    private int actionType;

    DealActionTask(a owner, Context context, Bundle bundle, int actionType, boolean flag) {
        this.owner = owner;
        this.context = context;
        this.bundle = bundle;
        this.actionType = actionType;
        this.flag = flag;
    }

    @Override
    public final void run() {
        try {
            synchronized (new Object()) {
                a.access$6200(this.owner, this.context, this.bundle, this.actionType, this.flag);
            }
        } catch (Throwable throwable) {
            // Catching Throwable rather than Exception also stops Errors from leaving run();
            // getMessage() may be null, which string concatenation turns into "null".
            cn.jiguang.aj.a.g("JWake", "dealAction throwable:" + throwable.getMessage());
        }

    }
}
