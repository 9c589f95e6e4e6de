/*
 * Reports the external storage root's absolute path, or an empty string when storage is not
 * mounted or the root is not an existing directory.
 */
package com.torrario;

import android.os.Environment;

import java.io.File;

public class CommonUtils {
    public static String getAvailableSDCardPath()
    {
        // The empty string is the "no usable storage" result that callers see.
        String sdCard_absolute_path = "";

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File sdDir = Environment.getExternalStorageDirectory();//获取跟目录
            if(sdDir.exists() && sdDir.isDirectory()){
                sdCard_absolute_path = sdDir.getAbsolutePath();
            }
        }

        return sdCard_absolute_path;

    }
}
