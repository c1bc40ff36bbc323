/*
 * Wraps two HTTP calls of the door access service. fetchVisitors sends a signed GET with the xid
 * and turns the JSON data array into DoorVisitor beans. uploadOpenRecords packs DoorOpenRecord
 * beans into one JSON string and POSTs it with the xid. Both build the host with
 * APIHelper.getRequestHost, hand the finished parameter map to APIHelper.executeSign before the
 * request is made, and fill the BaseResponse status through APIHelper.parseBaseInfo. Failures
 * propagate to the caller, since both methods declare Throwable.
 */
package com.torsano.accesscontrol.api;

import android.content.Context;

import com.torsano.accesscontrol.api.bean.DoorOpenRecord;
import com.torsano.accesscontrol.api.bean.DoorVisitor;
import com.torsano.core.helper.APIHelper;
import com.torsano.core.network.HttpRequest;
import com.torsano.core.network.bean.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 门禁接口api
 */
public class DoorAccessApi {
    /**
     * 获取门禁列表信息
     */
    public static BaseResponse<List<DoorVisitor>> fetchVisitors(Context context, String xid) throws Throwable {
        String requestHost = APIHelper.getRequestHost(context,
                "yihao01-ecommunity-api/outapi/switchapi/app/door/access/pwds/allday");
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("xid", xid);
        APIHelper.executeSign(context, parameters);
        HttpRequest request = HttpRequest.get(requestHost, parameters, true);
        String string = APIHelper.executeConnection(request);
        JSONObject json = new JSONObject(string);
        BaseResponse<List<DoorVisitor>> response = new BaseResponse<>();
        APIHelper.parseBaseInfo(response, json);
        // The list is attached before parsing, so a reply without a data key still yields an empty
        // list and never null data.
        List<DoorVisitor> visitors = new ArrayList<>();
        response.setData(visitors);
        if (json.has("data")) {
            JSONArray list = json.getJSONArray("data");
            if (list != null) {
                JSONObject object;
                DoorVisitor visitor;
                for (int i = 0; i < list.length(); i++) {
                    object = list.getJSONObject(i);
                    visitor = new DoorVisitor();
                    // date and machineNo go through toString and then a parse, so either a JSON
                    // number or a numeric string works; anything else throws
                    // NumberFormatException. date, unitId, machineNo, pwd and address are
                    // required, and a missing one throws JSONException.
                    visitor.setDate(Long.parseLong(object.get("date").toString()));
                    visitor.setUnitId(object.getString("unitId"));
                    visitor.setMachineNo(Integer.parseInt(object.get("machineNo").toString()));
                    visitor.setPwd(object.getString("pwd"));
                    visitor.setAddress(object.getString("address"));
                    // pwdList and activeTime are optional. When they are absent, the bean keeps
                    // null and 0, which makes DoorVisitor.getPwd fall back to the single pwd.
                    if (object.has("pwdList")) {
                        JSONArray pwdList = object.getJSONArray("pwdList");
                        if (pwdList != null) {
                            List<String> pwdArray = new ArrayList<>();
                            for (int j = 0; j < pwdList.length(); j++) {
                                pwdArray.add(pwdList.getString(j));
                            }
                            visitor.setPwdList(pwdArray);
                        }
                    }
                    if (object.has("activeTime")) {
                        visitor.setActiveTime(object.getInt("activeTime"));
                    }
                    visitors.add(visitor);
                }
            }
        }
        return response;
    }

    /**
     * 上传开门记录
     */
    public static BaseResponse<Object> uploadOpenRecords(Context context, String xid,
                                                         List<DoorOpenRecord> recordList) throws Throwable {
        String requestHost = APIHelper.getRequestHost(context,
                "yihao01-ecommunity-api/outapi/switchapi/app/door/saveAppDoorOpenRecord");
        // An empty recordList produces the string "[]". With Android's JSONObject, putting a null
        // value removes the key, so a null field is left out of that record's object.
        JSONArray list = new JSONArray();
        JSONObject item;
        for (DoorOpenRecord record : recordList) {
            item = new JSONObject();
            item.put("device", record.getDevice());
            item.put("doorCode", record.getDoorCode());
            item.put("time", record.getTime());
            item.put("type", record.getType());
            item.put("uid", record.getUid());
            item.put("unitId", record.getUnitId());
            list.put(item);
        }
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("xid", xid);
        parameters.put("recordListStr", list.toString());
        APIHelper.executeSign(context, parameters);
        // No parameters are given to HttpRequest.post here. The signed map is passed to
        // executeConnection instead, unlike the GET above.
        HttpRequest request = HttpRequest.post(requestHost, null, true);
        String string = APIHelper.executeConnection(request, parameters);
        JSONObject json = new JSONObject(string);
        BaseResponse<Object> response = new BaseResponse<>();
        // Only the status fields are parsed; any data in the reply is not read.
        APIHelper.parseBaseInfo(response, json);
        return response;
    }
}
