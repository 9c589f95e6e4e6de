/*
 * Launches with the ad manager's own code ids and checks the normal path. The ad SDK starts with
 * the app id and both loads succeed without a toast. A reward play sends its events to Lua handle
 * 7, and a full screen play shows only for the loaded code id.
 */
package com.torrario;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class dgTTAdAdapterForLuaTest {
    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Runs the posted loads so both ads are ready before each test plays.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitsTheSdkWithTheAppIdAndLoadsWithoutError() {
        assertEquals("init for app " + dgTTAdManager.appId, Logs.messages("TTAdSdk").get(0));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void rewardVideoSendsItsEventsToLua() {
        dgTTAdAdapterForLua.setVideoPlayCallback(7);
        assertEquals(0, dgTTAdAdapterForLua.playCommonRewardVideoAd());
        shadowOf(Looper.getMainLooper()).idle();

        // A reward show calls its listener four times in a row, and the test expects three bridge
        // lines with codes 0, 3 and 2 in this order.
        assertEquals(Arrays.asList("Lua function 7 receives {\"code\":0}",
                "Lua function 7 receives {\"code\":3}",
                "Lua function 7 receives {\"code\":2}"), Logs.messages("Cocos2dxLuaJavaBridge"));
    }

    @Test
    public void fullScreenVideoPlaysOnlyForALoadedCodeId() {
        assertEquals(0, dgTTAdAdapterForLua.playFullScreenVideoByCode("UNKNOWN_CODE_ID"));
        assertEquals(0, dgTTAdAdapterForLua.playFullScreenVideoByCode(dgTTAdManager.codeId_fullScreenVideoAd));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("init for app " + dgTTAdManager.appId,
                "showing full screen video " + dgTTAdManager.codeId_fullScreenVideoAd), Logs.messages("TTAdSdk"));
    }
}
