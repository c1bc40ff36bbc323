/*
 * Wraps the app's server calls. Each method builds a parameter map, has APIHelper sign it, sends
 * it as a GET through HttpRequest and parses the JSON reply into a BaseResponse.
 * APIHelper.parseBaseInfo fills that response's base fields. Most calls read the xid or channel
 * from CacheManager, so they use values stored earlier. Helper parsers turn the rights and rooms
 * arrays into Permission and House lists. getUserConfig also writes the video service setting into
 * CacheManager.
 */
package com.torsano.core.network;

import android.content.Context;
import android.util.Log;

import com.torsano.core.helper.APIHelper;
import com.torsano.core.module.CacheManager;
import com.torsano.core.module.ConfigInfo;
import com.torsano.core.network.bean.ApprovalBean;
import com.torsano.core.network.bean.BaseResponse;
import com.torsano.core.network.bean.DcPower;
import com.torsano.core.network.bean.House;
import com.torsano.core.network.bean.HouseAndPermission;
import com.torsano.core.network.bean.Permission;
import com.torsano.core.network.bean.UserBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口请求方法封装
 */
public class APIConnection {

    private static final String LOG_TAG = "APIConnection";

    /**
     * Logs in with the name and the cached channel. The user is filled in only when "data" is
     * present and the code is "200". Otherwise ret carries just the base info.
     */
    public static BaseResponse<UserBean> authorityUser(Context context, String name) throws IOException, JSONException {
        String url = APIHelper.getRequestHost(context, "yihao01-app-api/app/main/partnerLogin");
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        // getChannel gives -1 when no channel has been stored, and that -1 is sent as is.
        map.put("channel", CacheManager.getInstance(context).getChannel());
        // Called once the map holds every request parameter.
        APIHelper.executeSign(context, map);

        HttpRequest httpRequest = HttpRequest.get(url, map, true);

        String responseText = APIHelper.executeConnection(httpRequest);

        JSONObject userJson = new JSONObject(responseText);
        BaseResponse<UserBean> ret = new BaseResponse<>();
        APIHelper.parseBaseInfo(ret, userJson);
        if (userJson.has("data") && ret.getCode().equals(APIHelper.SUCCESS_CODE)) {
            JSONObject dataJson = userJson.getJSONObject("data");
            if (dataJson != null) {
                UserBean data = new UserBean();
                // Each getString throws JSONException when its field is missing, which ends the
                // call with no partial user.
                data.setXid(dataJson.getString("xid"));
                data.setDid(dataJson.getString("did"));
                data.setName(dataJson.getString("name"));
                data.setUserId(dataJson.getString("userId"));
                ret.setData(data);
            }
        }
        return ret;
    }

    /**
     * Sends the cached xid and fills a HouseAndPermission whenever "data" is present, whatever the
     * code. If "rights" or "rooms" is absent, that list is simply not set.
     */
    public static BaseResponse<HouseAndPermission> requestPermission(Context context) throws IOException, JSONException {
        String url = APIHelper.getRequestHost(context, "yihao01-ecommunity-api/outapi/switchapi/app/door/getUserCardWithRight");
        HashMap<String, Object> map = new HashMap<>();
        map.put("xid", CacheManager.getInstance(context).getXid());
        APIHelper.executeSign(context, map);

        HttpRequest httpRequst = HttpRequest.get(url, map, true);

        String responseText = APIHelper.executeConnection(httpRequst);

        JSONObject requstJson = new JSONObject(responseText);
        BaseResponse<HouseAndPermission> ret = new BaseResponse<>();
        APIHelper.parseBaseInfo(ret, requstJson);
        if (requstJson.has("data")) {
            JSONObject dataJson = requstJson.getJSONObject("data");
            Log.e(LOG_TAG, "APIConnection requestPermission dataJson received");
            HouseAndPermission data = new HouseAndPermission();
            ret.setData(data);
            if (dataJson.has("rights")) {
                data.setPermissions(parseRights(dataJson.getJSONArray("rights")));
            }
            if (dataJson.has("rooms")) {
                data.setHouses(parseRooms(dataJson.getJSONArray("rooms")));
            }
        }
        return ret;
    }

    /**
     * Turns each rights entry into a Permission. A missing string field throws JSONException and
     * ends the whole request. wport, wifiPower and bluetoothPower go through toString and
     * parseInt, so both 8080 and "8080" give 8080.
     */
    private static List<Permission> parseRights(JSONArray rightsArray) throws JSONException {
        List<Permission> ret = new ArrayList<>();
        JSONObject object;
        Permission rightBean;
        for (int i = 0; i < rightsArray.length(); i++) {
            object = rightsArray.getJSONObject(i);
            rightBean = new Permission();
            rightBean.setUid(object.getString("uid"));

            rightBean.setBname(object.getString("bname"));

            rightBean.setHwver(object.getString("hwver"));

            rightBean.setWpassword(object.getString("wpassword"));

            rightBean.setWport(Integer.parseInt(object.get("wport").toString()));

            rightBean.setWssid(object.getString("wssid"));

            rightBean.setWifiPower(Integer.parseInt(object.get("wifiPower").toString()));

            rightBean.setBluetoothPower(Integer.parseInt(object.get("bluetoothPower").toString()));

            rightBean.setRight(object.getString("right"));

            rightBean.setShowName(object.getString("showName"));

            rightBean.setShowTelephone(object.getString("showTelephone"));

            // dcPower is a table: "key" names the columns and each "value" entry is one row.
            // Columns are found by name, so their order may vary. For keys
            // ["machineNo","andriodBtPower","androidWifiPower"], the row [5,1,0] gives machine 5,
            // Bluetooth power 1 and Wi-Fi power 0.
            List<DcPower> dcPowers = new ArrayList<>();
            if (object.has("dcPower")) {
                JSONObject dcPowersJsonObj = object.getJSONObject("dcPower");
                try {
                    JSONArray keyArray = dcPowersJsonObj.getJSONArray("key");
                    JSONArray valueArray = dcPowersJsonObj.getJSONArray("value");
                    if (keyArray != null && valueArray != null) {
                        // An index stays -1 when its column name is absent; jsonArray.get(-1) then
                        // throws JSONException, which the catch below handles.
                        int index1 = -1;
                        int index2 = -1;
                        int index3 = -1;
                        for (int i1 = 0; i1 < keyArray.length(); i1++) {
                            switch (keyArray.getString(i1)) {
                                case "machineNo":
                                    index1 = i1;
                                    break;
                                case "andriodBtPower":
                                    index2 = i1;
                                    break;
                                case "androidWifiPower":
                                    index3 = i1;
                                    break;
                            }
                        }
                        for (int i1 = 0; i1 < valueArray.length(); i1++) {
                            JSONArray jsonArray = valueArray.getJSONArray(i1);
                            DcPower bean = new DcPower();
                            // parseInt failures throw NumberFormatException, which the catch below
                            // does not handle, so they end the whole request.
                            bean.setAndriodBtPower(Integer.parseInt(jsonArray.get(index2).toString()));
                            bean.setAndroidWifiPower(Integer.parseInt(jsonArray.get(index3).toString()));
                            bean.setMachineNo(Integer.parseInt(jsonArray.get(index1).toString()));
                            dcPowers.add(bean);
                        }
                    } else {
                        continue;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            rightBean.setDcPower(dcPowers);
            ret.add(rightBean);
        }
        return ret;
    }

    /**
     * Every room field is required. A missing field, or status or type values that are not
     * integers, throws JSONException and ends the request; getInt also accepts numeric strings.
     */
    private static List<House> parseRooms(JSONArray array) throws JSONException {
        List<House> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            House h = new House();
            h.setAddress(object.getString("address"));
            h.setUnit_name(object.getString("unit_name"));
            h.setBuilding_name(object.getString("building_name"));
            h.setRoom_name(object.getString("room_name"));
            h.setBid(object.getString("bid"));
            h.setName(object.getString("name"));
            h.setRid(object.getString("rid"));
            h.setStatus(object.getInt("status"));
            h.setType(object.getInt("type"));
            h.setUid(object.getString("uid"));
            result.add(h);
        }
        return result;
    }


    /**
     * Sends configJson as "text" together with the cached xid and the fixed values pid 1 and type
     * 1. The reply's data is only logged, so ret carries just the base info.
     */
    public static BaseResponse<String> uploadConfig(Context context, String configJson) throws IOException, JSONException {
        String url = APIHelper.getRequestHost(context, "yihao01-app-api/app/main/setUserConfig");
        HashMap<String, Object> map = new HashMap<>();
        map.put("xid", CacheManager.getInstance(context).getXid());
        map.put("pid", 1);
        map.put("text", configJson);
        map.put("type", 1);
        APIHelper.executeSign(context, map);

        HttpRequest httpRequst = HttpRequest.get(url, map, true);
        Log.e(LOG_TAG, "APIHelper uploadConfig httpRequest:" + httpRequst.toString());

        String responseText = APIHelper.executeConnection(httpRequst);

        BaseResponse<String> ret = new BaseResponse<>();
        JSONObject requstJson = new JSONObject(responseText);
        APIHelper.parseBaseInfo(ret, requstJson);
        if (requstJson.has("data")) {
            JSONObject dataJson = requstJson.getJSONObject("data");
            Log.e(LOG_TAG, "APIHelper uploadConfig dataJson:" + dataJson);
        }
        return ret;
    }

    /**
     * identity is not sent.
     */
    public static BaseResponse<List<ApprovalBean>> getApproval(Context context,
                                                               int identity, String xid, String unitId, String buildingCode,
                                                               String roomCode, int currentPage, int pageSize) throws IOException, JSONException {

        // The page is sent as "pageNumber". "data" must be an array, or getJSONArray throws
        // JSONException.
        String url = APIHelper.getRequestHost(context, "yihao01-ecommunity-api/outapi/switchapi/app/wyuser/queryUserInfoByRoomCodeV2");

        HashMap<String, Object> map = new HashMap<>();
        map.put("xid", xid);
        map.put("unitId", unitId);
        map.put("buildingCode", buildingCode);
        map.put("roomCode", roomCode);
        map.put("pageNumber", currentPage);
        map.put("pageSize", pageSize);

        APIHelper.executeSign(context, map);
        Log.e(LOG_TAG, "APIHelper getApproval url:" + url + " keyValue:" + map);

        HttpRequest httpRequst = HttpRequest.get(url, map, true);

        String responseText = APIHelper.executeConnection(httpRequst);

        // The list is attached only when "data" exists; otherwise the response's data is left
        // unset.
        List<ApprovalBean> list = new ArrayList<>();
        JSONObject requstJson = new JSONObject(responseText);
        BaseResponse<List<ApprovalBean>> ret = new BaseResponse<>();
        APIHelper.parseBaseInfo(ret, requstJson);
        if (requstJson.has("data")) {
            JSONArray dataJsonArray = requstJson.getJSONArray("data");
            if (dataJsonArray != null) {
                for (int i = 0; i < dataJsonArray.length(); i++) {
                    JSONObject object = dataJsonArray.getJSONObject(i);
                    ApprovalBean bean = new ApprovalBean();
                    bean.setName(object.getString("name"));
                    bean.setRoomCode(object.getString("roomCode"));
                    bean.setStatus(object.getString("status"));
                    bean.setRegistered(object.getString("registered"));
                    // validTime and type are parsed from text, so a non-numeric value throws
                    // NumberFormatException rather than JSONException.
                    bean.setValidTime(Long.parseLong(object.getString("validTime")));
                    bean.setVtFirst(object.getString("vtFirst"));
                    bean.setType(Integer.parseInt(object.getString("type")));
                    bean.setUid(object.getString("uid"));
                    bean.setTelephone(object.getString("telephone"));
                    list.add(bean);
                }
                ret.setData(list);
            }
        }
        return ret;
    }

    /**
     * 服务搜寻到 各种服务开关
     */
    public static BaseResponse<String> getUserConfig(Context context) throws IOException, JSONException {
        // Sends the same xid, pid and type as uploadConfig but no text. The reply's data.text has
        // the "key=value;..." form that ConfigInfo.decodeContent reads. Only the video service
        // value is stored, and ret carries just the base info. For example
        // "video.service.enabled=1;door.lock.enabled=0" stores "1".
        String url = APIHelper.getRequestHost(context, "yihao01-app-api/app/main/getUserConfig");
        HashMap<String, Object> map = new HashMap<>();
        map.put("xid", CacheManager.getInstance(context).getXid());
        map.put("pid", 1);
        map.put("type", 1);
        APIHelper.executeSign(context, map);

        HttpRequest httpRequst = HttpRequest.get(url, map, true);
        Log.e(LOG_TAG, "APIHelper uploadConfig httpRequest:" + httpRequst.toString());

        String responseText = APIHelper.executeConnection(httpRequst);

        BaseResponse<String> ret = new BaseResponse<>();
        JSONObject requstJson = new JSONObject(responseText);
        APIHelper.parseBaseInfo(ret, requstJson);
        if (requstJson.has("data")) {
            JSONObject dataJson = requstJson.getJSONObject("data");
            Log.e(LOG_TAG, "APIHelper uploadConfig dataJson:" + dataJson);
            String textJsonStr = dataJson.getString("text");
            Log.e(LOG_TAG, "APIHelper uploadConfig textJsonStr:" + textJsonStr);
            // Empty text splits to [""], which matches no key, so nothing is stored.
            String[] split = textJsonStr.toString().split(";");
            HashMap<String, String> keyValue = new HashMap<>();
            for (String str1 : split) {
                Log.i(LOG_TAG, "APIHelper uploadConfig PARAMS_VIDEO_SERVICE str:" + str1);
                String[] values = str1.split("=");
                // Only the video service key reads values[1]; all other keys are skipped whatever
                // their value.
                switch (values[0]) {
                    case ConfigInfo.PARAMS_VIDEO_SERVICE:
                        CacheManager.getInstance(context).setSettingVideoService(values[1]);
                        break;
                }
            }
        }
        return ret;
    }
}
