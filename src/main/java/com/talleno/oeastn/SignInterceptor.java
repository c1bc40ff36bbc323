/*
 * Adds an app key and an MD5 signature to GET and POST requests, then passes them on down the
 * OkHttp chain. For GET, the query parameters plus appKey, v and ttid are sorted by name and
 * joined as name=value& pairs, with key= and the secret appended, and the signature is added as a
 * sign parameter. For POST, appKey is added to the JSON body, the body is re-read into a sorted
 * map, signed the same way, and written back with a sign field. The key and secret come from
 * SettingsUtils using the TalkBackServiceProvider context.
 */
package com.talleno.oeastn;

import android.util.Log;

import com.alibaba.fastjson.util.IOUtils;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

/**
 * 拦截okhttp3的拦截器，用于加入签名
 */
public class SignInterceptor implements Interceptor {
    private static final String TAG = SignInterceptor.class.getSimpleName();
    /**
     * Built once by createMapper and used by convertValue to parse and convert POST bodies.
     */
    public static final com.fasterxml.jackson.databind.ObjectMapper MAPPER = createMapper();

    // 请求json类型
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Parsing is lenient: unquoted field names, single quotes and unknown properties are accepted.
     * When writing, null values and empty beans are skipped instead of failing.
     */
    private static ObjectMapper createMapper() {
        final ObjectMapper mapper = new ObjectMapper();
        mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
        mapper.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        return mapper;
    }

    /**
     * Returns null for null input, and for an empty string when the target is not String.
     * Conversion failures surface as IllegalArgumentException.
     */
    private static <T> T convertValue(final Object node, final Class<T> clazz)
            throws IllegalArgumentException
    {
        if (node == null) {
            return null;
        }

        // 当字段为String类型，且值为空字符串时，不反序列化
        if (!String.class.equals(clazz)) {
            if (node instanceof String) {
                if (((String) node).isEmpty()) {
                    return null;
                }
            }
        }
        Object src=node;
        // A String is taken as JSON text, not as a literal value, so {"b":1,"a":2} is first parsed
        // into a tree and then converted. Only the empty string is returned as is for a String
        // target.
        if (node instanceof String) {
            if (String.class.equals(clazz) && ((String) node).isEmpty()) {
                return (T) node;
            }
            try {
                JsonNode jsonNode=MAPPER.readTree((String) node);
                src=jsonNode;

            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }

        }

        // Non-string inputs go straight to Jackson's conversion without parsing.
        return MAPPER.convertValue(src, clazz);
    }
    /**
     * 把原始字符串做URL编码
     *
     * @param o what
     * @return String
     */
    private static String urlEncode(Object o) {
        if (o == null) {
            return "";
        }
        try {
            return URLEncoder.encode(o.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 根据账号信息、原始数据（包含安全码）计算credential|sign
     *
     * @param body bodyStr
     * @return String
     */
    private static String computeSignFromJson(String key,String body) {
        // The body is parsed twice: into a TreeMap so entries come out sorted by key, and into a
        // tree so nested values can be written back as compact JSON.
        final TreeMap<String, Object> params = convertValue(body, TreeMap.class);
        JsonNode rootNode = convertValue(body, JsonNode.class);
        final StringBuilder sb = new StringBuilder(params.size() * 20);

        for (Map.Entry<String, Object> entry : params.entrySet()) {

            // Only the key is URL-encoded; the value is appended without encoding.
            String keystr = urlEncode(entry.getKey());
            JsonNode entryNode = rootNode.get(entry.getKey());
            String valueStr;
            Object object=entry.getValue();
            // Jackson turns JSON arrays into ArrayList and objects into Map, so {"a":[1,2]} yields
            // a=[1,2] from the tree. Scalars use toString, and null becomes the empty string.
            if(object instanceof ArrayList||object instanceof Map){
                // 参数值类型是复合结构
                valueStr=entryNode.toString();
            }else {
                valueStr=object == null ? "" : object.toString();
            }
            // An incoming sign field is left out, so the signature never covers itself.
            if ("sign".equals(entry.getKey()))
                continue;
            sb.append(keystr);
            sb.append('=');
            sb.append(valueStr);
            sb.append('&');
        }
        // The string ends as, for example, a=1&b=2&key= followed by the secret, and the whole of
        // it is hashed.
        sb.append("key=");
        // Marks where the secret begins, so the log line below can mask it.
        final int keyStart = sb.length();
        sb.append(key);

        String mySign = md5Hex(sb.toString().getBytes());
        // the secret key is masked in the log
        Log.i(TAG, "签名字符串:" + sb.substring(0, keyStart) + "***" + ", 签名结果:" + mySign);

        return mySign;
    }

    /**
     * 根据账号信息、原始数据（包含安全码）计算credential|sign
     *
     * @param params bodyStr
     * @return String
     */
    private static String computeSignFromMap( Map<String, Object> params) {
         // Keys come back sorted and values flattened to strings. Unlike the JSON path, nothing
         // here is URL-encoded.
         LinkedList<ParamEntry> list = toSortedParams(params);

        StringBuilder sb = new StringBuilder();

        for (ParamEntry entry : list) {

            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("&");
        }

        sb.append("key");
        sb.append("=");
        final int keyStart = sb.length();
        // Same layout as the JSON path: the pairs are followed by key= and then the secret read
        // from settings.
        sb.append(SettingsUtils.getPrefAppSecuryKey(TalkBackServiceProvider.getContext()));

        // the secret key is masked in the log
        Log.i(TAG,"signParams str:"+sb.substring(0, keyStart) + "***");
        return md5Hex(sb.toString().getBytes());
    }

    /**
     * Returns the MD5 digest as 32 uppercase hex digits, two per byte, high nibble first. Any
     * failure yields the empty string instead of an exception.
     */
    private static String md5Hex(final byte[] data) {
        final char[] HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            final byte[] bytes = messageDigest.digest(data);
            int index = 0;
            final char[] resultBytes = new char[bytes.length * 2];
            // The & 0xf is needed because a negative byte sign-extends. For example, 0xF0 is -16,
            // >>> 4 gives 0x0FFFFFFF, and masking gives 15, which is 'F'.
            for (byte b : bytes) {
                // high
                resultBytes[index++] = HEX_CHARS[(b >>> 4) & 0xf];
                // low
                resultBytes[index++] = HEX_CHARS[b & 0xf];
            }
            return new String(resultBytes);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses natural String order, so uppercase names sort before lowercase ones, for example Zeta
     * before alpha.
     */
    private static LinkedList<ParamEntry> toSortedParams(Map<String, Object> params) {
        LinkedList<ParamEntry> list = new LinkedList<ParamEntry>();
        ArrayList<String> keys = new ArrayList<String>();
        for (String key : params.keySet()) {
            keys.add(key);
        }
        keys.trimToSize();
        Collections.sort(keys);
        Gson gson = new Gson();
        for (String key : keys) {
            Object obj = params.get(key);
            String value = "";
            if (obj != null) {
                // Boxed primitives and strings use toString. Anything else, such as a list or map,
                // is serialized with Gson, and a null value becomes the empty string.
                if (obj instanceof Integer || obj instanceof String || obj instanceof Double
                        || obj instanceof Float || obj instanceof Long || obj instanceof Boolean
                        || obj instanceof Byte || obj instanceof Character) {
                    value = obj.toString();
                } else {
                    value = gson.toJson(obj);
                }
            }
            list.add(new ParamEntry(key, value));
        }

        return list;
    }

    /**
     * Implement this to intercept the request before it is sent. Optionally
     * return a different request to send. Be sure to call through to {@code
     * chain.proceed()}, or the request will not be sent. Alternatively, return a
     * response directly to avoid sending the request at all!
     *
     * @param chain
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().url().toString();
        Log.d(TAG, "intercept in url:" + url);
        Request.Builder requestBuilder = request.newBuilder();

        if ("GET".equals(request.method())) {
            if (url.contains("?")) {
                // appKey, v and ttid are appended before the parameters are parsed, so they are
                // included in the signature.
                url += "&appKey=" + SettingsUtils.getPrefAppKey(TalkBackServiceProvider.getContext())+"&v=5.0.0&ttid=1";
            } else {
                url += "?appKey=" + SettingsUtils.getPrefAppKey(TalkBackServiceProvider.getContext())+"&v=5.0.0&ttid=1";
            }

            HashMap<String, Object> params = new HashMap<>();

            // After the first ?, the query is split on & and each pair on =. A pair that does not
            // split into exactly two parts, such as flag, a= or a=b=c, is stored with a null
            // value, which later becomes the empty string.
            String[] paramsPart = url.split("[?]")[1].split("&");

            for (String s : paramsPart) {
                String[] param = s.split("=");
                if (2 == param.length) {
                    // Values are URL-decoded but keys are not. A repeated key keeps only its last
                    // value in the HashMap.
                    params.put(param[0], URLDecoder.decode(param[1]));
                } else {
                    params.put(param[0], null);
                }
            }
            // sign is appended after computing, so it never feeds into its own hash.
            url = url + "&sign=" + computeSignFromMap(params);
            Log.d(TAG, "GET intercept() signedUrl: " + url);
            requestBuilder.url(url);

        } else if ("POST".equals(request.method())) {
            RequestBody body = request.body();
            HashMap<String, Object> params = new HashMap<>();

            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // UTF-8 is the default; a charset declared in the content type replaces it.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            String paramsStr;
            if (contentType != null) {
                charset = contentType.charset(IOUtils.UTF8);
            }
            paramsStr = buffer.readString(charset);
            Log.d("CustomInterceptor", "POST intercept() 111 paramsStr:" + paramsStr);
            try {
                // The body must be a JSON object. On any failure, the stack trace is printed and
                // the original request goes on unchanged and unsigned.
                JSONObject paramsJsonObject = new JSONObject(paramsStr);
                // appKey is added before signing so the signature covers it.
                paramsJsonObject.put("appKey", SettingsUtils.getPrefAppKey(TalkBackServiceProvider.getContext()));
                Log.d("CustomInterceptor", "POST intercept() 222 paramsJsonObject:" + paramsJsonObject.toString());

                // put overwrites any sign already in the body, and computeSignFromJson skips sign
                // when hashing.
                paramsJsonObject.put("sign", computeSignFromJson(SettingsUtils.getPrefAppSecuryKey(TalkBackServiceProvider.getContext()), paramsJsonObject.toString()));
                Log.d("CustomInterceptor", "POST intercept() 333 paramsJsonObject:" + paramsJsonObject.toString());
                // The new body is always sent as UTF-8 JSON, whatever the original content type
                // was.
                requestBuilder.method("POST", RequestBody.create(JSON_TYPE, paramsJsonObject.toString()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Requests that are neither GET nor POST pass through with no change.
        try {
            return chain.proceed(requestBuilder.build());
        } catch (Throwable ex) {
            // Any Throwable from the chain, runtime errors included, is wrapped so callers see an
            // IOException. For GET, the message carries the signed URL.
            throw new IOException("requestFailed " + url, ex);
        }

    }
}
