/*
 * Static facade over the Retrofit PrivateService for the private-cloud account, room, door and
 * configuration endpoints. Each method checks its required arguments in a fixed order and throws
 * TcException with ERROR_NULL before any request exists. It then asks PrivateApiClient for the
 * shared service, builds the call and wraps it in Convert and RequestCall without running it.
 * Methods that take a privateUrl first rebuild that shared service for the given host. All the
 * token-based methods use whatever host was set last, so getService throws until one such setup
 * has run. Only getSubSystemConfig runs its request itself, synchronously.
 */
package com.brirolor.mobileapi.base;

import android.text.TextUtils;

import com.brirolor.call.CloudCallService;
import com.brirolor.http.Convert;
import com.brirolor.http.HttpUtil;
import com.brirolor.http.RequestCall;
import com.brirolor.http.Result;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.http.TcException;
import com.brirolor.mobileapi.pri.HouseAndRoom;
import com.brirolor.mobileapi.pri.HouseThirdAccount;
import com.brirolor.mobileapi.pri.MyCommunity;
import com.brirolor.mobileapi.pri.PriRoomView;
import com.brirolor.mobileapi.pri.SubSystemModel;
import com.brirolor.mobileapi.pri.UpdateAppInfo;
import com.brirolor.mobileapi.pri.UpdateHouse;
import com.brirolor.mobileapi.pub.House;
import com.brirolor.mobileapi.utils.PublishMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PrivateApi {

    /**
     * Device type codes that the caller passes as the device argument of toLogin, which sends them
     * unchanged to login.
     */
    public static final int DEVICE_OTHER = 0;
    public static final int DEVICE_IPHONE = 1;
    public static final int DEVICE_IPAD = 2;
    public static final int DEVICE_ANDROID_PHONE = 3;
    public static final int DEVICE_ANDROID_PAD = 4;

    /**
     * Third-account type values. checkToken sends THIRD_ACCOUNT_CALL, and getSubSystemConfig
     * requires it of the first account it receives.
     */
    private static final int THIRD_ACCOUNT_CALL = 0;
    private static final int THIRD_ACCOUNT_PUSH = 1;

    /**
     * Rebuilds the shared private service for privateUrl. An empty url keeps any earlier service,
     * because initServices returns early.
     */
    public static void initPri(String privateUrl) {
        PrivateApiClient.getInstance().initServices(privateUrl);
    }

    /**
     * 登录
     *
     * @param account     手机号
     * @param pwd         密码
     * @param device      设备类型
     * @param privateUrl  私有云域名
     * @return RequestCall<ResultObj<HouseAndRoom>>
     */
    public static RequestCall<ResultObj<HouseAndRoom>> toLogin(String account, String pwd, int device, String privateUrl) {
        // The first failing check decides the message: url, then account, then password. All the
        // checks run before initServices, so bad input never replaces the shared service.
        if (TextUtils.isEmpty(privateUrl)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_PRI_URL_NULL);
        } else if (TextUtils.isEmpty(account)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_MOBILE_NULL);
        } else if (TextUtils.isEmpty(pwd)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_PWD_NULL);
        }

        // Reinitializing here switches every later private call in this class to the same host,
        // not just this login.
        PrivateApiClient.getInstance().initServices(privateUrl);

        // Only the call object is created here and handed to Convert; this method does not execute
        // it.
        Call<ResultObj<HouseAndRoom>> call = getPrivateService().login(account, pwd, device);
        return new RequestCall<ResultObj<HouseAndRoom>>().convert(
                new Convert<ResultObj<HouseAndRoom>>(call));
    }

    /**
     * 修改密码（通过短信验证码重置密码）
     * 与公有云的同名接口(PublicApi)不同的是 该接口只能使用私云的url
     *
     * @param privateUrl       私有云域名
     * @param mobile           手机号
     * @param password         新密码
     * @param verificationCode 验证码
     * @return RequestCall<ResultObj<House>>
     */
    public static RequestCall<ResultObj<House>> updatePwdByForget(String privateUrl, String mobile, String password, String verificationCode) {
        // Checks url, mobile, new password and code in that order. Each throws ERROR_NULL with its
        // own message.
        if (TextUtils.isEmpty(privateUrl)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_PRI_URL_NULL);
        } else if (TextUtils.isEmpty(mobile)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_MOBILE_NULL);
        } else if (TextUtils.isEmpty(password)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_NEW_PWD_NULL);
        } else if (TextUtils.isEmpty(verificationCode)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_SMS_CODE_NULL);
        }

        // Unlike the PublicApi method of the same name, this points the shared private client at
        // privateUrl before building the call.
        PrivateApiClient.getInstance().initServices(privateUrl);

        Call<ResultObj<House>> call = getPrivateService().updatePasswordByCode(mobile, password, verificationCode);
        return new RequestCall<ResultObj<House>>().convert(
                new Convert<ResultObj<House>>(call));
    }

    /**
     * 修改密码
     *
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     * @param token  token
     * @return RequestCall<ResultObj<House>>
     */
    public static RequestCall<ResultObj<House>> updatePwd(String oldPwd, String newPwd, String token) {
        // The token is checked first. The request goes to whichever host was last initialized, and
        // getService throws ERR_MSG_PRI_URL_NULL if none has been.
        if (TextUtils.isEmpty(token)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_TOKEN_NULL);
        } else if (TextUtils.isEmpty(oldPwd)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_OLD_PWD_NULL);
        } else if (TextUtils.isEmpty(newPwd)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_NEW_PWD_NULL);
        }

        Call<ResultObj<House>> call = getPrivateService().updatePassword(oldPwd, newPwd, token);
        return new RequestCall<ResultObj<House>>().convert(
                new Convert<ResultObj<House>>(call));
    }

    /**
     * 初始化用户信息接口
     *
     * @param house       业主信息
     * @param privateUrl  私有云域名
     * @return RequestCall<ResultObj<HouseAndRoom>>
     */
    public static RequestCall<ResultObj<HouseAndRoom>> toBindPri(UpdateHouse house, String privateUrl) {
        // house is checked for null before any of its getters run, so the field checks below
        // cannot fail on a null object.
        if (TextUtils.isEmpty(privateUrl)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_PRI_URL_NULL);
        } else if (house == null) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_UPDATE_HOUSE_NULL);
        }

        // Form parts are keyed by the server's field names. The three required fields go in first,
        // and checkUpdateHouseParams then adds the optional ones.
        Map<String, RequestBody> params = new HashMap<>();

        // Each required field throws at the first missing value. The partly filled map is then
        // dropped, and nothing has been sent.
        if (TextUtils.isEmpty(house.getAccount())) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_MOBILE_NULL);
        } else {
            params.put("Account", HttpUtil.turn2RequestBody(house.getAccount()));
        }
        if (TextUtils.isEmpty(house.getPassword())) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_PWD_NULL);
        } else {
            params.put("Password", HttpUtil.turn2RequestBody(house.getPassword()));
        }
        if (TextUtils.isEmpty(house.getDefaultRoomId())) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_DEF_ROOM_NULL);
        } else {
            params.put("DefaultRoomId", HttpUtil.turn2RequestBody(house.getDefaultRoomId()));
        }

        // Any identity errors from checkUpdateHouseParams surface here, still before the host is
        // switched.
        checkUpdateHouseParams(house, params);

        // The switch happens only after every check has passed, so a rejected bind leaves the
        // earlier host in place.
        PrivateApiClient.getInstance().initServices(privateUrl);

        Call<ResultObj<HouseAndRoom>> call = getPrivateService().initialUpdate(params);
        return new RequestCall<ResultObj<HouseAndRoom>>().convert(
                new Convert<ResultObj<HouseAndRoom>>(call));
    }

    /**
     * Copies only the non-null optional fields into params, so fields left null on the UpdateHouse
     * are not sent. The test is for null, not emptiness, so an empty string is still sent. The
     * identity type and number are added only as a pair. toBindPri and updateUserInfo share this,
     * so a change here affects both.
     */
    private static void checkUpdateHouseParams(UpdateHouse house, Map<String, RequestBody> params) {
        if (house.getName() != null) {
            params.put("Name", HttpUtil.turn2RequestBody(house.getName()));
        }
        if (house.getGender() != null) {
            params.put("Gender", HttpUtil.turn2RequestBody(house.getGender()));
        }

        // 证件类型只接受 99、38、20、14、10
        if (house.getIdentityNo() != null && (house.getIdentityType() == 99 ||
                house.getIdentityType() == 38 ||
                house.getIdentityType() == 20 ||
                house.getIdentityType() == 14 ||
                house.getIdentityType() == 10)) {

            // The int type is turned to text by string concatenation; for example, 20 becomes
            // "20".
            params.put("IdentityType", HttpUtil.turn2RequestBody(house.getIdentityType() + ""));
            params.put("IdentityNo", HttpUtil.turn2RequestBody(house.getIdentityNo()));
        } else if ((house.getIdentityType() != 99 ||
                house.getIdentityType() != 38 ||
                house.getIdentityType() != 20 ||
                house.getIdentityType() != 14 ||
                house.getIdentityType() != 10) && house.getIdentityNo() != null) {
            // This branch is reached only when the first one failed. A non-null number here
            // therefore means the type is outside the accepted five; for example, type 15 with a
            // number throws IdentityType invalid.
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_IDENTITY_TYPE_INVALID);
        } else if ((house.getIdentityType() == 99 ||
                house.getIdentityType() == 38 ||
                house.getIdentityType() == 20 ||
                house.getIdentityType() == 14 ||
                house.getIdentityType() == 10) && house.getIdentityNo() == null) {
            // An accepted type with no number throws. A null number with an unlisted type matches
            // no branch, so neither identity field is sent.
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_IDENTITY_NUM_NULL);
        }
        if (house.getAddress() != null) {
            params.put("Address", HttpUtil.turn2RequestBody(house.getAddress()));
        }
        if (house.getMail() != null) {
            params.put("Mail", HttpUtil.turn2RequestBody(house.getMail()));
        }
        if (house.getQQ() != null) {
            params.put("QQ", HttpUtil.turn2RequestBody(house.getQQ()));
        }
        if (house.getBirthDay() != null) {
            params.put("BirthDay", HttpUtil.turn2RequestBody(house.getBirthDay()));
        }
        if (house.getNickName() != null) {
            params.put("NickName", HttpUtil.turn2RequestBody(house.getNickName()));
        }
    }

    /**
     * 更新个人信息
     * 与公有云的同名接口(PublicApi)不同的是 该接口只能使用私云的url
     *
     * @param house 待更新的信息
     * @param token token
     * @return RequestCall<ResultObj<House>>
     */
    public static RequestCall<ResultObj<House>> updateUserInfo(UpdateHouse house, String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_TOKEN_NULL);
        } else if (house == null) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_UPDATE_HOUSE_NULL);
        }

        Map<String, RequestBody> params = new HashMap<>();

        // Unlike toBindPri, no field is required here. Only the optional fields copied by
        // checkUpdateHouseParams are sent.
        checkUpdateHouseParams(house, params);

        // This runs before the token is added, because the token alone would make the map
        // non-empty and let an update with nothing to change go through.
        if (params.isEmpty()) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_UPDATE_HOUSE_PARAMS_NULL);
        }

        // This method sends the token as a lowercase "token" form part inside the map, not as a
        // separate argument.
        params.put("token", HttpUtil.turn2RequestBody(token));

        Call<ResultObj<House>> call = getPrivateService().update(params);
        return new RequestCall<ResultObj<House>>().convert(
                new Convert<ResultObj<House>>(call));
    }

    /**
     * 设置默认房间
     * 与公有云的同名接口(PublicApi)不同的是 该接口只能使用私云的url
     *
     * @param token         token
     * @param defaultRoomId 默认房间ID
     * @return RequestCall<ResultObj<House>>
     */
    public static RequestCall<ResultObj<House>> setDefRoom(String token, String defaultRoomId) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_TOKEN_NULL);
        } else if (TextUtils.isEmpty(defaultRoomId)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_ROOM_ID_NULL);
        }

        Map<String, RequestBody> params = new HashMap<>();

        // This goes to the same update endpoint as updateUserInfo, but only the token and
        // DefaultRoomId are sent.
        params.put("token", HttpUtil.turn2RequestBody(token));
        params.put("DefaultRoomId", HttpUtil.turn2RequestBody(defaultRoomId));

        Call<ResultObj<House>> call = getPrivateService().update(params);
        return new RequestCall<ResultObj<House>>().convert(
                new Convert<ResultObj<House>>(call));
    }

    /**
     * 获取已绑定的房屋
     * 与公有云的同名接口(PublicApi)不同的是 该接口只能使用私云的url
     * @param token         token
     * @return RequestCall<ResultList<PriRoomView>>
     */
    public static RequestCall<ResultList<PriRoomView>> getRoomList(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_TOKEN_NULL);
        }
        // Goes to the host set by the last initServices; getService throws if there is none.
        Call<ResultList<PriRoomView>> call = getPrivateService().getUserRoom(token);
        return new RequestCall<ResultList<PriRoomView>>().convert(
                new Convert<ResultList<PriRoomView>>(call));
    }

    /**
     * 检查token是否有效
     *
     * @param token         token
     * @return RequestCall<Result>
     */
    public static RequestCall<Result> checkToken(String token) {
        // The token is not checked here. The third-account request is sent with the call type, and
        // its Result is returned without reading any data.
        Call<Result> call = getPrivateService().getMyThirdAccount(token, THIRD_ACCOUNT_CALL);
        return new RequestCall<Result>().convert(
                new Convert<Result>(call));
    }

    /**
     * 同步获取第三方账号配置，若为云对讲配置则初始化 CloudCallService 并返回true
     *
     * @param token token
     * @return 是否已初始化云对讲配置
     */
    public static boolean getSubSystemConfig(String token, int deviceType) {
        // Unlike the other methods, this one runs the request itself with execute(), so it blocks
        // the calling thread until the server answers or an IOException occurs.
        if (TextUtils.isEmpty(token)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_TOKEN_NULL);
        }

        Call<ResultList<HouseThirdAccount>> call = getPrivateService().getMyThirdAccountList(token, deviceType);
        try {
            Response<ResultList<HouseThirdAccount>> response = call.execute();
            // A non-successful HTTP status, or a result whose state is false, returns false
            // without throwing.
            if (response.isSuccessful()) {
                ResultList<HouseThirdAccount> result = response.body();
                if (result.isState()) {
                    // An empty list returns false. Only the first entry is looked at, so a
                    // call-type account later in the list is never used.
                    if (result.getData().isEmpty()) {
                        return false;
                    }
                    HouseThirdAccount account = result.getData().get(0);
                    if (account.getThirdType() != THIRD_ACCOUNT_CALL) {
                        return false;
                    }
                    try {
                        // Class.forName checks at run time that the cloud-call class is present.
                        // If it is missing, the method throws CLOUD_CALL_NOT_FOUND instead of
                        // returning false.
                        Class.forName("com.brirolor.call.CloudCallService");
                        // Hands the first account's JSON to CloudCallService; true is returned
                        // only after this call completes.
                        CloudCallService.initConfig(account.getAccountJson());

                        return true;
                    } catch (ClassNotFoundException e) {
                        throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_CLOUD_CALL_NOT_FOUND);
                    }
                }
            }
            return false;
        } catch (IOException e) {
            // Network failures are wrapped with the IOException as cause, so the code stays at its
            // default of 0.
            throw new TcException(e);
        }
    }

    /**
     * Checks token, door and message in that order. A missing doorId throws with ERROR_NULL but no
     * message. The message is sent to publish exactly as given.
     */
    private static RequestCall<Result> toPublishMsg(String doorId, String publishMsg, String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_TOKEN_NULL);
        } else if (TextUtils.isEmpty(doorId)) {
            throw new TcException(TcException.ERROR_NULL);
        } else if (TextUtils.isEmpty(publishMsg)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_PUBLISH_MSG_NULL);
        }
        Call<Result> call = getPrivateService().publish(doorId, publishMsg, token);
        return new RequestCall<Result>().convert(new Convert<Result>(call));
    }

    /**
     * 开门（住户开门）
     */
    public static RequestCall<Result> toUnlock(String doorId, String userId, String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_TOKEN_NULL);
        } else if (TextUtils.isEmpty(doorId)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_DOOR_ID_NULL);
        } else if (TextUtils.isEmpty(userId)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_USER_ID_NULL);
        }

        // The unlock message is built from userId by PublishMsgUtil and sent through the same
        // publish endpoint that toPublishMsg uses.
        String publishMsg = PublishMsgUtil.getUnlockMsg(userId);
        Call<Result> call = getPrivateService().publish(doorId, publishMsg, token);
        return new RequestCall<Result>().convert(new Convert<Result>(call));
    }

    /**
     * 获取子系统列表 返回 SubSystemModel
     */
    public static RequestCall<ResultList<SubSystemModel>> getSubSystemList() {
        // Needs no token, but it still uses the shared service, so a private host must already be
        // initialized.
        Call<ResultList<SubSystemModel>> call = getPrivateService().getSubSystems();
        return new RequestCall<ResultList<SubSystemModel>>().convert(new Convert<ResultList<SubSystemModel>>(call));
    }

    /**
     * 获取更新版本 返回泛型为 UpdateAppInfo
     * @param packageName 包名
     */
    public static RequestCall<ResultObj<UpdateAppInfo>> getLatestVersion(String packageName) {
        // packageName is not checked; it goes to the request exactly as given.
        Call<ResultObj<UpdateAppInfo>> call = getPrivateService().getLatestVersion(packageName);
        return new RequestCall<ResultObj<UpdateAppInfo>>().convert(new Convert<ResultObj<UpdateAppInfo>>(call));
    }

    /**
     * 推送绑定
     */
    public static RequestCall<Result> bindJPush(String token, String regsId) {
        // Checks token, then the push registration id; each missing value throws with its own
        // message.
        if (TextUtils.isEmpty(token)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_TOKEN_NULL);
        } else if (TextUtils.isEmpty(regsId)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_PUSH_ID_NULL);
        }

        Call<Result> call = getPrivateService().bindJPush(token, regsId);
        return new RequestCall<Result>().convert(new Convert<Result>(call));
    }

    /**
     * 从私有云获取小区列表
     */
    public static RequestCall<ResultList<MyCommunity>> getUserCommunities(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(TcException.ERROR_NULL, TcException.ERR_MSG_TOKEN_NULL);
        }

        // Goes to the host set by the last initServices, like the other token-based calls.
        Call<ResultList<MyCommunity>> call = getPrivateService().getMyCommunity(token);
        return new RequestCall<ResultList<MyCommunity>>().convert(new Convert<ResultList<MyCommunity>>(call));
    }

    /**
     * Every request in this class goes through here. When no private URL has been set, it throws
     * TcException with ERR_MSG_PRI_URL_NULL.
     */
    private static PrivateService getPrivateService() {
        return PrivateApiClient.getInstance().getService();
    }

}
