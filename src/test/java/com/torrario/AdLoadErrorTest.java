/*
 * Checks what happens when both ad slots are launched with an empty code id. The ad loader answers
 * each load on the main looper with error 1 and its message, and the test expects one toast per
 * failed load. Later plays return 0, show nothing and call no Lua function.
 */
package com.torrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ads whose slots have an empty code id fail to load; a class of its own, as the manager's ads outlive a test. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadErrorTest {
    @Before
    public void launchWithEmptyCodeIds() {
        // These are set before launch because the test expects the launch itself to load both ads
        // with these ids.
        dgTTAdManager.codeId_rewardVideoAd = "";
        dgTTAdManager.codeId_fullScreenVideoAd = "";
        Robolectric.buildActivity(AppActivity.class).setup();
        // Runs the loads posted to the main looper, so their errors arrive before the test methods
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedLoadsShowTheirErrorToasts() {
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("load reward error code:[1], message:[the ad slot has no code id]"));
        assertTrue(ShadowToast.showedToast("load full screen video error code:[1], message:[the ad slot has no code id]"));
    }

    @Test
    public void playsWithNoLoadedAdPlayNothing() {
        dgTTAdAdapterForLua.setVideoPlayCallback(7);
        assertEquals(0, dgTTAdAdapterForLua.playCommonRewardVideoAd());
        assertEquals(0, dgTTAdAdapterForLua.playFullScreenVideoByCode(""));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.emptyList(), Logs.messages("Cocos2dxLuaJavaBridge"));
        assertEquals(Collections.singletonList("init for app " + dgTTAdManager.appId), Logs.messages("TTAdSdk"));
    }
}
