/*
 * Builds share content (web links, images, text and mini-program cards) and hands it to the UMeng
 * ShareAction, limited to WeChat chat and Moments, or in shareMiniProgramObj sends a mini-program
 * request straight through the WeChat open SDK. Each public static method builds one media object
 * and sets its thumbnail, title and description. It then either calls share() on a fixed platform
 * or open() to show a picker listing WeChat and Moments. Callbacks report the outcome with toasts,
 * and ShareListenerImp is the shared listener that reports only errors and cancels. For
 * mini-program requests the cover is loaded asynchronously with Glide, so sendReq runs from a load
 * callback after shareMiniProgramObj has returned.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.jsBridge.model.ShareUrlModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class ShareUtil {

    /**
     * path and id are separate arguments: path goes to the UMMin constructor as the web link for
     * older clients (per the comment below), while id becomes the mini-program page path.
     */
    public static void shareWXMini(Activity activity, String title, String description, String path, String id) {
        UMMin umMin = new UMMin(path);
        //兼容低版本的网页链接
        UMImage umImage = new UMImage(activity, R.mipmap.logo);
// 小程序消息封面图片
        umMin.setThumb(umImage);
// 小程序消息title
        umMin.setTitle(title);
// 小程序消息描述
        umMin.setDescription(description);
// 小程序页面路径
        umMin.setPath(id);
// 小程序原始id,在微信平台查询
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");



        // Ends with share() rather than the open() used by the web-link overloads; the anonymous
        // listener toasts on success, error and cancel using the captured activity.
        new ShareAction(activity)
                .withMedia(umMin)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // getMessage() can return null, in which case string concatenation shows
                        // the prefix followed by the text "null".
                        Toast.makeText(activity, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_LONG).show();
                    }
                }).share();
    }

    /**
     * Web-link share whose thumbnail is always the app logo; open() shows the picker limited to
     * WeChat and Moments, and the listener toasts each outcome.
     */
    public static void share(Activity activity, String title, String description, String path) {
        UMWeb web = new UMWeb(path);
        web.setTitle(title);//标题
        UMImage image = new UMImage(activity, R.mipmap.logo);
        web.setThumb(image); //缩略图
        web.setDescription(description);//描述
        ShareAction shareAction = new ShareAction(activity);
        shareAction.withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_LONG).show();
                    }
                })
                .open();
    }


    /**
     * Image-only share with no callback, so nothing is shown to the user on success, error or
     * cancel.
     */
    public static void share(Activity activity, Bitmap bitmap) {
        UMImage image = new UMImage(activity, bitmap);//本地文件
        new ShareAction(activity)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();

    }

    /**
     * Same flow as the logo-based web-link share, except the caller's bitmap becomes the
     * thumbnail.
     */
    public static void share(Activity activity, Bitmap bitmap, String title, String description, String url) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);//标题
        UMImage image = new UMImage(activity, bitmap);
        umWeb.setThumb(image); //缩略图
        umWeb.setDescription(description);//描述

        new ShareAction(activity)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消", Toast.LENGTH_LONG).show();
                    }
                }).open();

    }


    /**
     * The same byte array backs both the shared image and its thumbnail; the target is fixed to
     * WeChat chat, and ShareListenerImp toasts only on error or cancel.
     */
    public static void shareImageNet(Activity act, byte[] array) {

        UMImage image = new UMImage(act, array);
        UMImage thumb = new UMImage(act, array);
        image.setThumb(thumb);
        ShareAction shareAction = new ShareAction(act).withMedia(image);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new ShareListenerImp(act)).share();
    }


    /**
     * Link, title and description all come from the model, while the thumbnail is the fixed logo;
     * it goes directly to WeChat chat via share().
     */
    public static void shareUrl(Activity act, ShareUrlModel shareModel) {
        UMWeb umWeb = new UMWeb(shareModel.getWebpageUrl());
        umWeb.setTitle(shareModel.getTitle());//标题
        UMImage image = new UMImage(act, R.mipmap.logo);
        umWeb.setThumb(image); //缩略图
        umWeb.setDescription(shareModel.getDescription());//描述

        ShareAction shareAction = new ShareAction(act).withMedia(umWeb);
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new ShareListenerImp(act))
                .share();
    }


    /**
     * Plain-text share to WeChat chat, reporting only errors and cancels through ShareListenerImp.
     */
    public static void shareText(Activity act, String msg) {

        new ShareAction(act)
                .withText(msg)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new ShareListenerImp(act))
                .share();
    }

    public static void shareTextAndImage(Activity act, String msg, String imgUrl) {
        // Image and thumbnail both come from R.drawable.logo, not from a downloaded URL; the text
        // attached below is the imgUrl argument.
        UMImage image = new UMImage(act, R.drawable.logo);
        UMImage thumb = new UMImage(act, R.drawable.logo);
        image.setThumb(thumb);

        new ShareAction(act)
                .withText(imgUrl)//分享内容
                .withMedia(image)//分享图片
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new ShareListenerImp(act))
                .share();
    }


    /**
     * 微信小程序
     */
    public static void shareWXApplet(Activity act, ShareUrlModel shareModel) {

        // The model supplies the fallback web link, title, description, page path and mini-program
        // user name; the thumbnail is the logo, and no platform or display list is set before
        // share().
        UMMin umMin = new UMMin(shareModel.getWebpageUrl());
        //兼容低版本的网页链接
        UMImage umImage = new UMImage(act, R.mipmap.logo);
// 小程序消息封面图片
        umMin.setThumb(umImage);
// 小程序消息title
        umMin.setTitle(shareModel.getTitle());
// 小程序消息描述
        umMin.setDescription(shareModel.getDescription());
// 小程序页面路径
        umMin.setPath(shareModel.getPath());
// 小程序原始id,在微信平台查询
        umMin.setUserName(shareModel.getUserName());
        new ShareAction(act)
                .withMedia(umMin)
                .setCallback(new ShareListenerImp(act))
                .share();
    }


    public static void shareMiniProgramObj(Context context, ShareUrlModel shareUrlModel) {

        // The third argument turns off signature checking when creating the API object.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shareUrlModel.getWebpageUrl(); // 兼容低版本的网页链接
        // Always the release build type; the comment lists the values for the other types.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = shareUrlModel.getUserName();     // 小程序原始id
        miniProgramObj.path = shareUrlModel.getPath();            //小程序页面路径;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareUrlModel.getTitle();
        // The description is fixed text, not taken from the model.
        msg.description = "欢迎使用示例应用";
        // Starts with an empty thumbnail so the request is complete even if only the catch path
        // sends it; the load callbacks overwrite it.
        msg.thumbData = new byte[0];

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives each request a distinct transaction tag, e.g. "miniProgram" followed by the
        // current millisecond count.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Sends to a single chat session, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // 加载封面图后再发送，失败时直接发送
        try {
            // A non-empty image list wins; a null or empty list falls back to the single thumbData
            // URL.
            if (shareUrlModel.getImages() != null && shareUrlModel.getImages().size() > 0) {
                shapeThumbDataHandle(context, shareUrlModel.getImages(), req, api, msg, 0);
            } else {
                shapeThumbDataHandle(context, shareUrlModel.getThumbData(), req, api, msg);
            }
        } catch (Exception e) {
            // Catches only exceptions thrown while starting the load, sending with the empty
            // thumbnail; later load failures are handled in onLoadFailed instead.
            api.sendReq(req);
        }

    }


    /**
     * Appends the current time in milliseconds to type, or returns the bare millisecond string
     * when type is null.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Loads one image as a bitmap, compresses it with the 128 argument and sends; if loading
     * fails, the logo is compressed instead. Either path ends in exactly one sendReq, and a null
     * compression result leaves an empty thumbnail.
     */
    private static void shapeThumbDataHandle(Context context, String image, SendMessageToWX.Req req, IWXAPI api, WXMediaMessage message) {
        Glide.with(context)
                .asBitmap()
                .load(image)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        byte[] bytes = BitmapUtil.compressBitmap2(resource, 128);
                        if (bytes == null) {
                            message.thumbData = new byte[0];
                        } else {
                            message.thumbData = bytes;//封面图片的二进制
                        }
                        api.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Keeps the base CustomTarget handling of the error drawable before the
                        // fallback runs.
                        super.onLoadFailed(errorDrawable);
                        // Decodes the bundled logo, so the request still carries a cover when the
                        // remote image cannot be loaded.
                        byte[] bytes = BitmapUtil.compressBitmap2(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo),128);
                        if (bytes == null) {
                            message.thumbData = new byte[0];
                        } else {
                            message.thumbData = bytes;//封面图片的二进制
                        }
                        api.sendReq(req);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Tries imgList[index] and, on failure, recurses to the next index; the first image that loads
     * is used. With three URLs where index 0 and 1 fail, index 2 is tried, and if that fails too
     * the logo is used. index must be in range; the caller starts at 0 with a non-empty list.
     */
    private static void shapeThumbDataHandle(Context context, List<String> imgList, SendMessageToWX.Req req, IWXAPI api,
                                             WXMediaMessage message, int index) {
        Glide.with(context)
                .asBitmap()
                .load(imgList.get(index))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        byte[] bytes = BitmapUtil.compressBitmap2(resource, 128);
                        if (bytes == null) {
                            message.thumbData = new byte[0];
                        } else {
                            message.thumbData = bytes;//封面图片的二进制
                        }
                        // Sends once with the first successfully loaded cover; later URLs in the
                        // list are never requested.
                        api.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Log.e("ShareUtil", "onLoadFailed--->");
                        // True while at least one later URL remains, e.g. size 3 and index 1 gives
                        // 2 > 1, so index 2 is tried next.
                        if (imgList.size() - 1 > index) {
                            shapeThumbDataHandle(context, imgList, req, api, message, index + 1);
                        } else {
                            // Every URL has failed, so the logo becomes the cover and the request
                            // is finally sent.
                            byte[] bytes = BitmapUtil.compressBitmap2(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo),128);
                            if (bytes == null) {
                                message.thumbData = new byte[0];
                            } else {
                                message.thumbData = bytes;//封面图片的二进制
                            }
                            api.sendReq(req);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Only logs; clearing the target neither changes thumbData nor triggers a
                        // send.
                        Log.e("ShareUtil", "onLoadCleared--->");
                    }
                });
    }

    /**
     * Shared listener for share() calls: start and success do nothing visible, while errors and
     * cancels show a toast on the held activity.
     */
    private static class ShareListenerImp implements UMShareListener {

        /**
         * Activity used as the toast context; it is held for as long as the SDK keeps this
         * listener.
         */
        Activity mAct;

        public ShareListenerImp(Activity act) {
            mAct = act;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mAct, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mAct, "分享取消", Toast.LENGTH_LONG).show();
        }
    }


}
