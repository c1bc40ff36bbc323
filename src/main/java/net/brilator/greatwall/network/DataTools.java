/*
 * Static helpers for this app's JSON request and response protocol, plus mappers that turn codes
 * into display strings. Outgoing requests go through the convertRequestJson overloads, which all
 * delegate to toRequestJson to build an envelope with optional paging keys and a "data" member.
 * Incoming responses are unwrapped by reading the "result", "msg" and "data" keys.
 * convertResponseInfo and verifyResponseInfo pass failures to convertErrorDescription, which shows
 * a toast, so their Context must be an Activity. Every Gson use here shares one lazily created
 * static instance obtained through getGsonInstance.
 */
package net.brilator.greatwall.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.FeeUnitInfo;
import net.brilator.greatwall.bean.PageBean;
import net.brilator.greatwall.bean.ParkingCardFee;
import net.brilator.greatwall.tools.UItools;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataTools {

    /**
     * Shared by every serialization and parse in this class; it stays null until getGsonInstance
     * first runs, so read it only through that method.
     */
    static Gson gson = null;

    //版本
    public static final String VERSION_DEFAULT = "4.3";

    //手机号(用户)
    public static final String USER_TELEPHONE = "userTelephone";
    //定义请求内容DATA
    public static final String DATA_NAME = "data";
    // 返回结果状态
    public static final String RESULT = "result";

    // 定义passport
    public static final String PASSPROT = "passport";
    // 返回信息
    public static final String MESSAGE = "msg";
    //定义当前页
    public static final String CURRENT_PAGE = "currentPage";
    //每页请求的数据
    public static final String PAGE_ROW = "pageRow";

    /**
     * 将需要请求的数据转换成json字符串
     *
     * @param task
     * @return
     */
    public static String convertRequestJson(Object task) {
        // Null is returned on failure: toRequestJson returns null instead of throwing, so the
        // toString call below raises a NullPointerException, which is caught and logged here.
        String json = null;
        try {
            JSONObject jsonObject = DataTools.toRequestJson(task, -1, -1);
            json = jsonObject.toString();
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
        }
        return json;
    }

    /**
     * 分页请求没有数据，需要请求下一页
     *
     * @param currentPage
     * @param pageRow
     * @return
     */
    public static String convertRequestJson(int currentPage, int pageRow) {
        String json = null;
        try {
            // A null task leaves the envelope with only the paging keys, for example
            // {"currentPage":2,"pageRow":10}.
            JSONObject jsonObject = DataTools.toRequestJson(null, currentPage, pageRow);
            json = jsonObject.toString();
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
        }
        return json;
    }

    /**
     * 分页请求带数据，需要请求下一页
     *
     * @param task
     * @param currentPage
     * @param pageRow
     * @return
     */
    public static String convertRequestJson(Object task, int currentPage, int pageRow) {
        String json = null;
        try {
            JSONObject jsonObject = DataTools.toRequestJson(task, currentPage, pageRow);
            json = jsonObject.toString();
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
        }
        return json;
    }

    /**
     * 用模型对象生成json对象
     *
     * @param task
     * @param currentPage
     * @param pageRow
     * @return
     */
    public static JSONObject toRequestJson(Object task, int currentPage, int pageRow) {
        // A negative page or row count means that key is left out, which is how the
        // single-argument overload passes -1 to build a request without paging; for example (task,
        // 1, 10) gives {"currentPage":1,"pageRow":10,"data":{...}}.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            if (currentPage >= 0) {
                jsonObject.put(CURRENT_PAGE, currentPage);
            }
            if (pageRow >= 0) {
                jsonObject.put(PAGE_ROW, pageRow);
            }
            if (task != null) {
                Object data = null;
                // Ready-made org.json values are used as they are; any other object goes through
                // Gson and is parsed back as a JSONObject, so it must serialize to a JSON object.
                // A List would produce "[...]", the JSONObject constructor would throw, and the
                // method would return null.
                if (task instanceof JSONObject || task instanceof JSONArray) {
                    data = task;
                } else {
                    data = new JSONObject(getGsonInstance().toJson(task));
                }
                // The envelope is new and has no "data" key yet, so accumulate stores the value
                // just as put would.
                jsonObject.accumulate(DATA_NAME, data);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
            jsonObject = null;
        }
        return jsonObject;
    }

    public static String getDataResponse(String json) throws Exception {
        return getDataResponse(new JSONObject(json));
    }

    /**
     * Data is returned only when "result" is present and equals ResultStatus.SUCCESS; a missing
     * result, a failing result and a missing "data" all give null, so callers cannot tell these
     * cases apart. getString returns nested objects and arrays as their JSON text.
     */
    public static String getDataResponse(JSONObject json) throws Exception {
        if (json.has(PASSPROT)) {
        }
        if (json.has(RESULT) && ResultStatus.SUCCESS.equals(json.getString(RESULT))) {

            if (json.has(DATA_NAME)) {
                return json.getString(DATA_NAME);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static String convertResponse(String json) throws Exception {
        return convertResponse(new JSONObject(json));
    }

    /**
     * Unlike getDataResponse, a missing "result" key counts as success here; a present non-success
     * result throws a RuntimeException that carries no message.
     */
    public static String convertResponse(JSONObject json) throws Exception {
        if (json.has(PASSPROT)) {

        }
        String message = null;
        if (json.has(MESSAGE)) {
            message = json.getString(MESSAGE);
        }
        if (json.has(RESULT)) {
            if (!ResultStatus.SUCCESS.equals(json.getString(RESULT))) {
                throw new RuntimeException();
            }
        }
        if (json.has(DATA_NAME)) {
            return json.getString(DATA_NAME);
        } else {
            return null;
        }

    }

    /**
     * 处理response
     *
     * @param resultInfo
     * @param ctx
     * @return
     * @throws Exception
     */
    public static String convertResponseInfo(String resultInfo, Context ctx) throws Exception {
        return convertResponseInfo(new JSONObject(resultInfo), ctx);
    }

    /**
     * A failing result shows its error through convertErrorDescription and returns null. A
     * success, or a response without "result", returns the "data" text. When "data" is absent the
     * result is null, because message is assigned only on the failure branch.
     */
    public static String convertResponseInfo(JSONObject json, Context ctx) throws Exception {
        if (json.has(PASSPROT)) {
        }
        String message = null;

        if (json.has(RESULT)) {
            String s = json.getString(RESULT);
            if (!ResultStatus.SUCCESS.equals(s)) {
                if (json.has(MESSAGE)) {
                    message = json.getString(MESSAGE);
                    //如果message为null，message会为"null"显示
                }
                convertErrorDescription(s, message, ctx);
                return null;
            }
        }
        if (json.has(DATA_NAME)) {
            return json.getString(DATA_NAME);
        } else {
            return message;
        }
    }

    public static boolean verifyResponseInfo(String resultInfo, Context ctx) throws Exception {
        return verifyResponseInfo(new JSONObject(resultInfo), ctx);
    }
    /**
     * True only when "result" is present and successful; a missing "result" returns false without
     * showing anything, while a failing one also shows a toast.
     */
    public static boolean verifyResponseInfo(JSONObject json, Context ctx) throws Exception {
        if (json.has(PASSPROT)) {
        }
        String message = null;

        if (json.has(RESULT)) {
            String s = json.getString(RESULT);
            if (ResultStatus.SUCCESS.equals(s)) {
                return true;
            } else {
                if (json.has(MESSAGE)) {
                    message = json.getString(MESSAGE);
                }
                convertErrorDescription(s, message, ctx);
                return false;
            }
        }else {
            return false;
        }
    }

    /**
     * Reports status through the callback instead of throwing: the parsed object is always stored,
     * but message and status are set only when "result" exists. The caller must check the
     * callback's status, because "data" is returned even when the result is a failure; empty or
     * null input returns null.
     */
    public static String disposeResponse(String json, HttpRequestCallBack<String> callBack) throws Exception {
        String message = null;
        if (!TextUtils.isEmpty(json)) {
            JSONObject object = new JSONObject(json);
            callBack.setResultJSON(object);
            if (object.has(PASSPROT)) {
            } else {
            }
            if (object.has(MESSAGE)) {
                message = object.getString(MESSAGE);
            }
            if (object.has(RESULT)) {
                callBack.setMessage(message);
                callBack.setResultStatus(object.getString(RESULT));
            }
            if (object.has(DATA_NAME)) {
                return object.getString(DATA_NAME);
            }
        }
        return null;

    }

    /**
     * ctx is cast to Activity, so passing an application or service context throws
     * ClassCastException. A timeout status takes precedence over any message, a null or empty
     * message shows nothing, and a message containing the substring "java" or "org" is replaced by
     * a generic network string while the raw text is written to the log.
     */
    public static void convertErrorDescription(String resultStatus, String message, Context ctx) {
        if (!ResultStatus.SUCCESS.equals(resultStatus)) {
            Activity activity = (Activity) ctx;
            if (ResultStatus.TIMEOUT.equals(resultStatus)) {
                UItools.showToastShortDuration(activity, activity.getString(R.string.app_login_timeout_re));
            } else if (message != null && message.length() > 0) {
                if (message.contains("java")){
                    UItools.showToastShortDuration(activity, activity.getString(R.string.rechargeable_network));
                    Log.e("net.brilator.greatwall.network.DataTools",message);
                }else if (message.contains("org")){
                    UItools.showToastShortDuration(activity, activity.getString(R.string.rechargeable_network));
                    Log.e("net.brilator.greatwall.network.DataTools",message);
                }else{
                    UItools.showToastShortDuration(activity, message);
                }


            }
        }

    }

    /**
     * Lazy creation on first call; later calls reuse the same instance.
     */
    public static Gson getGsonInstance() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Null or empty input returns null without calling Gson; malformed JSON still throws from
     * Gson.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return DataTools.getGsonInstance().fromJson(json, classOfT);
    }

    /**
     * Use this overload for generic targets such as a List of beans, where a Class object cannot
     * carry the element type.
     */
    public static <T> T fromJson(String json, Type typeofT) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return DataTools.getGsonInstance().fromJson(json, typeofT);
    }

    public static void toJson(Object list) {
        DataTools.getGsonInstance().toJson(list);
    }

    /**
     * 判断是否有下一页数据
     *
     * @param page
     * @return
     * @param <T>
     */
    public static <T> boolean isNextPage(PageBean<T> page) {
        // An empty or missing dataList gives false even when totalRow says more rows exist.
        if (isHaveData(page)) {
            return isNextPage(page.currentPage, page.pageRow, page.totalRow);
        } else {
            return false;
        }
    }

    /**
     * Compares the total with the rows covered so far: currentPage 2, pageRow 10 and totalRow 25
     * give 25 > 20, so true; a totalRow of 20 gives false. A null totalRow counts as 0, so the
     * result is false.
     */
    public static boolean isNextPage(int currentPage, int pagePowDefault, Long totalRow) {
        return getLongValue(totalRow) > currentPage * pagePowDefault;
    }

    public static long getLongValue(Long totalRow) {
        if (totalRow == null) {
            return 0;
        } else return totalRow.longValue();
    }

    /**
     * 判断数据是否为空
     *
     * @param page
     * @param <T>
     * @return
     */
    public static <T> boolean isHaveData(PageBean<T> page) {
        List<T> list = null;
        if (page != null) {
            list = page.dataList;
        }
        return page != null && list != null && !list.isEmpty();
    }

    public static String convertBusinessTime(String start) {
        return TextUtils.isEmpty(start) ? "-" : start;
    }

    /**
     * Codes "0" to "4" map to day, month, quarter, half year and year; any other value, including
     * null, returns defaultUnit unchanged.
     */
    public static String convertFeeUnit(String feeDate, String defaultUnit) {
        if ("0".equals(feeDate)) {
            return "一天";
        }
        if ("1".equals(feeDate)) {
            return "一月";
        }
        if ("2".equals(feeDate)) {
            return "季度";
        }
        if ("3".equals(feeDate)) {
            return "半年";
        }
        if ("4".equals(feeDate)) {
            return "一年";
        }
        return defaultUnit;
    }

    /**
     * 将res/raw目录下的资源以mp3文件复制到指定目录
     *
     * @param ctx
     */
    public static void file(Context ctx, String etSerialDir) {
        // Reflection over the public fields of the generated R.raw class yields every raw resource
        // name, and each name is resolved back to an id with getIdentifier. Output goes to
        // etSerialDir + name + ".mp3", so etSerialDir must end with a path separator. Existing
        // files are overwritten, and a failure on one resource is printed and the loop moves on to
        // the next.
        R.raw fraw = new R.raw();
        Field[] fields = fraw.getClass().getFields();
        for (Field field : fields) {
            try {
                int id = ctx.getResources().getIdentifier(field.getName(), "raw", ctx.getPackageName());
                if (!field.getName().equals("allapps")) {
                    try (BufferedOutputStream writer = new BufferedOutputStream(new FileOutputStream(
                            new File(etSerialDir + field.getName() + ".mp3")));
                         BufferedInputStream reader = new BufferedInputStream(ctx.getResources().openRawResource(id))) {
                        // Copies in 20 KB chunks until read returns -1 at end of stream; the
                        // try-with-resources block closes both streams even if the write fails.
                        final byte[] bs = new byte[20 * 1024];
                        int len;
                        for (; (len = reader.read(bs)) > 0; ) {
                            writer.write(bs, 0, len);
                        }
                        writer.flush();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 判断系统版本是否不低于4.3
     *
     * @return
     */
    public static boolean isAtLeastAndroid43() {
        // 版本名如"9"、"10"无法按字符串截取比较，改用API级别（4.3即API 18）
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * Formats epoch milliseconds in the device's default time zone, for example "2000-01-01
     * 08:00:00"; a new formatter is created on each call.
     */
    public static String getTime(long time) {
        ///时间戳,单位为毫秒
        String time1 = "";
        Date d1= new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        time1 = sdf.format(d1);
        return time1;
    }


    /**
     * Returns null when the input is null or has no "data" object; otherwise only the keys that
     * are present are copied into the bean, and the rest keep their defaults.
     */
    public static ParkingCardFee getParkingFeeFromJSON(JSONObject jsonObject) throws Exception {

        JSONObject jsonObject_feedata;
        ParkingCardFee fee = null;
        if (jsonObject!=null && jsonObject.has("data")) {

            jsonObject_feedata = jsonObject.getJSONObject("data");
            fee = new ParkingCardFee();
            if(jsonObject_feedata.has("plate_no"))
                fee.plateNumber = jsonObject_feedata.getString("plate_no");

            if(jsonObject_feedata.has("owner_name"))
                fee.ownerName = jsonObject_feedata.getString("owner_name");

            if(jsonObject_feedata.has("time_expired"))
                fee.timeExpired = jsonObject_feedata.getString("time_expired");

            if(jsonObject_feedata.has("time_start"))
                fee.timeStart = jsonObject_feedata.getString("time_start");

            if(jsonObject_feedata.has("fee_unitlist")){
                JSONArray json_array_feeunit = jsonObject_feedata.getJSONArray("fee_unitlist");
                int count_feeunit = json_array_feeunit.length();
                ArrayList<FeeUnitInfo> list_feeunit = null;

                String struseless;
                for(int i=0; i<count_feeunit; i++){

                    // The list is created only when the first element is read, so an empty
                    // "fee_unitlist" array leaves feeUnitlis null rather than empty.
                    if(list_feeunit==null)
                        list_feeunit = new ArrayList<FeeUnitInfo>();
                    struseless = json_array_feeunit.getString(i);
                    // 格式：id/金额(分)/单位
                    String[] strarray_calcdata = struseless.split("/", -1);
                    FeeUnitInfo info = new FeeUnitInfo();

                    info.id = strarray_calcdata[0];
                    // The amount is in cents and is divided by 100 into yuan: "1500" becomes 15
                    // and "1550" becomes 15.5. An empty amount becomes zero, and division by 100
                    // always terminates, so BigDecimal.divide cannot throw here.
                    info.money = TextUtils.isEmpty(strarray_calcdata[1])?BigDecimal.ZERO:new BigDecimal(strarray_calcdata[1]).divide(new BigDecimal(100));
                    info.unit = strarray_calcdata[2];

                    list_feeunit.add(info);
                }
                fee.feeUnitlis = list_feeunit;
            }
        }

        return fee;
    }

    /**
     * 字节数组转十六进制字符串
     */
    public static String bytesToHexString(byte[] src) {
        // Null or empty input returns null, not an empty string.
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF turns the signed byte into 0 to 255, and single-digit values get a
            // leading zero, so {0x0A, (byte) 0xFF} becomes "0aff".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Status 3 means approved and 2 means rejected; any code outside 0 to 3 gives an empty string.
     */
    public static String convertApplyExamineState(int status){
        if(0==status){
            return "待审批";
        }else  if(1==status){
            return "审批中";
        }else  if(3==status){
            return "申请成功";
        }else  if(2==status){
            return "申请失败";
        }
        return "";
    }

    /**
     * Only 0 means one day; every other value, negatives included, is shown as a single use.
     */
    public static String convertAuthorizedType( int type){
        if(0==type){
            return "一天";
        }else {
            return "一次";
        }

    }

    /**
     * Code 110401 and any unknown code both give an empty label, so the UI shows no lock state for
     * either.
     */
    public static String convertLockType(int lockType){
        if(110401==lockType){
            return "";
        }else  if(110402==lockType){
            return "已分享";
        }else  if(110404==lockType){
            return "冻结中";
        }else  if(110405==lockType){
            return "已冻结";
        }else  if(110406==lockType){
            return "解除冻结中";
        }else  if(110407==lockType){
            return "删除中";
        }
        return "";
    }

    /**
     * Codes 0 to 5 map to Alipay, UnionPay, WeChat, stored-value card, membership card and pay on
     * delivery; any other code gives an empty string.
     */
    public static String convertPayType( int payType){
        if(0==payType){
            return "支付宝";
        }else  if(3==payType){
            return "储值卡";
        }else  if(1==payType){
            return "银联";
        }else  if(2==payType){
            return "微信";
        }else  if(5==payType){
            return "上门付款";
        }else  if(4==payType){
            return "会员卡";
        }
        return "";
    }

    /**
     * The codes are grouped by prefix: 10xxx are general token and parameter errors, 21xxx concern
     * communities, 22xxx concern bound residences, and 24xxx concern client authorization.
     * Unlisted codes return an empty string.
     */
    public static String errorDescription(int error) {
        String errorMessage = "";
        switch (error) {

            case 10001:
                errorMessage = "Access Token无效或过期";
                break;
            case 10002:
                errorMessage = "无权限";
                break;
            case 10003:
                errorMessage = "URL缺少参数";
                break;
            case 10004:
                errorMessage = "BODY缺少参数";
                break;
            case 10005:
                errorMessage = "数据库无数据";
                break;

            case 21001:
                errorMessage = "社区服务器不存在";
                break;
            case 21002:
                errorMessage = "社区已存在";
                break;
            case 21003:
                errorMessage = "社区不存在";
                break;
            case 21004:
                errorMessage = "社区创建失败";
                break;
            case 21005:
                errorMessage = "社区更新失败";
                break;
            case 21006:
                errorMessage = "AppID已存在";
                break;
            case 21007:
                errorMessage = "AppID不存在";
                break;
            case 21008:
                errorMessage = "无删除权限";
                break;
            case 21009:
                errorMessage = "无修改权限";
                break;

            case 22001:
                errorMessage = "绑定社区不存在";
                break;
            case 22002:
                errorMessage = "绑定住宅不存在";
                break;
            case 22003:
                errorMessage = "绑定住宅已存在";
                break;
            case 22004:
                errorMessage = "绑定住宅失败";
                break;
            case 22005:
                errorMessage = "与社区服务器通信异常";
                break;
            case 22006:
                errorMessage = "社区服务器无回复";
                break;
            case 22007:
                errorMessage = "社区服务器回复数据异常";
                break;
            case 22008:
                errorMessage = "房屋所属社区不存在";
                break;
            case 22009:
                errorMessage = "该用户不属于该社区";
                break;
            case 22010:
                errorMessage = "该绑定住宅信息不存在";
                break;
            case 22011:
                errorMessage = "该绑定社区信息不存在";
                break;
            case 22012:
                errorMessage = "更新绑定的住宅信息失败";
                break;

            case 24001:
                errorMessage = "client_id或client_secret不正确";
                break;
            case 24002:
                errorMessage = "client_id已绑定MAC";
                break;
            case 24003:
                errorMessage = "授权超时";
                break;
            case 24004:
                errorMessage = "授权失败";
                break;

        }
        return errorMessage;
    }

    /**
     * Only 0 maps to male; every other value is shown as female.
     */
    public static String getGenderString(int gender){
        return gender==0?"男":"女";
    }

}
