// Stand-in for an obfuscated JPush SDK class (not served; only the decompiled
// cn/jiguang/z/DealActionTask names it). The SDK's wake-up action handler has nothing to act on
// without the push service, so it only records the request in the log.
package cn.jiguang.z;

import android.content.Context;
import android.os.Bundle;

public class a {
    static void access$6200(a owner, Context context, Bundle bundle, int actionType, boolean flag) {
        cn.jiguang.aj.a.g("JWake", "dealAction type=" + actionType + " flag=" + flag);
    }
}
