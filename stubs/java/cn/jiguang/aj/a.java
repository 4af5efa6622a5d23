// Stand-in for an obfuscated JPush SDK logger class (not served; only the decompiled
// cn/jiguang/z/DealActionTask names it).
package cn.jiguang.aj;

import android.util.Log;

public class a {
    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }
}
