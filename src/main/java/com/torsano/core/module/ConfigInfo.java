/*
 * Converts switch settings between a map and text of the form "key=1;key=0". The public constants
 * are the keys used in that text. updateConfig decodes the held text and saves only the video
 * service entry through CacheManager.
 */
package com.torsano.core.module;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ConfigInfo {

    public final static String PARAMS_UNIT_NOTICE = "unit.notice.enabled";
    public final static String PARAMS_ACTIVITY_PUSH = "activity.push.enabled";
    public final static String PARAMS_SECURITY_PUSH = "security.push.enabled";
    public final static String PARAMS_BALANCE_PAYPWD = "balance.paypwd.enabled";
    public final static String PARAMS_ORDER_MSG = "order.msg.enabled";
    public final static String PARAMS_CAR_APPROVE = "car.authorization.enabled";
    public final static String PARAMS_CAR_LOCK = "car.lock.enabled";
    public final static String PARAMS_DOOR_LOCK = "door.lock.enabled";
    public final static String PARAMS_VIDEO_GPRS = "video.gprs.enabled";
    public final static String PARAMS_VIDEO_SERVICE = "video.service.enabled";

    public String text;

    /**
     * Writes each entry as key=1 or key=0 followed by ';' and then drops the last ';'. For example
     * {a=true, b=false} gives "a=1;b=0", in the map's iteration order. An empty map gives "", and
     * a null value throws on unboxing.
     */
    public static String encodeContent(HashMap<String, Boolean> map) {
        StringBuffer temp = new StringBuffer();
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            temp.append(entry.getKey()).append("=").append(entry.getValue() ? "1" : "0").append(";");
        }
        // The length check stops the delete from running on an empty buffer.
        if (temp.length() > 0) {
            temp.delete(temp.length() - 1, temp.length());
        }
        return temp.toString();
    }

    /**
     * True when every key of oldMap is in newMap with an equal value; extra keys in newMap are not
     * checked. So {a=true} against {a=true, b=false} gives true, and the reverse gives false.
     */
    public static boolean isSimilar(HashMap<String, Boolean> oldMap, HashMap<String, Boolean> newMap) {
        for (Map.Entry<String, Boolean> entry : oldMap.entrySet()) {
            Boolean newValue = newMap.get(entry.getKey());
            if (newValue == null || !newValue.equals(entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    public static HashMap<String, Boolean> loadSettingMap(Context context) {
        // Returns a new, empty map on each call.
        HashMap<String, Boolean> ret = new HashMap<>();
        return ret;
    }

    /**
     * Splits on ';' and then on '=': "a=1;b=0" gives {a="1", b="0"}. A repeated key keeps the last
     * value. Null or empty text gives null, and an item without '=' throws
     * ArrayIndexOutOfBoundsException.
     */
    public HashMap<String, String> decodeContent() {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String[] t = text.split(";");
        HashMap<String, String> ret = new HashMap<>();
        for (String item : t) {
            String[] kv = item.split("=");
            ret.put(kv[0], kv[1]);
        }
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void updateConfig(Context context) {
        HashMap<String, String> map = decodeContent();
        // With no text the map is empty, so the video entry is null and null is passed to
        // setSettingVideoService.
        if (map == null) {
            map = new HashMap<String, String>();
        }
        CacheManager.getInstance(context).setSettingVideoService(map.get(PARAMS_VIDEO_SERVICE));
    }
}
