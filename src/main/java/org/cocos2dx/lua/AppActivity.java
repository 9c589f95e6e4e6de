package org.cocos2dx.lua;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.torrario.dgTTAdManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * The game's activity. The static members are what the com.torrario classes call to reach the
 * running activity and to hand results back to Lua.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity instance__ = null;

    public static AppActivity getCurrentInstance(){
        return instance__;
    }

    /**
     * Hands value to the Lua function luaFunc on the engine's GL thread. The handle is kept, not
     * released, because callers store one handle for every later callback.
     */
    public static void callLuaFunctionWithString(final int luaFunc, final String value){
        instance__.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, value);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance__ = this;
        TTAdSdk.init(this, new TTAdConfig.Builder().appId(dgTTAdManager.appId).build());
        dgTTAdManager.getInstance().init(this);
    }
}
