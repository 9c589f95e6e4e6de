/*
 * Bridges a Lua-side share request into a one-key share dialog and reports the outcome back to
 * Lua. Lua first registers a function handle with setShareCallback, then calls share with a JSON
 * string of per-platform fields. share builds the dialog; when a platform is chosen, the customize
 * callback parses that JSON and fills in that platform's share parameters. The result listener
 * sends a small JSON object with a state and the platform id to the stored handle through
 * AppActivity.callLuaFunctionWithString. The handle is held in a static field, so every share
 * reports to whichever function was registered last.
 */
package com.torrario;

import android.os.Environment;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.io.File;
import java.util.HashMap;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareSDKHelper{
    /**
     * Lua function handle that all three share result callbacks deliver to; it stays 0 until
     * setShareCallback runs.
     */
    private static int __luaFunc = 0;

    private static int __wanLoginLuaFunc = 0;
    private static int __wanPayLuaFunc = 0;
    private static int __wanRecycleFunc = 0;
    private static int __wanLogoutFunc = 0;

    private static int __miguPayFunc = 0;
    private static int __miguRecycleFunc = 0;

    /**
     * Stores the handle that later share results are delivered to, overwriting any earlier one; it
     * always returns 0.
     */
    public static int setShareCallback(int luaFunc)
    {
        __luaFunc = luaFunc;
        return 0;
    }

    /**
     * Maps the numeric share type sent from Lua to the value passed to setShareType: 2 becomes
     * Platform.SHARE_IMAGE and 3 becomes 4. Any other value throws a RuntimeException, which the
     * JSONException handlers in onShare do not catch, so it propagates out of onShare.
     */
    private static int shareTypeConvert(int shareTypeIOS)
    {
        int result = 0;
        switch (shareTypeIOS) {
            case 2:
                result = Platform.SHARE_IMAGE;
                break;
            case 3:
                result = 4;
                break;
            default:
                throw new RuntimeException("do not support that type");
        }
        return result;
    }

    /**
     * Returns null instead of throwing when jsonStr is not valid JSON object text, after printing
     * the stack trace.
     */
    private static JSONObject parseJsonStr(String jsonStr)
    {
        JSONObject result = null;
        try
        {
            result = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns 0 as soon as the dialog is shown. Share results arrive later, asynchronously,
     * through the listener below and not through this return value.
     */
    public static int share(final String jsonArg) throws JSONException {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

// 将快捷分享的操作结果将通过OneKeyShareCallback回调
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                throwable.printStackTrace();
                Log.v("ccccc", "share error");
                // An error reports state 2; complete uses 1 and cancel uses 3, and each also sets
                // platformType to the platform's id.
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("state", 2);
                    jsonObj.put("platformType", platform.getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppActivity.callLuaFunctionWithString(__luaFunc, jsonObj.toString());

            }

            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> result) {
                Log.v("ccccc", "share complete");
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("state", 1);
                    jsonObj.put("platformType", platform.getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppActivity.callLuaFunctionWithString(__luaFunc, jsonObj.toString());
            }

            @Override
            public void onCancel(Platform platform, int action) {
                JSONObject jsonObj = new JSONObject();
                Log.v("ccccc", "share cancel");
                try {
                    jsonObj.put("state", 3);
                    jsonObj.put("platformType", platform.getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppActivity.callLuaFunctionWithString(__luaFunc, jsonObj.toString());

            }
        });

// 去自定义不同平台的字段内容


        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // The JSON is parsed again each time a platform is chosen in the dialog, so every
                // platform reads from the same argument string.
                JSONObject args = parseJsonStr(jsonArg);
                assert(args != null);

                String imagePath = "";

                //TODO: imagePath这里要换成对应的图片路径
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    File sdDir = Environment.getExternalStorageDirectory();//获取跟目录
                    File aFile = new File(sdDir.getAbsolutePath() + "/data/opengl_logo.png");
                    assert(aFile.exists() == true);
                    imagePath = aFile.getAbsolutePath();
                }



                if (QZone.NAME.equals(platform.getName())) {  // 判断成功的平台是不是QZone

                    // Every key is read before any parameter is set. A single missing key or a
                    // non-numeric shareTypeQZone throws JSONException and leaves all of this
                    // platform's parameters unset.
                    try {
                        String titleQZone = args.getString("titleQZone");
                        String textQZone = args.getString("textQZone");
                        String image1QZone = args.getString("image1QZone");
                        String image2QZone = args.getString("image2QZone");
                        String image3QZone = args.getString("image3QZone");
                        String thumbImageQZone = args.getString("thumbImageQZone");
                        String linkQZone = args.getString("linkQZone");
                        int shareTypeQZone = args.getInt("shareTypeQZone");

                        // Example: shareTypeQZone 2 gives SHARE_IMAGE, so the title and title URL
                        // are skipped; 3 gives 4, so both are set.
                        int QZoneShareType = shareTypeConvert(shareTypeQZone);

                        // Image shares get no title or title URL; other types use titleQZone and linkQZone.
                        if(Platform.SHARE_IMAGE != QZoneShareType){
                            //WARING: 这里网络链接
                            paramsToShare.setTitle(titleQZone); // 重设标题
                            paramsToShare.setTitleUrl(linkQZone);
                        }

                        paramsToShare.setText(textQZone); // 重设文本
                        paramsToShare.setImagePath(imagePath); //重设第1张图片

                        //WARING: 分享类型
                        paramsToShare.setShareType(QZoneShareType);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                else if (SinaWeibo.NAME.equals(platform.getName())){
                    // Only the text and image are applied for this platform. All the other keys
                    // are still required, because a missing one throws before setText is reached.
                    try {
                        String titleSinaWeibo = args.getString("titleSinaWeibo");
                        String textSinaWeibo = args.getString("textSinaWeibo");
                        String image1SinaWeibo = args.getString("image1SinaWeibo");
                        String image2SinaWeibo = args.getString("image2SinaWeibo");
                        String image3SinaWeibo = args.getString("image3SinaWeibo");
                        String thumbImageSinaWeibo = args.getString("thumbImageSinaWeibo");
                        String linkSinaWeibo = args.getString("linkSinaWeibo");
                        int shareTypeSinaWeibo = args.getInt("shareTypeSinaWeibo");

                        paramsToShare.setText(textSinaWeibo); // 重设文本
                        paramsToShare.setImagePath(imagePath); //重设第1张图片

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (WechatMoments.NAME.equals(platform.getName())) {
                    // Sets the title, text, image, URL and converted share type. As with QZone, a
                    // missing key throws before any setter runs, so none of them is applied.
                    try {
                        String titleWechatMoments = args.getString("titleWechatMoments");
                        String textWechatMoments = args.getString("textWechatMoments");
                        String image1WechatMoments = args.getString("image1WechatMoments");
                        String image2WechatMoments = args.getString("image2WechatMoments");
                        String image3WechatMoments = args.getString("image3WechatMoments");
                        String thumbImageWechatMoments = args.getString("thumbImageWechatMoments");
                        String linkWechatMoments = args.getString("linkWechatMoments");

                        int shareTypeWechatMoments = args.getInt("shareTypeWechatMoments");

                        paramsToShare.setTitle(titleWechatMoments);
                        paramsToShare.setText(textWechatMoments);
                        paramsToShare.setImagePath(imagePath);
                        paramsToShare.setUrl(linkWechatMoments);
                        paramsToShare.setShareType(shareTypeConvert(shareTypeWechatMoments));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    // 我们没有支持那个平台
                    throw new RuntimeException("我们没有支持那个平台的分享！！！");
                }

            }
        });

        // Turns on the share kit's silent mode before the dialog opens. The dialog is hosted by
        // the activity returned from AppActivity.getCurrentInstance().
        oks.setSilent(true);

// 启动分享GUI
        oks.show(AppActivity.getCurrentInstance());

        return 0;
    }


}
