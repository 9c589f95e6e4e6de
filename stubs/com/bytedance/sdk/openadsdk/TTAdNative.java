// Stand-in for the ad SDK's loader: no ad service here. Like the real SDK it answers later, on
// the main thread; a slot without a code id fails, any other gets its ad.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    private static final int ERROR_NO_CODE_ID = 1;
    private static final String MESSAGE_NO_CODE_ID = "the ad slot has no code id";

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adSlot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, MESSAGE_NO_CODE_ID);
                } else {
                    // Any non-empty code id gets an ad here with no request, unlike the ad SDK,
                    // which fetches the ad from its service, where a load can fail for other
                    // reasons.
                    listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                    listener.onRewardVideoCached();
                }
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adSlot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, MESSAGE_NO_CODE_ID);
                } else {
                    listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(adSlot));
                    listener.onFullScreenVideoCached();
                }
            }
        });
    }
}
