// Stand-in for the cocos2d-x Lua-Java bridge: there is no Lua here, so it logs what the Lua
// function would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i("Cocos2dxLuaJavaBridge", "Lua function " + luaFunctionId + " receives " + value);
    }
}
