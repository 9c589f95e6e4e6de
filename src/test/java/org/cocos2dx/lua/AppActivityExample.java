/*
 * Runs the game's Java side end to end. It mounts storage with a logo, launches the activity, then
 * asks for the SD card path, plays both ads and shares to QZone, printing each return value. Log
 * lines also go to standard output, so each Lua receipt from the bridge prints beside the returns.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.torrario.CommonUtilsForLua;
import com.torrario.ShareSDKHelper;
import com.torrario.dgTTAdAdapterForLua;
import com.torrario.dgTTAdManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game's activity and makes the calls that the game's Lua scripts make, printing what
 * Lua receives. Run: mvn -B test -Dtest=AppActivityExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // The device: a mounted SD card holding the game's logo.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The share tests expect the image path to be this file under the storage root.
        File logo = new File(Environment.getExternalStorageDirectory(), "data/opengl_logo.png");
        logo.getParentFile().mkdirs();
        logo.createNewFile();

        Robolectric.buildActivity(AppActivity.class).setup();
        // Lets the ad loads posted at launch finish, so the plays below have loaded ads to show.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("getAvailableSDCardPath() returns " + CommonUtilsForLua.getAvailableSDCardPath());

        dgTTAdAdapterForLua.setVideoPlayCallback(1);
        System.out.println("playCommonRewardVideoAd() returns " + dgTTAdAdapterForLua.playCommonRewardVideoAd());
        System.out.println("playFullScreenVideoByCode() returns "
                + dgTTAdAdapterForLua.playFullScreenVideoByCode(dgTTAdManager.codeId_fullScreenVideoAd));

        ShareSDKHelper.setShareCallback(2);
        // Only QZone keys are given, so the pick below is QZone, place 0.
        System.out.println("share() returns " + ShareSDKHelper.share("{\"titleQZone\":\"Torrario\","
                + "\"textQZone\":\"Play with me\",\"image1QZone\":\"\",\"image2QZone\":\"\",\"image3QZone\":\"\","
                + "\"thumbImageQZone\":\"\",\"linkQZone\":\"https://example.com\",\"shareTypeQZone\":3}"));
        // Opens the chooser; the click picks QZone, and the last idle lets the result reach Lua
        // handle 2.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
