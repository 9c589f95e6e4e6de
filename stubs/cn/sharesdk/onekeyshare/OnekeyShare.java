// Stand-in for ShareSDK's one-key share: a chooser of the three platforms the game shares to.
// The platforms' servers are not reached: a share logs the platform and its params, and reports to
// the callback.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public class OnekeyShare {
    private static final int ACTION_SHARE = 1;

    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    /** No sign-in happens in the stand-in. */
    public void disableSSOWhenAuthorize() {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    /** The stand-in has no edit page, so every share is silent. */
    public void setSilent(boolean silent) {
    }

    /** Opens the chooser on the UI thread; a platform's id is its place in it, from 1. */
    public void show(final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final Platform[] platforms = {new QZone(1), new SinaWeibo(2), new WechatMoments(3)};
                String[] names = new String[platforms.length];
                for (int i = 0; i < platforms.length; i++) {
                    names[i] = platforms[i].getName();
                }
                new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(platforms[which]);
                    }
                }).show();
            }
        });
    }

    private void share(Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        customizeCallback.onShare(platform, params);
        HashMap<String, Object> sent = params.toMap();
        Log.i("ShareSDK", platform.getName() + " shares " + sent);
        String imagePath = (String) sent.get("imagePath");
        if (!TextUtils.isEmpty(imagePath) && !new File(imagePath).isFile()) {
            callback.onError(platform, ACTION_SHARE, new FileNotFoundException("the image is not a file: " + imagePath));
        } else {
            callback.onComplete(platform, ACTION_SHARE, sent);
        }
    }
}
