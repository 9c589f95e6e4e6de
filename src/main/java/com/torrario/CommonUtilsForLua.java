/*
 * Lua-facing entry point that forwards to CommonUtils.getAvailableSDCardPath.
 */
package com.torrario;

public class CommonUtilsForLua {
    public static String getAvailableSDCardPath()
    {
        return CommonUtils.getAvailableSDCardPath();

    }
}
