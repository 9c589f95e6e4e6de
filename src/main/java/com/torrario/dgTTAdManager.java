/*
 * Holds one lazily created manager that loads ads from the ad SDK and shows them on the UI thread.
 * init must run first: it creates the native ad loader and starts one reward-video load and one
 * full-screen-video load, each finishing asynchronously in a callback that stores the loaded ad.
 * The play methods check for a stored ad, attach the caller's listener and post the show call to
 * the UI thread of the current AppActivity. Load errors are shown as toasts.
 */
package com.torrario;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;

import org.cocos2dx.lua.AppActivity;

public class dgTTAdManager {
    /**
     * Created on first getInstance call, without synchronization.
     */
    private static dgTTAdManager instance__ = null;
    private static final String log_tag = "dgTTAdManager";
    /**
     * These code IDs are read when init builds its ad slots, so changing them has effect only if
     * the change comes before init.
     */
    public static String appId = "YOUR_APP_ID";
    public static String codeId_rewardVideoAd = "YOUR_REWARD_VIDEO_CODE_ID";
    public static String codeId_fullScreenVideoAd = "YOUR_FULL_SCREEN_VIDEO_CODE_ID";

    /**
     * Maps a code ID to its loaded full-screen ad; init fills only the entry for
     * codeId_fullScreenVideoAd.
     */
    private HashMap<String, TTFullScreenVideoAd> mttFullScreenVideos = new HashMap<>();
    private TTAdNative mTTAdNative = null;
    /**
     * Null until the reward load callback runs; it is not cleared after showing, and this class
     * does not reload it.
     */
    private TTRewardVideoAd mttRewardVideoAd = null;


    private dgTTAdManager(){

    }

    public static dgTTAdManager getInstance(){
        if(instance__ == null){
            instance__ = new dgTTAdManager();
        }
        return instance__;
    }

    /**
     * Both loads are asynchronous, so a play call made right after init can still find no ad.
     */
    public void init(AppActivity apac){
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
// 创建TTAdNative对象, 置于外层类,随处调用
        mTTAdNative = ttAdManager.createAdNative(apac);

        // 加载视频广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId_rewardVideoAd)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setImageAcceptedSize(1920, 1080)
                .setRewardName("游戏内道具") //奖励的名称
                .setRewardAmount(1) //奖励的数量
                .setUserID("") //用户id,必传参数
                .setOrientation(2) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setMediaExtra("media_extra") //用户透传的信息，可不传
                .build();

        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                String errInfo = String.format("load reward error code:[%d], message:[%s]", code, message);
                showToast(errInfo);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {

            }
        });

        //加载全屏视频广告

        String codeId = codeId_fullScreenVideoAd;
        // The full-screen slot uses the same orientation value 2 as the reward slot, but with the
        // image size swapped to 1080 by 1920.
        AdSlot adSlot_fsv1 = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(2) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot_fsv1, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                String errInfo = String.format("load full screen video error code:[%d], message:[%s]", code, message);
                showToast(errInfo);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Stored under the code ID captured when init ran, which is the key that
                // playFullScreenVideoAd must be given.
                mttFullScreenVideos.put(codeId, ttFullScreenVideoAd);
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });

    }

    /**
     * Returns false when no reward ad has loaded yet; otherwise it attaches the listener before
     * posting the show call, so the listener is in place when events start.
     */
    public boolean playCommonRewardVideoAd(TTRewardVideoAd.RewardAdInteractionListener listener)
    {
        boolean result = true;
        if(mttRewardVideoAd == null)
        {
            result = false;
        }
        else {
            //step6:在获取到广告后展示
            mttRewardVideoAd.setShowDownLoadBar(true);
            mttRewardVideoAd.setRewardAdInteractionListener(listener);
            AppActivity.getCurrentInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mttRewardVideoAd.showRewardVideoAd(AppActivity.getCurrentInstance());
                }
            });
        }
        return result;
    }

    /**
     * Returns false when no ad is stored for codeId, for example when it differs from
     * codeId_fullScreenVideoAd; true only means the show call was posted.
     */
    public boolean playFullScreenVideoAd(String codeId, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener){
        TTFullScreenVideoAd aFullVideoAd = mttFullScreenVideos.get(codeId);
        boolean result = false;
        if(aFullVideoAd == null){
            result = false;
        }
        else {
            aFullVideoAd.setFullScreenVideoAdInteractionListener(listener);
            AppActivity.getCurrentInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    aFullVideoAd.showFullScreenVideoAd(AppActivity.getCurrentInstance());
                }
            });
            result = true;
        }
        return result;
    }

    /**
     * Posted to the UI thread because the load error callbacks that call it may run on another
     * thread.
     */
    private static void showToast(String message)
    {
        AppActivity.getCurrentInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppActivity.getCurrentInstance(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
