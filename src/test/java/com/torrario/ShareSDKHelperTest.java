/*
 * Drives a share through the chooser for each platform and checks the params each platform is sent
 * and what Lua handle 5 hears. setUp fills args with every key for all three platforms. shareTo
 * shares it, idles to open the chooser, clicks a place and reads the last line logged under
 * ShareSDK. Each test changes args or the logo file to steer one case.
 */
package com.torrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareSDKHelperTest {
    /**
     * This is the chooser's order, so index 0, 1 and 2 pick QZone, SinaWeibo and WechatMoments,
     * whose ids are 1, 2 and 3.
     */
    private static final String[] PLATFORMS = {"QZone", "SinaWeibo", "WechatMoments"};
    private JSONObject args;
    private File logo;

    @Before
    public void launchWithLogoOnStorage() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        logo = new File(Environment.getExternalStorageDirectory(), "data/opengl_logo.png");
        assertTrue(logo.getParentFile().mkdirs() && logo.createNewFile());
        args = new JSONObject();
        for (String platform : PLATFORMS) {
            // Each key gets the platform's name appended, so titleQZone holds "title QZone", and
            // the logged params are matched on these values.
            for (String key : new String[] {"title", "text", "image1", "image2", "image3", "thumbImage", "link"}) {
                args.put(key + platform, key + " " + platform);
            }
            // The share asks for type 3, yet the tests expect shareType=4 in what QZone and
            // WechatMoments are sent.
            args.put("shareType" + platform, 3);
        }
        ShareSDKHelper.setShareCallback(5);
    }

    /** Shares args, picks the platform at place index in the chooser and returns what it was sent. */
    private String shareTo(int index) throws Exception {
        assertEquals(0, ShareSDKHelper.share(args.toString()));
        shadowOf(Looper.getMainLooper()).idle();
        // The click runs the share at once: it fills the params, logs them under ShareSDK and
        // reports to the callback.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> sent = Logs.messages("ShareSDK");
        return sent.get(sent.size() - 1);
    }

    /**
     * Builds the bridge line that Lua handle 5 gets; luaState(1, 2) gives Lua function 5 receives
     * {"state":1,"platformType":2}.
     */
    private static String luaState(int state, int platformType) {
        return "Lua function 5 receives {\"state\":" + state + ",\"platformType\":" + platformType + "}";
    }

    @Test
    public void eachPlatformSharesItsOwnParamsAndLuaHearsItCompleted() throws Exception {
        String qzone = shareTo(0);
        assertTrue(qzone, qzone.startsWith("QZone shares "));
        assertTrue(qzone, qzone.contains("text=text QZone") && qzone.contains("title=title QZone")
                && qzone.contains("titleUrl=link QZone") && qzone.contains("shareType=4")
                && qzone.contains("imagePath=" + logo.getAbsolutePath()));
        String weibo = shareTo(1);
        assertTrue(weibo, weibo.contains("text=text SinaWeibo") && weibo.contains("imagePath=" + logo.getAbsolutePath()));
        String moments = shareTo(2);
        assertTrue(moments, moments.contains("title=title WechatMoments") && moments.contains("url=link WechatMoments")
                && moments.contains("shareType=4"));
        assertEquals(Arrays.asList(luaState(1, 1), luaState(1, 2), luaState(1, 3)),
                Logs.messages("Cocos2dxLuaJavaBridge"));
    }

    @Test
    public void aMissingImageFileIsAShareError() throws Exception {
        // With the file gone, the logged imagePath names no file, so the share reports an error
        // and Lua hears state 2 for SinaWeibo.
        assertTrue(logo.delete());
        shareTo(1);
        assertEquals(Collections.singletonList(luaState(2, 2)), Logs.messages("Cocos2dxLuaJavaBridge"));
    }

    @Test
    public void aMissingKeySkipsThatPlatformsParamsAndStillCompletes() throws Exception {
        args.remove("thumbImageQZone");
        // With one key missing, QZone gets no params at all; with no imagePath the file check is
        // skipped, so the share still completes.
        assertEquals("QZone shares {}", shareTo(0));
        assertEquals(Collections.singletonList(luaState(1, 1)), Logs.messages("Cocos2dxLuaJavaBridge"));
    }

    @Test
    public void anImageShareToQZoneHasNoTitleOrTitleUrl() throws Exception {
        args.put("shareTypeQZone", 2);
        String qzone = shareTo(0);
        assertTrue(qzone, qzone.contains("shareType=2"));
        // This check also rules out titleUrl, whose name contains title.
        assertFalse(qzone, qzone.contains("title"));
    }

    @Test
    public void anUnsupportedWechatMomentsShareTypeThrowsAndLuaHearsNothing() throws Exception {
        args.put("shareTypeWechatMoments", 5);
        // The exception is expected out of shareTo, with no line reaching Lua.
        assertThrows(RuntimeException.class, () -> shareTo(2));
        assertEquals(Collections.emptyList(), Logs.messages("Cocos2dxLuaJavaBridge"));
    }
}
