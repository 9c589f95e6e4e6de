// Stand-in for a loaded full-screen video: there is no video, so showing it plays it through at
// once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final AdSlot adSlot;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        Log.i("TTAdSdk", "showing full screen video " + adSlot.getCodeId());
        // All callbacks run at once inside the show call, unlike the ad SDK, where they follow the
        // video as it plays.
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onAdClose();
    }
}
