/*
 * Exposes ad video playback to Lua through static methods. Lua registers a function handle with
 * setVideoPlayCallback. playCommonRewardVideoAd then asks the dgTTAdManager singleton to play a
 * reward video and forwards each listener event to that handle as a JSON object with a code field.
 * Both play methods return 0 when the request is handed over and 2 when an exception is thrown
 * while starting it.
 */
package com.torrario;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class dgTTAdAdapterForLua {
    /**
     * Handle that receives every reward video event; it is shared by all plays, so the last
     * registration wins.
     */
    private static int __luaFunc_videoPlayCallback = 0;

    public static int setVideoPlayCallback(int luaFunc)
    {
        __luaFunc_videoPlayCallback = luaFunc;
        return 0;
    }

    /**
     * Builds a JSON object holding the event's getCode value under "code". A JSON failure is
     * rethrown as a RuntimeException instead of being swallowed.
     */
    private static void callbackVideoPlayWithCode(dgTTAdEventCode code){
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("code", code.getCode());
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        AppActivity.callLuaFunctionWithString(__luaFunc_videoPlayCallback, jsonObj.toString());
    }

    /**
     * Only exceptions raised while starting playback map to 2; events after that reach Lua through
     * the callback.
     */
    public static int playCommonRewardVideoAd()
    {
        int result = 0;
        try {

            dgTTAdManager.getInstance().playCommonRewardVideoAd(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    callbackVideoPlayWithCode(dgTTAdEventCode.onAdShow);
                }

                @Override
                public void onAdVideoBarClick() {
                    callbackVideoPlayWithCode(dgTTAdEventCode.onAdVideoBarClick);
                }

                @Override
                public void onAdClose() {
                    callbackVideoPlayWithCode(dgTTAdEventCode.onAdClose);
                }

                @Override
                public void onVideoComplete() {
                    callbackVideoPlayWithCode(dgTTAdEventCode.onVideoComplete);
                }

                @Override
                public void onVideoError() {
                    callbackVideoPlayWithCode(dgTTAdEventCode.onVideoError);
                }

                // Reward verification results are not forwarded to Lua; every other listener event
                // is.
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

                }

                @Override
                public void onSkippedVideo() {
                    callbackVideoPlayWithCode(dgTTAdEventCode.onSkippedVideo);
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
            result = 2;
        }
        return result;
    }

    /**
     * Plays the full-screen video for the given codeId. Its listener sends nothing to Lua, so the
     * return value is the only result the caller sees.
     */
    public static int playFullScreenVideoByCode(String codeId){
        int result = 0;
        try {
            dgTTAdManager.getInstance().playFullScreenVideoAd(codeId, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
            result = 2;
        }
        return result;
    }

}
