/*
 * Exposes native user data and WeChat features to uni-app JavaScript. Two synchronous methods
 * return JSON built from UserServiceManager: the current user's profile with the token, and the
 * selected divide model. appShare sends a WeChat mini-program share. shareMiniProgramObj builds
 * the message, and shapeThumbDataHandle loads and compresses a thumbnail on an IO thread, then
 * sends the request from the main thread.
 */
package com.example.unimmodule;

import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.utils.UniSDKUtil;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class UnimModule extends UniModule {
    @UniJSMethod(uiThread = false)
    public JSONObject unimpEventUserInfo() {
        // Requires a current user model and user info. Only the user attributes are null-checked,
        // so ssyUserId is left out when they are missing.
        UserModel userModel = UserServiceManager.getInstance().getCurUserModel();

        JSONObject data = new JSONObject();
        if (userModel.getUserAttrs() != null) {
            data.put("ssyUserId", userModel.getUserAttrs().getMdmUser().getUserId());
        }
        data.put("userID", userModel.getUserId());
        UserInfoModel userinfoModel = UserServiceManager.getInstance().getUser();
        data.put("name", userinfoModel.getFullname());
        data.put("sex", userinfoModel.getSex());
        data.put("mobile", userinfoModel.getMobile());
        data.put("birthday", userinfoModel.getBirthday());
        data.put("address", userinfoModel.getAddress());
        data.put("nationality", userinfoModel.getNationality());
        data.put("certificate", userinfoModel.getIdCard());
        data.put("photoUrl", userinfoModel.getPhoto());

        // 在写入token之前输出日志，避免token出现在日志中
        Log.e("UnimModule1", "unimpEventUserInfo22222--> " + JSONObject.toJSONString(data));

        data.put("token", UserServiceManager.getInstance().getToken());

        return data;
    }

    @UniJSMethod(uiThread = false)
    public JSONObject unimpEventSelectedDivideInfo() {
        DivideModel divideModel = UserServiceManager.getInstance().getDivideModel();
        Log.e("UnimModule", "unimpEventSelectedDivideInfo--> " + divideModel);
        // fastjson turns the model's properties into a JSONObject for the JavaScript side.
        return (JSONObject) JSONObject.toJSON(divideModel);
    }

    // uni-app给安卓传递信息
    @UniJSMethod(uiThread = true)
    public void unimpEventBindHouseList(JSONObject data, UniJSCallback callback) {

        // Only logs the data, and only when an instance is attached; the callback is never
        // invoked.
        if (mUniSDKInstance != null) {
            Log.e("UnimModule", "unimpEventBindHouseList--> " + JSONObject.toJSONString(data));
        }
    }


    // 打开微信小程序
    @UniJSMethod(uiThread = true)
    public void openWXMiniApp(JSONObject data, UniJSCallback callback) {
        // Without a uni-app instance nothing runs and the callback is not invoked.
        if (mUniSDKInstance != null) {
            Log.e("UnimModeule", " openWXMiniApp---> " + data.toJSONString());
            UniSDKUtil.openWXMiniApp(data);
            callback.invoke(data);
        }

    }

    @UniJSMethod(uiThread = true)
    public void showPhotoAlbum(JSONObject data, UniJSCallback callback) {
    }

    // 微信分享
    @UniJSMethod(uiThread = true)
    public void appShare(JSONObject data, UniJSCallback callback) {
        Log.e("UnimModule", "appShare--------> " + JSONObject.toJSONString(data));
        // The callback fires before the thumbnail load finishes, so it does not reflect whether
        // WeChat shared anything.
        if (mUniSDKInstance != null) {
            shareMiniProgramObj(data);
            callback.invoke(data);
        }
    }

    /**
     * shareTarget is used as the WeChat scene value, such as SendMessageToWX.Req.WXSceneSession
     * used elsewhere here.
     */
    private void shareText(String text, int shareTarget) {
        IWXAPI api = WXAPIFactory.createWXAPI(mUniSDKInstance.getContext(), "WX_APP_ID_PLACEHOLDER", false);
        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        // 从第三方到微信
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        // 构造一个Req

        req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = shareTarget;

        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    private void shareImg() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(mUniSDKInstance.getContext(), "WX_APP_ID_PLACEHOLDER", false);
        //初始化 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img"); //transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    private void shareMiniProgramObj(JSONObject data) {
        // miniProgram must be present, since its id is read right away; title and imageUrl are
        // read from the top level of data.
        JSONObject miniProgram = data.getJSONObject("miniProgram");
        String title = data.getString("title");
        Log.e("UnimModule", "shareMiniProgramObj--> " + miniProgram.getString("id"));
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(mUniSDKInstance.getContext(), "WX_APP_ID_PLACEHOLDER", false);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = miniProgram.getString("path");      // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = miniProgram.getString("id");          // 小程序原始id
        miniProgramObj.path = miniProgram.getString("path");            // 小程序path

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = "欢迎使用一应生活";

        // The empty thumbnail stays in place until shapeThumbDataHandle fills it. It is also what
        // gets sent if that call throws.
        msg.thumbData = new byte[0];  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // An exception while setting up the chain falls back to sending the request with the empty
        // thumbnail.
        try {
            shapeThumbDataHandle(data.getString("imageUrl"), req, api, msg);
        } catch (Exception e) {
            api.sendReq(req);
        }
    }

    /**
     * For example, type "img" gives "img" followed by the current milliseconds; a null type gives
     * only the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public void shapeThumbDataHandle(String path, SendMessageToWX.Req req, IWXAPI api, WXMediaMessage msg) {

        // An empty path falls back to the logo resource id, so Glide receives either a path string
        // or a drawable id. That is why the map takes Object.
        Observable.just(StringUtil.isEmpty(path) ? R.mipmap.logo : path)
                .map(new Function<Object, byte[]>() { //压缩图片
                    @Override
                    public byte[] apply(Object obj) throws Exception {
                        byte[] thumbData = null;

                        try {
                            // The blocking get() runs on the IO scheduler set below and loads the
                            // image at 500 by 400. BitmapUtil.compressBitmap2 then processes it
                            // with the argument 128.
                            Bitmap myBitmap = Glide.with(mUniSDKInstance.getContext())
                                    .asBitmap()
                                    .load(obj)
                                    .into(500, 400).get();
                            thumbData = BitmapUtil.compressBitmap2(myBitmap, 128);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A load or compress failure becomes an empty array, so the chain still
                        // emits and the share is sent without a thumbnail instead of being
                        // dropped.
                        return thumbData == null ? new byte[0] : thumbData;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                    @Override
                    public void accept(byte[] thumbData) throws Exception {
                        if (thumbData == null) {
                            msg.thumbData = new byte[0];
                        } else {
                            msg.thumbData = thumbData;
                        }

                        // The request is sent on the main thread after the thumbnail is set; req
                        // already holds msg, so no rebuild is needed.
                        api.sendReq(req);
                    }
                });

    }
}
