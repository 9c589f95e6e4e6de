/*
 * Checks that the SD card path Lua gets is empty until external storage reports mounted, and is
 * then the storage root's absolute path.
 */
package com.torrario;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsForLuaTest {
    @Test
    public void sdCardPathIsTheStorageRootOnlyWhenMounted() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // The storage state is not yet set here, and the test expects that default to give an
        // empty string.
        assertEquals("", CommonUtilsForLua.getAvailableSDCardPath());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(),
                CommonUtilsForLua.getAvailableSDCardPath());
    }
}
