/*
 * Connects the host app to the uni-app mini-program SDK and to WeChat. initUniAppSdk registers
 * native modules and initializes the SDK. The launch methods funnel into startUniApp1, which opens
 * the installed copy when its version code is not below a built-in one; otherwise it copies the
 * bundled .wgt package from assets into the external cache, releases it, and opens it in the
 * release callback. checkVersion and releaseWgtToRunPath serve remote updates. shareApplet loads a
 * thumbnail off the main thread and sends the WeChat message on the main thread.
 */
package com.fenritor.app.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.taobao.weex.common.WXException;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.MenuActionSheetItem;
import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class UniSDKUtil {

    /**
     * Holds one pending JS callback that sendPayCallBack invokes at most once and then clears, so
     * any later result is dropped until a new callback is stored.
     */
    private static DCUniMPJSCallback dcUniMPJSCallback;
    private static final String YX_SHOP_SHARE = "unimp-share-request";

    /**
     * Looks up both module classes by name and registers them before initializing the SDK. If a
     * class is missing or registration throws, the remaining registrations are skipped, but SDK
     * initialization still runs.
     */
    public static void initUniAppSdk(Context app) {


        try {
            Class<?> payModuleClass = Class.forName("com.example.unimmodule.PayModule");
            Class<?> unimModuleClass = Class.forName("com.example.unimmodule.UnimModule");
            Log.e("UniSDKUtil","strName--->"+unimModuleClass);
            UniSDKEngine.registerModule("PayModule", payModuleClass);
            UniSDKEngine.registerModule("UnimModule", unimModuleClass);
        } catch (WXException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        // 支持自定义小程序页面胶囊菜单项
        MenuActionSheetItem item = new MenuActionSheetItem("关于", "gy");
        MenuActionSheetItem item2 = new MenuActionSheetItem("获取当前页面url", "hqdqym");
        MenuActionSheetItem menuActionSheetItem3 = new MenuActionSheetItem("跳转到宿主原生测试页面", "gotoTestPage");
        List<MenuActionSheetItem> sheetItems = new ArrayList<MenuActionSheetItem>();
        sheetItems.add(item);
        sheetItems.add(item2);
        sheetItems.add(menuActionSheetItem3);

        DCSDKInitConfig config = new DCSDKInitConfig.Builder()
                .setCapsule(true) // 设置胶囊按钮是否支持配置
                .setMenuDefFontSize("16px") //可设置胶囊按钮的默认字体的size
                .setMenuDefFontColor("#ff00ff") // 可设置胶囊按钮默认字体的颜色
                .setMenuDefFontWeight("normal") // 可设置胶囊按钮默认字体的样式
                .setEnableBackground(false) // 不开启（退出小程序）进入后台，回到前台加载广告页功能
                .build();


        // The success flag only reaches the log; nothing in this class checks it before opening a
        // mini-program.
        DCUniMPSDK.getInstance().initialize(app, config, isSuccess -> Log.e("unimp", "onInitFinished----" + isSuccess));

    }


    /**
     * Invoking and then nulling makes each stored callback single-use. When no callback is
     * pending, the string is silently discarded.
     */
    public static void sendPayCallBack(String s){
        if (dcUniMPJSCallback != null){
            dcUniMPJSCallback.invoke(s);
            dcUniMPJSCallback = null;
        }
    }
    /**
     * Extra data gets the token and user fields only when userInfo is non-null. Otherwise an empty
     * JSONObject, not null, is passed on, so the mini-program still receives an empty extraData
     * object. Any exception from the JSON puts or the launch is printed and swallowed.
     */
    public static void startUniApp(Context context,String appID,String token,UserInfoModel userInfo,String path){
        try {
            JSONObject object=new JSONObject();
            if (userInfo != null){

                Log.e("UniSDKUtil","userInfo----> userId="+userInfo.getUserId());
                object.put("token", token);
                object.put("userId", userInfo.getUserId());
                object.put("fullname", userInfo.getFullname());
                object.put("sex", userInfo.getSex());
                object.put("mobile", userInfo.getMobile());
                object.put("birthday", userInfo.getBirthday());
                object.put("address", userInfo.getAddress());
                object.put("nationality", userInfo.getNationality());
                object.put("idCard", userInfo.getIdCard());
                object.put("photo", userInfo.getPhoto());
            }

            startUniApp1(context,appID,path,object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the fixed app id directly, with no version comparison and no extraction of the bundled
     * package, unlike startUrl for the same id.
     */
    public static void startYxApp(Context context){
        try {
            String appid="__UNI__F51980B";
            DCUniMPSDK.getInstance().openUniMP(context, appid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through startUniApp1, so the bundled-package version check applies. pageName becomes
     * the redirect path, and the null extra data means no extraData is set.
     */
    public static void startUrl(Context context,String pageName){
        Log.e("UniSDKUtil","startUrl---> "+pageName);
        try {
            String appid="__UNI__F51980B";
            startUniApp1(context,appid,pageName,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 直接分享小程序
     */
    public static void shareApplet(Context mContext,String url){
        String appId = "YOUR_WECHAT_APP_ID";

        // The false argument turns off signature checking for this API instance.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId, false);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 可选0-正式，1-测试，2-体验版
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = url;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "示例程序";                    // 小程序消息title
        msg.description = "欢迎使用示例程序";               // 小程序消息desc
        // The message starts with an empty thumbnail so it can be sent as is; shapeThumbDataHandle
        // replaces it once an image is loaded.
        msg.thumbData = new byte[0];                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
        // Passing an empty thumbUrl makes shapeThumbDataHandle use R.mipmap.logo, and the real
        // send happens asynchronously inside it.
        try {
            // 图片加载成功之后能分享，加载失败即使图片错误也能分享
            shapeThumbDataHandle(mContext,"",req,api,msg);
        } catch (Exception e) {
            // Sends immediately without a thumbnail, but only if building the thumbnail pipeline
            // throws synchronously.
            api.sendReq(req);
        }

    }

    /**
     * Appends the millisecond clock, so a clock value of 1234 gives "miniProgram1234". Two calls
     * in the same millisecond get the same id.
     */
    private static String buildTransaction() {
        return "miniProgram" + System.currentTimeMillis();
    }

    /**
     * Reads userName, path and miniProgramType from the fastjson object; a missing type becomes 0
     * through getIntValue. Uses the shared API instance from CommonApplication instead of creating
     * one.
     */
    public static void openWXMiniApp(com.alibaba.fastjson.JSONObject object){
        IWXAPI api = CommonApplication.getInstance().getWeiXinApi();

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = object.getString("userName");
        req.path = object.getString("path");
        req.miniprogramType = object.getIntValue("miniProgramType");
        api.sendReq(req);
    }

    /**
     * 启动单个小程序
     */
    public static void startCommonUniApp(Context context,String appID,String path,JSONObject object){
        // Passes the object through unchanged, so it may be null. Failures are both printed and
        // sent to LogUtil.
        try {
            startUniApp1(context,appID,path,object);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("startCommonUniApp",e.toString());
        }
    }


    /**
     * Suffix for package files both in assets and in the cache, so app id X maps to "X.wgt" in
     * each place.
     */
    private static final String FILE_NAME_SUFFIX=".wgt";
    /**
     * 启动小程序
     */
    public static void startUniApp1(Context context, String appId, String path, JSONObject object) {

        // May be null; startUniApp1 then treats the app as not runnable and extracts the bundled
        // package.
        JSONObject versionInfo = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
        // getExternalCacheDir returns null when external storage is unavailable, so this throws.
        // The public callers catch and log that.
        String dir = context.getExternalCacheDir().getPath();
        File file = new File(dir, appId + FILE_NAME_SUFFIX);
        // Built-in package versions, matching getLocalVersion; any other id gets 0.
        int localVersion = 0;
        if (Objects.equals(appId, "__UNI__F51980B")) {
            localVersion = 104;
        } else if (Objects.equals(appId, "__UNI__F658947")) {
            localVersion = 114;
        }
        LogUtil.log("startUniApp1", "运行小程序版本" + appId + ":" + (versionInfo != null ? "" + versionInfo.optInt("code") : ""));
        LogUtil.log("startUniApp1", "本地小程序版本" + appId + ":" + localVersion);
        // Example: if the first id is installed at code 110, that is at least 104, so it opens
        // directly; if installed at 100, it falls through to re-extraction. For unknown ids the
        // local version is 0, so any installed copy passes.
        if (DCUniMPSDK.getInstance().isExistsApp(appId) && versionInfo != null && versionInfo.optInt("code") >= localVersion) {
            openUniApp(context, appId, path, object);
        } else {
            LogUtil.log("startUniApp1", "去解压assest里面的" + appId + ":");
            // The asset must be copied to the cache file before the release reads that same path.
            // If copying fails, the error is swallowed and the release works on whatever the file
            // holds.
            locCache(context, appId);
            DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appId, file.getPath(), new ICallBack() {

                @Override
                public Object onCallBack(int code, Object pArgs) {
                    // Code 1 is treated as success. Any other code is only logged: the
                    // mini-program is not opened and the caller is not told.
                    if (code == 1) {
                        openUniApp(context, appId, path, object);
                    } else {
                        Log.e("UniSDKUtil", "startUniApp---> 资源释放失败....");
                    }

                    return null;
                }

            });

        }


    }

    /**
     * 存本地
     */
    private static void locCache(Context context, String appId) {

        // Uses the same directory and name as startUniApp1, so the release reads exactly the file
        // written here.
        String dir = context.getExternalCacheDir().getPath();
        try {
            File localFile = new File(dir, appId + FILE_NAME_SUFFIX);
            if (!localFile.exists()) {
                localFile.createNewFile();
            }
            // Opening the output stream truncates any earlier copy, so each call replaces it.
            // Try-with-resources closes both streams even when reading the asset fails.
            try (FileOutputStream os = new FileOutputStream(localFile);
                 InputStream is = context.getAssets().open(appId + FILE_NAME_SUFFIX)) {
                byte[] buffer = new byte[1024];
                int i;
                while ((i = is.read(buffer)) > 0) {
                    os.write(buffer, 0, i);
                }
            }
        } catch (Exception e) {
            // Errors are swallowed, so the caller continues with the release regardless.
            e.printStackTrace();
        }
    }

    /**
     * 启动小程序
     */
    private static void openUniApp(Context context, String appId, String path, JSONObject object) {

        // First tries to open on the calling thread. If that fails because the thread has no
        // Looper, the same open is posted to the main thread.
        try {
            UniMPOpenConfiguration overrideConfiguration = new UniMPOpenConfiguration();
            // 设置小程序启动页面路径，如果不需要指定启动页面可以不设置或者设置为null或者路径为空
            overrideConfiguration.redirectPath = path;//启动后跳转的页面路径

            if (object != null) {
                overrideConfiguration.extraData = object;//启动时携带值到小程序中
            }
            new SoftReference<>(DCUniMPSDK.getInstance().openUniMP(context, appId, overrideConfiguration));
        } catch (Exception e) {

            try {
                String s = e.toString();
                // Matches the text of Android's error for creating a handler on a thread without a
                // Looper. Other failures are not retried.
                if (s.contains("that has not called Looper.prepare()")) {
                    // Rebuilds the same configuration on the main thread; a failure there is only
                    // logged.
                    new Handler(Looper.getMainLooper()).post(() -> { try {
                    UniMPOpenConfiguration overrideConfiguration = new UniMPOpenConfiguration();
                    // 设置小程序启动页面路径，如果不需要指定启动页面可以不设置或者设置为null或者路径为空
                    overrideConfiguration.redirectPath = path;//启动后跳转的页面路径

                    if (object != null) {
                        overrideConfiguration.extraData = object;//启动时携带值到小程序中
                    }
                    new SoftReference<>(DCUniMPSDK.getInstance().openUniMP(context, appId, overrideConfiguration));
                    } catch (Exception e2) {
                        LogUtil.log("startUniApp2", e2.toString());
                    } });
                }
            } catch (Exception e1) {

                LogUtil.log("startUniApp2",e1.toString());
                e.printStackTrace();
            }
            // Runs for every failure, including the retried case, so the log shows the first
            // exception even when the main-thread retry succeeds.
            LogUtil.log("startUniApp",e.toString());
            e.printStackTrace();

        }


    }

    /**
     * 检查小程序版本
     *
     * @param appId         yx:F51980B ah:F658947
     * @param svCode        远程版本号
     */
    public static boolean checkVersion(String appId, int svCode) {
        // Compares the remote code with the running copy's code, or with the built-in version when
        // nothing is installed. Example: not installed, first id, svCode 105 is greater than 104,
        // so it returns true; svCode 104 returns false, because equal codes never trigger an
        // update.
        LogUtil.log("checkVersion", "远程小程序版本" + appId + ":" + svCode);
        JSONObject versionInfo = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
        boolean isShowUpdate = false;
        if (versionInfo != null) {
            LogUtil.log("checkVersion", "运行中的小程序版本信息" + appId + ":" + versionInfo.toString());
            int locVersion = versionInfo.optInt("code");
            LogUtil.log("checkVersion", "运行中的小程序版本" + appId + ":" + locVersion);
            if (svCode > locVersion) {
                isShowUpdate = true;
            }
        } else {
            int lovCodeVersion = getLocalVersion(appId);
            LogUtil.log("checkVersion", "本地小程序版本" + appId + ":" + lovCodeVersion);
            if (svCode > lovCodeVersion) {
                isShowUpdate = true;
            }
        }

        return isShowUpdate;
    }

    /**
     * Must stay in step with the table in startUniApp1. Unknown ids give 0, so any positive remote
     * code reports an update.
     */
    public static int getLocalVersion(String appId) {
        int localVersion = 0;
        if (Objects.equals(appId, "__UNI__F51980B")) {
            localVersion = 104;
        } else if (Objects.equals(appId, "__UNI__F658947")) {
            localVersion = 114;
        }
        return localVersion;
    }

    /**
     * 释放小程序
     *
     * @param file                          小程序包
     * @param appId                         应用id
     * @param releaseWgtToRunPathListener   释放结束回调
     */
    public static void releaseWgtToRunPath(File file, String appId, ReleaseWgtToRunPathListener releaseWgtToRunPathListener) {
        // The listener fires on both success and failure, so callers learn only that the release
        // ended, not whether it worked. The listener must be non-null.
        DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appId, file.getAbsolutePath(), new ICallBack() {
            @Override
            public Object onCallBack(int code, Object pArgs) {
                if (code == 1) {
                    Log.e("releaseWgtToRunPath", "startUniApp---> 资源释放成功....");
                    releaseWgtToRunPathListener.onFinish();
                } else {
                    releaseWgtToRunPathListener.onFinish();
                    Log.e("releaseWgtToRunPath", "startUniApp---> 资源释放失败....");
                }
                return null;
            }
        });
    }

    /**
     * Single completion notice with no outcome; see releaseWgtToRunPath.
     */
    public interface ReleaseWgtToRunPathListener {
        void onFinish();
    }

    /**
     * 处理微信小程序分享图的中间件
     * 即使报错还是可以分享
     */
    private static void shapeThumbDataHandle(Context mContext, String thumbUrl, SendMessageToWX.Req req, IWXAPI api, WXMediaMessage msg){
        // The source is a resource id when the URL is empty and the URL string otherwise, which is
        // why the mapper takes Object. Glide's blocking get runs on the io scheduler, scaled to
        // 500x400, and the bitmap is then compressed with BitmapUtil.compressBitmap2. Any load
        // failure yields an empty array, and the message is still sent on the main thread.
        Observable.just(StringUtil.isEmpty(thumbUrl) ? R.mipmap.logo : thumbUrl)
                .map(new Function<Object, byte[]>() {
                    @Override
                    public byte[] apply(Object url) throws Exception {
                        byte[] result = null;
                        try {
                            Bitmap bitmap = Glide.with(mContext)
                                    .asBitmap()
                                    .load(url).into(500, 400)
                                    .get();
                            result = BitmapUtil.compressBitmap2(bitmap, 128);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // RxJava 不允许 map 返回 null
                        return result == null ? new byte[0] : result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] result) {

                        if (result == null) {
                            msg.thumbData = new byte[0];
                        } else {
                            msg.thumbData = result;
                        }
                        api.sendReq(req);
                    }
                });
    }
}
