/*
 * Exposes native functions to a web page through dsbridge: each @JavascriptInterface method takes
 * a message, usually JSON text, and either returns a value directly or answers later through a
 * CompletionHandler. Most messages are parsed with fastjson into JsBridgeModel, which has url,
 * header, params, method and shareType fields; payment and share messages are parsed with Gson
 * instead. The parsed request is then passed to PayUtil, ShareUtil, LiveEventBus, the member API,
 * the shared HTTP service, or plain OkHttp. Asynchronous results reach the page through
 * handler.complete, either as fastjson-converted objects or as raw body text. Failures arrive
 * either through WebThrowableParse or as the exception message.
 */
package com.fenritor.app.common.ui.jsBridge;

import android.app.Activity;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.fenritor.app.base.http.RxSchedulers;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.Constants;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.WebThrowableParse;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.X5WebViewActivity;
import com.fenritor.app.common.ui.jsBridge.model.JsBridgeModel;
import com.fenritor.app.common.ui.jsBridge.model.ShareModel;
import com.fenritor.app.common.ui.jsBridge.model.ShareUrlModel;
import com.fenritor.app.common.ui.jsBridge.model.WxPayModel;
import com.fenritor.app.common.ui.jsBridge.request.JsRequest;
import com.fenritor.app.common.utils.PayUtil;
import com.fenritor.app.common.utils.ShareUtil;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.member.net.MemberServiceApi;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class JSBridge {

    /**
     * Static, so it holds the handler from the latest wxPay call across all bridge instances, and
     * each call replaces it; no method in this class completes it.
     */
    public static CompletionHandler wxPayHandle;
    private static final String TAG = "JSBridge";
    private Activity mAct;
    /**
     * Empty by default, so appParams returns null for bridges made with the no-argument
     * constructor.
     */
    private String paramString = "";
    Gson gson = new Gson();
    /**
     * These two maps, along with mapQueryParameters, are replaced at the start of every
     * requestData call and so hold only the latest call's values.
     */
    private Map mapHeaders = new HashMap();
    private Map mapQueryParameters = new HashMap();
    /**
     * Resolved once per bridge instance from the HTTP service singleton; only getBindHouseList
     * uses it.
     */
    MemberServiceApi memberServiceApi = FenritorHttpService.getInstance().getServiceApi(MemberServiceApi.class);
    IUserModuleService userModuleService;

    /**
     * Leaves mAct and userModuleService null; appGoBack, appShareToWechat, getSelectedDivideInfo
     * and getBindHouseList rely on the three-argument constructor.
     */
    public JSBridge() {
        super();
    }

    public JSBridge(Activity activity, IUserModuleService userModuleService, String params) {
        mAct = activity;
        this.userModuleService = userModuleService;
        paramString = params;
    }


    /**
     * Synchronous call: the page gets the constructor's parameter string parsed as a JSON object.
     * It gets null when that string is empty or is not valid JSON, because the parse exception is
     * swallowed.
     */
    @JavascriptInterface
    public JSONObject appParams(Object msg) {
        Log.e(TAG, "appParams " + paramString);
        if (!paramString.isEmpty()) {
            try {
                return new JSONObject(paramString);
            } catch (Exception e1) {
                // 参数不是合法的 JSON 时返回 null
            }

        }
        return null;
    }


    @JavascriptInterface
    public void selectedData(Object msg) throws JSONException {
        // The fastjson parse here only builds the log text, but it still throws when msg is not a
        // JSON object, and in that case nothing is posted.
        Log.e(TAG, "selectedData " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));

        // The raw msg, not the parsed object, is posted on the "selectedData" channel for any
        // observer of that key.
        LiveEventBus
                .get("selectedData")
                .post(msg);

    }

    /**
     * 微信支付
     *
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void wxPay(Object msg, CompletionHandler<Object> handler) throws JSONException {
        // Gson maps the message onto WxPayModel and PayUtil runs before the handler is stored. If
        // parsing or the payment call throws, the previous wxPayHandle stays in place.
        PayUtil.wxPay(gson.fromJson(String.valueOf(msg), new TypeToken<WxPayModel>() {
        }.getType()));
        wxPayHandle = handler;
    }

    @JavascriptInterface
    public void aliPay(Object msg, CompletionHandler<Object> handler) throws JSONException {
        Log.e("--alipay info", String.valueOf(msg));
        // The raw message text and the handler go to PayUtil as they are; this method completes
        // nothing itself.
        PayUtil.aliPay(String.valueOf(msg), handler);
    }


    /**
     * share 分享
     *
     * @param msg 分享参数
     * @throws JSONException
     */
    @JavascriptInterface
    public void share(Object msg) throws JSONException {
        Log.e(TAG, "jsRequest--> share---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));
        // Gson maps the message onto ShareModel; the share starts from the activity returned by
        // ActivityUtil.getLastActivty, not from mAct.
        ShareModel shareModel = gson.fromJson(String.valueOf(msg), new TypeToken<ShareModel>() {
        }.getType());
        ShareUtil.share(ActivityUtil.getLastActivty(), shareModel.getTitle(), shareModel.getContent(), shareModel.getUrl());
    }

    /**
     * 相册
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void showPhotoAlbum(Object msg, CompletionHandler<Object> handler) {
        Log.e(TAG, "jsRequest--> showPhotoAlbum---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));

        //js回调返回值
        handler.complete();
    }

    /**
     * 关闭当前activity
     *
     * @param msg
     */
    @JavascriptInterface
    public void appGoBack(Object msg) {
        // Finishes the activity given to the constructor; the message is ignored.
        mAct.finish();
    }


    /**
     * 获取房屋列表
     *
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void getHouseList(Object msg, CompletionHandler<Object> handler) throws JSONException {
        // The message is parsed only for logging. The handler gets Constants.houses as a JSON
        // string made by Gson, not as a converted object.
        Log.e(TAG, "jsRequest--> getHouseList---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));

        //js回调返回值
        handler.complete(new Gson().toJson(Constants.houses));
    }

    @JavascriptInterface
    public Object getUserInfo(Object msg) throws JSONException {
        Log.e(TAG, "jsRequest--> getUserInfo--->  " + com.alibaba.fastjson.JSONObject.toJSON(Constants.userInfoModel));
        // Returned synchronously, after fastjson converts the shared Constants.userInfoModel into
        // a JSON structure.
        return JSON.toJSON(Constants.userInfoModel);
    }


    /**
     * share 分享
     *
     * @param msg 分享参数
     */
    @JavascriptInterface
    public void appShareToWechat(Object msg) {
        Log.e(TAG, "appShareToWechat---> " + com.alibaba.fastjson.JSONObject.toJSONString(msg));

        // shareType decides how params is read. A value of 0 shares params' text as it is. A value
        // of 1 expects a JSON object whose "imageData" holds Base64 image bytes. Values 2 and 3
        // both parse params into ShareUrlModel and share it the same way, and any other value does
        // nothing. For example, {"shareType":0,"params":"hi"} shares the text hi.
        JsBridgeModel jsBridgeModel = com.alibaba.fastjson.JSONObject.parseObject(msg.toString()).toJavaObject(JsBridgeModel.class);
        if (jsBridgeModel.getShareType() == 0) {
            ShareUtil.shareText(mAct, jsBridgeModel.getParams().toString());
        } else if (jsBridgeModel.getShareType() == 1) {
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(jsBridgeModel.getParams().toString());
            String baseStr = jsonObject.getString("imageData");
            // Base64.decode throws IllegalArgumentException on malformed input, and the exception
            // leaves this method.
            byte[] bytes = Base64.decode(baseStr, Base64.DEFAULT);
            ShareUtil.shareImageNet(mAct,bytes);
        } else if (jsBridgeModel.getShareType() == 2) {
            ShareUrlModel shareUrlModel = com.alibaba.fastjson.JSONObject.parseObject(jsBridgeModel.getParams().toString(), ShareUrlModel.class);
            // No share call is made when fastjson yields no model.
            if (shareUrlModel != null) {
                ShareUtil.shareUrl(mAct, shareUrlModel);
            }
        } else if (jsBridgeModel.getShareType() == 3) {
            ShareUrlModel shareUrlModel = com.alibaba.fastjson.JSONObject.parseObject(jsBridgeModel.getParams().toString(), ShareUrlModel.class);
            if (shareUrlModel != null) {
                ShareUtil.shareUrl(mAct, shareUrlModel);
            }
        }

    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to type, e.g. type "img" at 1000 ms gives
        // "img1000"; a null type gives just "1000".
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 获取当前登录用户所选的归属分期
     *
     * @param msg
     * @return
     */
    @JavascriptInterface
    public Object getSelectedDivideInfo(Object msg) {
        Log.e(TAG, "jsRequest--> postRequest---> msg " + com.alibaba.fastjson.JSONObject.toJSONString(userModuleService.getDivide()));
        // Synchronous: the user service's selected divide is converted by fastjson and returned;
        // userModuleService must come from the three-argument constructor.
        return JSON.toJSON(userModuleService.getDivide());
    }

    /**
     * 前端传递url和file，上传文件获取返回结果通知前端
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void appUploadImage(Object msg, CompletionHandler<Object> handler) {
        JsBridgeModel jsBridgeModel = com.alibaba.fastjson.JSONObject.parseObject(msg.toString()).toJavaObject(JsBridgeModel.class);
        // Header entries from the message are added to the shared HTTP service before the service
        // for this URL is obtained.
        if (jsBridgeModel.getHeader() != null) {
            for (Map.Entry<String, String> entry : jsBridgeModel.getHeader().entrySet()) {
                FenritorHttpService.getInstance().addHeader(entry.getKey(), entry.getValue());
            }
        }

        // params must be a JSON object whose "image" holds the file as Base64 and whose "name"
        // holds the file name to send.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(jsBridgeModel.getParams().toString());
        String baseStr = jsonObject.getString("image");
        String name = jsonObject.getString("name");
        byte[] bytes = Base64.decode(baseStr, Base64.DEFAULT);

        JsRequest request = FenritorHttpService.getInstance().getServiceApi(jsBridgeModel.getUrl() + "/", JsRequest.class);
        // The decoded bytes are sent as one multipart part named "file". Success is converted by
        // fastjson and failure is mapped by WebThrowableParse, and both go back through the same
        // handler.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("multipart/form-data"), bytes));

        request.uploadRequest(body)
                .compose(RxSchedulers.inIoMain())
                .subscribe(o -> {
                    handler.complete(JSON.toJSON(o));
                }, e -> {
                    handler.complete(WebThrowableParse.onFailed(e));
                });
    }

    /**
     * 获取绑定的房屋列表
     *
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void getBindHouseList(Object msg, CompletionHandler<Object> handler) throws JSONException {

        Log.e(TAG, "jsRequest--> getBindHouseList---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));
        // The message is only logged; the query uses the current user's id with a fixed page "0"
        // and page size "100".
        MyHouseRequest myHouseRequest = new MyHouseRequest();
        myHouseRequest.setPage("0");
        myHouseRequest.setPageSize("100");
        myHouseRequest.setMemberId(userModuleService.getUserId());

        memberServiceApi.getHouseIdsByUserId(myHouseRequest)
                .compose(RxSchedulers.inIoMain())
                .subscribe(o -> {
                    Log.e(TAG, "getBindHouseList---> " + com.alibaba.fastjson.JSONObject.toJSONString(o));
                    handler.complete(JSON.toJSON(o));
                }, e -> {
                    handler.complete(WebThrowableParse.onFailed(e));
                });
    }

    /**
     * get请求
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void getRequest(Object msg, CompletionHandler<Object> handler) {
        Log.e(TAG, "jsRequest--> getRequest---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));

        // If params is present, it is serialized again and read back as an ArrayMap of query
        // values.
        JsBridgeModel jsBridgeModel = com.alibaba.fastjson.JSONObject.parseObject(msg.toString()).toJavaObject(JsBridgeModel.class);
        ArrayMap<String, String> parameters = new ArrayMap<>();
        if (jsBridgeModel.getParams() != null) {
            parameters = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(jsBridgeModel.getParams()), ArrayMap.class);
        }
        // The null check covers a params value that fastjson turns into no map. With a non-empty
        // map, every "?" in the url becomes "/" and the map goes out as the query.
        if (parameters != null && parameters.size() != 0) {
            String url = jsBridgeModel.getUrl().replace("?", "/");
            JsRequest request = FenritorHttpService.getInstance().getServiceApi(url + "/", JsRequest.class);
            request.getRequest(parameters)
                    .compose(RxSchedulers.inIoMain())
                    .subscribe(o -> {
                        handler.complete(JSON.toJSON(o));
                    }, e -> {
                        handler.complete(WebThrowableParse.onFailed(e));
                    });
        } else {
            String[] strings = jsBridgeModel.getUrl().split("\\?");
            String url = strings[0];
            String params = "";
            if (strings.length > 1) {
                params = "?" + strings[1];
            }
            JsRequest request = FenritorHttpService.getInstance().getServiceApi(url + "/", JsRequest.class);
            request.getRequest(params)
                    .compose(RxSchedulers.inIoMain())
                    .subscribe(o -> {
                        handler.complete(JSON.toJSON(o));
                    }, e -> {
                        handler.complete(WebThrowableParse.onFailed(e));
                    });
        }

    }

    /**
     * post请求
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void postRequest(Object msg, CompletionHandler<Object> handler) {
        Log.e(TAG, "jsRequest--> postRequest---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));
        JsBridgeModel jsBridgeModel = com.alibaba.fastjson.JSONObject.parseObject(msg.toString()).toJavaObject(JsBridgeModel.class);

        Log.e(TAG, "jsRequest--> msg2 " + jsBridgeModel.getUrl());
        // Page headers are registered first; params is then passed unchanged as the POST body
        // object.
        if (jsBridgeModel.getHeader() != null) {
            for (Map.Entry<String, String> entry : jsBridgeModel.getHeader().entrySet()) {
                FenritorHttpService.getInstance().addHeader(entry.getKey(), entry.getValue());
            }
        }
        JsRequest request = FenritorHttpService.getInstance().getServiceApi(jsBridgeModel.getUrl() + "/", JsRequest.class);
        request.postRequest(jsBridgeModel.getParams())
                .compose(RxSchedulers.inIoMain())
                .subscribe(o -> {
                    handler.complete(JSON.toJSON(o));
                }, e -> {
                    handler.complete(WebThrowableParse.onFailed(e));
                });
    }

    /*请求有post get put，返回服务器数据*/

    @JavascriptInterface
    public void appRequest(Object msg, CompletionHandler<Object> handler) {
        Log.e(TAG, "jsRequest--> appRequest---> msg " + com.alibaba.fastjson.JSONObject.parseObject(msg.toString()));

        JsBridgeModel jsBridgeModel = com.alibaba.fastjson.JSONObject.parseObject(msg.toString()).toJavaObject(JsBridgeModel.class);

        if (jsBridgeModel.getHeader() != null) {
            for (Map.Entry<String, String> entry : jsBridgeModel.getHeader().entrySet()) {
                FenritorHttpService.getInstance().addHeader(entry.getKey(), entry.getValue());
            }
        }

        // The method is matched case-sensitively against upper-case "POST", "GET" and "PUT". Any
        // other value, including lower-case, sends nothing, and the handler is not called.
        String method = jsBridgeModel.getMethod();
        if ("POST".equals(method)) {
            JsRequest request = FenritorHttpService.getInstance().getServiceApi(jsBridgeModel.getUrl() + "/", JsRequest.class);
            request.postRequest(jsBridgeModel.getParams())
                    .compose(RxSchedulers.inIoMain())
                    .subscribe(o -> {
                        handler.complete(JSON.toJSON(o));
                    }, e -> {
                        handler.complete(WebThrowableParse.onFailed(e));
                    });
        } else if ("GET".equals(method)) {
            ArrayMap<String, String> parameters = new ArrayMap<>();
            if (jsBridgeModel.getParams() != null) {
                parameters = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(jsBridgeModel.getParams()), ArrayMap.class);
            }

            // Unlike getRequest, the GET branch has no fallback that splits the query off the url:
            // "?" is always turned into "/", even when params is empty.
            String url = jsBridgeModel.getUrl().replace("?", "/");
            JsRequest request = FenritorHttpService.getInstance().getServiceApi(url + "/", JsRequest.class);
            request.getRequest(parameters)
                    .compose(RxSchedulers.inIoMain())
                    .subscribe(o -> {
                        handler.complete(JSON.toJSON(o));
                    }, e -> {
                        handler.complete(WebThrowableParse.onFailed(e));
                    });
        } else if ("PUT".equals(method)) {
            JsRequest request = FenritorHttpService.getInstance().getServiceApi(jsBridgeModel.getUrl() + "/", JsRequest.class);
            request.putRequest(jsBridgeModel.getParams())
                    .compose(RxSchedulers.inIoMain())
                    .subscribe(o -> {
                        handler.complete(JSON.toJSON(o));
                    }, e -> {
                        handler.complete(WebThrowableParse.onFailed(e));
                    });
        }
    }

    /**
     * okHttp请求前端使用
     *
     * @param msg
     * @param handler
     * @throws JSONException
     */
    @JavascriptInterface
    public void requestData(Object msg, CompletionHandler handler) throws JSONException {

        // Reads the data, path, header, queryParameters and method fields, and sends through a
        // plain OkHttp client instead of the shared HTTP service.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(msg.toString());
        Object data = jsonObject.getObject("data", Object.class);
        String path = jsonObject.getString("path");
        Object header = jsonObject.getObject("header", Object.class);
        Object queryParameters = jsonObject.getObject("queryParameters", Object.class);
        String method = jsonObject.getString("method");

        mapHeaders = new HashMap();
        mapQueryParameters = new HashMap();
        if (header != null) {
            // Gson decodes JSON objects into maps whose numbers become Double. For example, a
            // query value 1 is later sent as "1.0".
            mapHeaders = new Gson().fromJson(header.toString(), Map.class);
        }
        if (queryParameters != null) {
            mapQueryParameters = new Gson().fromJson(queryParameters.toString(), Map.class);
        }

        // Only lower-case "post" and "get" are handled. post sends data's text, or an empty
        // string, as a JSON body and ignores queryParameters. get sends the query map and ignores
        // data.
        if ("post".equals(method)) {
            okhttpPost(path, data != null ? data.toString() : "", mapHeaders, handler);
        } else if ("get".equals(method)) {
            okhttpGet(path, mapQueryParameters, mapHeaders, handler);
        }
    }

    @JavascriptInterface
    public void Toast(String info) throws JSONException {

        // Uses the application instance as the context, so it does not depend on mAct.
        ToastUtil.show(CommonApplication.getInstance(), info);

    }

    /*
     * OkHttp get请求
     */
    private void okhttpGet(String path, Map<String, Object> data, Map<String, Object> headers, CompletionHandler handler) {
        Request.Builder builder = new Request.Builder();
        // 获取Key 的集合对象keySet
        Set<String> keySet = data.keySet();
        if (keySet != null && keySet.size() > 0) {
            // 通过Key获取Value，重新拼接URL
            StringBuffer url = new StringBuffer();
            url.append("?");
            for (String key : keySet) {
                url.append(Uri.encode(key)).append("=").append(Uri.encode(String.valueOf(data.get(key)))).append("&");
            }
            path += url.toString();
            path = path.substring(0, path.length() - 1);
        }

        builder.url(path);
        Set<String> keyset = headers.keySet();
        if (keyset != null && keyset.size() > 0) {
            for (String key : keyset) {
                builder.addHeader(key, String.valueOf(headers.get(key)));
            }
        }
        // The bearer token and tenant id from CommonHttpService are added only when the web-view
        // activity's host check accepts this URL. Other hosts get only the page's own headers.
        if (X5WebViewActivity.isFenritorHost(Uri.parse(path))) {
            builder.addHeader("Authorization", "Bearer " + CommonHttpService.getInstance().getToken());
            builder.addHeader("tenant-id", CommonHttpService.getInstance().getTenantId());
        }

        Request request = builder.get().build();
        // A new OkHttpClient is built for each call, and enqueue runs the callbacks on OkHttp's
        // own threads, not the UI thread.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure, the page receives only the exception message, through the
                // same handler used for success.
                handler.complete(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // onResponse runs for any HTTP status, so error responses also deliver their body
                // text as a normal result; the whole body is read into one string.
                handler.complete(response.body().string());
            }
        });

    }

    /*
     * OkHttp post请求
     */
    private void okhttpPost(String path, String data, Map<String, String> headers, CompletionHandler handler) {
        OkHttpClient client = new OkHttpClient();
        // The body is the data text sent as JSON in UTF-8, e.g. "{\"a\":1}"; an empty string sends
        // an empty body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        Request.Builder builder = new Request.Builder();
        builder.url(path);
        Set<String> keySet = headers.keySet();
        if (keySet != null && keySet.size() > 0) {
            for (String key : keySet) {
                builder.addHeader(key, String.valueOf(headers.get(key)));
            }
        }
        // The same host rule as in okhttpGet decides whether the token and tenant headers are
        // added.
        if (X5WebViewActivity.isFenritorHost(Uri.parse(path))) {
            builder.addHeader("Authorization", "Bearer " + CommonHttpService.getInstance().getToken());
            builder.addHeader("tenant-id", CommonHttpService.getInstance().getTenantId());
        }
        builder.addHeader("Content-Type", "application/json;charset=UTF-8");

        Request request = builder.post(body).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.complete(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // As with GET, any HTTP status delivers the full body text, and failures deliver
                // only the exception message.
                handler.complete(response.body().string());
            }
        });
    }

    @JavascriptInterface
    public void appShowScanVC(Object msg, CompletionHandler<Object> handler) {
    }

}
