/*
 * Builds signed request parameters, runs HTTP requests and delivers results to a RequestCallback
 * on the main thread. executeSign orders parameters with sortParam, appends the cached key and
 * stores a hex digest as "sign". executeConnection writes a map as JSON for POST and returns the
 * UTF-8 body of a 200 reply. parseBaseInfo copies code and desc into a BaseResponse. The
 * handleCallback and notifyFailedCallback methods wrap outcomes in Runnable tasks posted through
 * the shared main-looper Handler.
 */
package com.torsano.core.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import com.talleno.oeastn.SettingsUtils;
import com.torsano.core.callback.RequestCallback;
import com.torsano.core.module.CacheManager;
import com.torsano.core.network.HttpRequest;
import com.torsano.core.network.bean.BaseResponse;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class APIHelper {

    /**
     * ResponseCallbackTask compares these as strings against BaseResponse.getCode(): "200" means
     * success and "403" means invalid auth.
     */
    public final static String FAILED_NO_AUTH = "403";
    public final static String SUCCESS_CODE = "200";

    /**
     * Bound to the main Looper when the class loads, so every Runnable posted through getUIHandler
     * runs on the UI thread.
     */
    public static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns the digest as hex text, two characters from hexDigits per byte with the high nibble
     * first; any exception returns an empty string.
     */
    private static final String toHexDigest(byte[] data) {
        char hexDigits[] = {
            48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 
            65, 66, 67, 68, 69, 70
        };
        StringBuffer stringbuffer;
        int i;
        int j;
        try {
            byte[] digestBytes = MessageDigest.getInstance("").digest(data);
            j = digestBytes.length;
            char hexChars[] = new char[j << 1];
            i = 0;
            for(int k = 0; i < j; i++) {
                byte b = digestBytes[i];
                // The mask drops the sign bits that widening adds: byte 0xA5 is -91, b >>> 4 gives
                // 0x0FFFFFFA, and & 0xf leaves index 10; b & 0xf then gives index 5.
                hexChars[k++] = hexDigits[0xf & b >>> 4];
                hexChars[k++] = hexDigits[b & 0xf];
            }
            stringbuffer = new StringBuffer(new
                String(hexChars));
            return stringbuffer.toString();
        } catch(Exception exception) {
            return "";
        }
    }

    /**
     * 发送消息到UI线程执行
     */
    private static void postToUiThread(Runnable r) {
        getUIHandler().post(r);
    }

    public static String executeConnection(HttpRequest request) throws IOException, JSONException {
        return executeConnection(request, null);
    }


    /**
     * Returns the body only for a 200 reply; any other code raises an IOException carrying the
     * server's message, and finally disconnects in every case. For POST the map is written as JSON
     * after connect() and before the reply is read, and dataMap is read only there.
     */
    public static String executeConnection(HttpRequest request, Map dataMap) throws IOException, JSONException {
        HttpURLConnection urlCon = request.getConnection();
        String responseMsg = null;
        try {
            // 配置HTTP请求参数
            urlCon.setConnectTimeout(5 * 1000);
            LogHelper.log("APIHelper url", request.url().toString());

            if (urlCon.getRequestMethod().equals("POST")) {
                urlCon.setDoInput(true);
                urlCon.setDoOutput(true);
                urlCon.setRequestProperty("Content-Type", "application/json");
                urlCon.connect();
                OutputStreamWriter out = new OutputStreamWriter(urlCon.getOutputStream());
                String postJson = mapToJson(dataMap);

                LogHelper.log("APIHelper postJson", postJson);
                // 输出数据
                out.write(postJson);
                out.flush();
            }

            // 处理返回结果
            InputStream responseBody = urlCon.getInputStream();
            DataInputStream dos = new DataInputStream(responseBody);
            // 请求成功
            if (urlCon.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Each chunk of up to 1024 bytes is copied out so the buffer can be reused, then
                // all chunks are joined and decoded once. For example, reads of 1024 + 1024 + 452
                // bytes give length 2500, and a UTF-8 character split across two chunks still
                // decodes whole.
                List<byte[]> results = new ArrayList<byte[]>();
                byte[] buffer = new byte[1024];
                int count;
                while ((count = dos.read(buffer)) > 0) {
                    results.add(Arrays.copyOfRange(buffer, 0, count));
                }
                int length = 0;
                for (byte[] result : results) {
                    length += result.length;
                }
                byte[] lastResult = new byte[length];
                int countLength = 0;
                for (byte[] result : results) {
                    for (byte b : result) {
                        lastResult[countLength++] = b;
                    }
                }
                responseMsg = new String(lastResult, 0, length, Charset.forName("UTF-8"));
                LogHelper.log("APIHelper," + "responseMsg:" + responseMsg);
            } else {
                throw new IOException(urlCon.getResponseMessage());
            }
        } finally {
            // Releases the connection and the socket that its streams use, on success and on error alike.
            urlCon.disconnect();
        }
        return responseMsg;
    }

    /**
     * Returns parseSignature's public key text for the first signing certificate; any exception,
     * such as an empty signature array, is printed and gives null.
     */
    public static String getAPKSign(Context context) {
        PackageInfo packageInfo;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(getPackageName(context), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            Signature sign = signs[0];
            return parseSignature(sign.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Handler getUIHandler() {
        return sHandler;
    }

    /**
     * All handleCallback overloads post to the main thread, so onResult never runs inside the
     * calling method.
     */
    public static void handleCallback(Context context, BaseResponse response, RequestCallback callback) {
        postToUiThread(new ResponseCallbackTask(response, context, callback));
    }

    public static void handleCallback(String msg, RequestCallback callback) {
        postToUiThread(new MessageCallbackTask(callback, msg));
    }

    public static void handleCallback(Throwable throwable, RequestCallback callback) {
        postToUiThread(new ErrorCallbackTask(callback, throwable));
    }

    /**
     * Keys become their toString and null values are left out; Integer, Double, Long and Boolean
     * use the typed put overloads. map must not be null, and when two keys share the same text the
     * last value put is kept.
     */
    public static String mapToJson(Map map) throws JSONException {
        JSONObject json = new JSONObject();
        Set entrySet = map.entrySet();
        for (Object anEntrySet : entrySet) {
            Map.Entry entry = (Map.Entry) anEntrySet;
            Object value = entry.getValue();
            if (null != value) {
                if (value instanceof Integer) {
                    json.put(entry.getKey().toString(), (Integer) value);
                } else if (value instanceof Double) {
                    json.put(entry.getKey().toString(), (Double) value);
                } else if (value instanceof Long) {
                    json.put(entry.getKey().toString(), (Long) value);
                } else if (value instanceof Boolean) {
                    json.put(entry.getKey().toString(), (Boolean) value);
                } else {
                    json.put(entry.getKey().toString(), value);
                }
            }
        }
        return json.toString();
    }

    public static void notifyFailedCallback(RequestCallback callBack, int code, String msg) {
        postToUiThread(new FailedCallbackTask(callBack, code, msg));
    }

    /**
     * When there is a "code" field, "desc" must also exist or a JSONException is thrown. Without
     * "code", the code becomes "2" and desc stays empty, which ResponseCallbackTask reports as a
     * failure.
     */
    public static void parseBaseInfo(BaseResponse resp, JSONObject respJson) throws JSONException {
        String desc = "";
        if (respJson.has("code")) {
            String code = String.valueOf(respJson.getString("code"));
            resp.setCode(code);
            desc = String.valueOf(respJson.getString("desc"));
        } else {
            resp.setCode("2");
        }
        resp.setDesc(desc);
    }


    /**
     * Reads the bytes as an X.509 certificate and returns its public key's toString; a
     * CertificateException is printed and yields null.
     */
    public static String parseSignature(byte[] signature) {
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("");
            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signature));
            String pubKey = cert.getPublicKey().toString();
            String signNumber = cert.getSerialNumber().toString();

            return pubKey;
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Changes params in place and returns it. After the fixed fields and the cached appKey are
     * added, all entries are joined as name=value& in sorted key order, "key=" plus the cached key
     * ends the text, and its digest goes in "sign". Because sign is added last it is not part of
     * its own input, but a second call on the same map would include it. For example, entries a=1
     * and b=2 add "a=1&" before "b=2&". getBytes uses the platform default charset.
     */
    static public HashMap<String, Object> executeSign(Context context, HashMap<String, Object> params) {
        params.put("ttid", "1");
        params.put("", "5.0.0");
        String appKey = CacheManager.getInstance(context).getAppKey();
        params.put("appKey", appKey);
        String key = CacheManager.getInstance(context).getSecuryKey();
        LinkedList<ParamEntry> paramEntrys = sortParam(params);
        StringBuilder builder = new StringBuilder();
        for (ParamEntry entry : paramEntrys) {
            builder.append(entry.getName()).append("=").append(entry.getValue()).append("&");
        }
        builder.append("key=").append(key);
        String sign = toHexDigest(builder.toString().getBytes());
        params.put("sign", sign);
        return params;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Appends path to the stored default host as it is; no separator is inserted.
     */
    public static String getRequestHost(Context context, String path) {
        String defaultHost = SettingsUtils.getPrefDefaultHostTalkback(context);

        StringBuffer urlBuf = new StringBuffer(defaultHost);
        String url = urlBuf.append(path).toString();

        return url;
    }

    /**
     * Sorts keys in natural String order, which is case-sensitive, so "Z" comes before "a". Each
     * key is paired with its value's toString, or with an empty string for a null value.
     */
    public static LinkedList<ParamEntry> sortParam(Map<String, Object> map) {
        LinkedList<ParamEntry> paramList = new LinkedList<ParamEntry>();
        ArrayList<String> keys = new ArrayList<String>();

        Set<String> keySet = map.keySet();

        for (String key : keySet) {
            keys.add(key);
        }
        keys.trimToSize();
        Collections.sort(keys);
        for (String string : keys) {
            Object value = map.get(string);
            String sValue;
            if (value != null) {
                sValue = value.toString();
            } else {
                sValue = "";
            }
            paramList.add(new ParamEntry(string, sValue));
        }
        return paramList;
    }

}
