// Stand-in for the ad SDK's entry point: the ad service is not rebuilt here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static TTAdManager adManager = null;

    public static void init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "init for app " + config.getAppId());
        adManager = new TTAdManager();
    }

    /** The manager that init made; null before init. */
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
