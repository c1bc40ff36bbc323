/*
 * Static entry points for the public-cloud endpoints: verification codes, registration, password
 * reset, login and the area, community, building and room lookups. Each method checks its required
 * arguments in a fixed order, throws TcException with ERROR_NULL on the first missing one, then
 * builds the call through PublicApiClient's service and wraps it in Convert and RequestCall.
 * getPriUrl and toLogin also override Convert.func. On a successful result they point
 * PrivateApiClient at the returned private host, so PrivateApi's token methods can then run
 * without a separate initPri.
 */
package com.brirolor.mobileapi.base;

import android.text.TextUtils;

import com.brirolor.http.Convert;
import com.brirolor.http.HttpUtil;
import com.brirolor.http.RequestCall;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.http.TcException;
import com.brirolor.mobileapi.pub.Area;
import com.brirolor.mobileapi.pub.Community;
import com.brirolor.mobileapi.pub.CommunityStruct;
import com.brirolor.mobileapi.pub.House;
import com.brirolor.mobileapi.pub.Login;
import com.brirolor.mobileapi.pub.RoomView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class PublicApi {

    /**
     * These values are passed as the type argument of getVerificationCode and sent unchanged with
     * the request.
     */
    public static final int VERIFICATION_CODE_REGISTRY = 0;
    public static final int VERIFICATION_CODE_FORGOT_PWD = 1;

    public static final String SDK_VERSION = "v1.0.5 3.0"; // sdk版本

    /**
     * 打开日志 测试阶段使用
     */
    public static void setDebugMode() {
        // Sets a static flag on PublicApiClient; nothing in this class clears it again.
        PublicApiClient.isDebug = true;
    }


    /**
     * 获取验证码
     *
     * @param mobile 手机号或邮箱
     * @param type        VERIFICATION_CODE_REGISTRY 注册 VERIFICATION_CODE_FORGOT_PWD 忘记密码
     * @return RequestCall<ResultObj<String>>
     */
    public static RequestCall<ResultObj<String>> getVerificationCode(String mobile, int type) {
        // Only the target is checked; the type is not checked against the two constants.
        if (TextUtils.isEmpty(mobile)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_MOBILE_NULL);
        }
        Call<ResultObj<String>> call = getPublicService().getMobileCode(mobile, type);
        return new RequestCall<ResultObj<String>>().convert(
                new Convert<ResultObj<String>>(call));
    }

    /**
     * 注册
     *
     * @param mobile           手机号或邮箱
     * @param pwd              密码
     * @param verificationCode 验证码
     * @return RequestCall<ResultObj<House>>
     */
    public static RequestCall<ResultObj<House>> toRegistry(String mobile, String pwd, String verificationCode) {
        if (TextUtils.isEmpty(mobile)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_MOBILE_NULL);
        } else if (TextUtils.isEmpty(pwd)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_PWD_NULL);
        } else if (TextUtils.isEmpty(verificationCode)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_SMS_CODE_NULL);
        }
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        // The same mobile value is sent as both Mobile and Account.
        params.put("Mobile", HttpUtil.turn2RequestBody(mobile));
        params.put("Account", HttpUtil.turn2RequestBody(mobile));
        params.put("Password", HttpUtil.turn2RequestBody(pwd));
        params.put("mobileCode", HttpUtil.turn2RequestBody(verificationCode));
        // RegMethod is fixed here; the caller has no way to set it.
        params.put("RegMethod", HttpUtil.turn2RequestBody("1"));
        // 注册时 性别默认为 0
        params.put("Gender", HttpUtil.turn2RequestBody("0"));

        Call<ResultObj<House>> call = getPublicService().registry(params);
        return new RequestCall<ResultObj<House>>().convert(
                new Convert<ResultObj<House>>(call));
    }

    /**
     * 获取私有云Url
     *
     * @param account 手机号或邮箱
     * @return String
     */
    public static RequestCall<ResultObj<String>> getPriUrl(String account) {
        if (TextUtils.isEmpty(account)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_MOBILE_NULL);
        }
        Call<ResultObj<String>> call = getPublicService().getMyPrivateHost(account);
        return new RequestCall<ResultObj<String>>().convert(
                new Convert<ResultObj<String>>(call) {
                    @Override
                    public Object func(Object obj) {
                        // This override receives the parsed result. On success it rebuilds the
                        // private client before returning the same object.
                        ResultObj<String> result = (ResultObj<String>) obj;
                        if(result != null && result.isState()){
                            // An empty host leaves the earlier private service in place, because
                            // initServices returns early. A failed state changes nothing.
                            PrivateApiClient.getInstance().initServices(result.getData());
                        }
                        return result;
                    }
                });
    }

    /**
     * 修改密码（通过短信验证码重置密码）
     *
     * @param mobile           手机号
     * @param password         新密码
     * @param verificationCode 验证码
     * @return RequestCall<ResultObj<House>>
     */
    public static RequestCall<ResultObj<House>> updatePwdByForget(String mobile, String password, String verificationCode) {
        if (TextUtils.isEmpty(mobile)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_MOBILE_NULL);
        } else if (TextUtils.isEmpty(password)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_NEW_PWD_NULL);
        } else if (TextUtils.isEmpty(verificationCode)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_SMS_CODE_NULL);
        }
        // Unlike the PrivateApi method of the same name, this leaves the private client's host
        // untouched.
        Call<ResultObj<House>> call = getPublicService().updatePasswordByCode(mobile, password, verificationCode);
        return new RequestCall<ResultObj<House>>().convert(
                new Convert<ResultObj<House>>(call));
    }

    /**
     * 登录
     *
     * @param mobile 手机号或邮箱
     * @param pwd    密码
     * @return RequestCall<ResultObj<Login>>
     */
    public static RequestCall<ResultObj<Login>> toLogin(String mobile, String pwd) {
        if (TextUtils.isEmpty(mobile)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_MOBILE_NULL);
        } else if (TextUtils.isEmpty(pwd)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_PWD_NULL);
        }
        Call<ResultObj<Login>> call = getPublicService().login(mobile, pwd);
        return new RequestCall<ResultObj<Login>>().convert(
                new Convert<ResultObj<Login>>(call) {
                    @Override
                    public Object func(Object obj) {
                        ResultObj<Login> result = (ResultObj<Login>) obj;
                        if(result != null && result.isState()){
                            // On a successful login, the private host returned in the Login data
                            // becomes the base URL for every later PrivateApi call.
                            PrivateApiClient.getInstance().initServices(result.getData().getPrivateHost());
                        }
                        return result;
                    }
                });
    }

    /**
     * 获取下级区域
     *
     * @param areaId 父地区id
     * @return ResultList<Area>
     */
    public static RequestCall<ResultList<Area>> getArea(String areaId) {
        // areaId is not checked, unlike in getCommunity; it goes to the request exactly as given,
        // even null or empty.
        Call<ResultList<Area>> call = getPublicService().getAreaChildren(areaId);
        return new RequestCall<ResultList<Area>>().convert(
                new Convert<ResultList<Area>>(call));
    }

    /**
     * 通过区域id获取小区
     *
     * @param areaId 父地区id
     * @return ResultList<Community>
     */
    public static RequestCall<ResultList<Community>> getCommunity(String areaId) {
        if (TextUtils.isEmpty(areaId)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_AREA_ID_NULL);
        }
        Call<ResultList<Community>> call = getPublicService().getCommunitiesByArea(areaId);
        return new RequestCall<ResultList<Community>>().convert(
                new Convert<ResultList<Community>>(call));
    }

    /**
     * 查找下级园区或栋
     *
     * @param communityId 小区Id
     * @param csId        上级园区或栋的Id
     * @return ResultList<CommunityStruct>
     */
    public static RequestCall<ResultList<CommunityStruct>> getCommunityStruct(String communityId, String csId) {
        if (TextUtils.isEmpty(communityId)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_COMMUNITY_ID_NULL);
        }
        // Only communityId is required. csId is passed through as given, even when null or empty.
        Call<ResultList<CommunityStruct>> call = getPublicService().getCommunityStructChildren(communityId, csId);
        return new RequestCall<ResultList<CommunityStruct>>().convert(
                new Convert<ResultList<CommunityStruct>>(call));
    }

    /**
     * 通过园区或栋Id查找当前级别下的所有房屋
     *
     * @param csId 园区或栋Id
     * @return ResultList<RoomView>
     */
    public static RequestCall<ResultList<RoomView>> getRoom(String csId) {
        if (TextUtils.isEmpty(csId)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_COMMUNITY_STRUCT_ID_NULL);
        }
        Call<ResultList<RoomView>> call = getPublicService().getRoomsByCsId(csId);
        return new RequestCall<ResultList<RoomView>>().convert(
                new Convert<ResultList<RoomView>>(call));
    }

    /**
     * Every request in this class gets the public service through this one method.
     */
    private static PublicService getPublicService() {
        return PublicApiClient.getInstance().getPublicService();
    }

    public static String getSdkVersion(){
        return SDK_VERSION;
    }
}
