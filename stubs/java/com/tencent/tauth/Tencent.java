// Stand-in for the QQ SDK's Tencent entry point (not served for support library 28). The app only
// creates the instance at start-up; nothing signs in or shares through it.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }
}
