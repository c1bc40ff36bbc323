/*
 * Static front for the resident app. The first half talks to SmartEntryService through
 * SmartEntryClient, and the second half talks to Entry2k3kService through Entry2k3kClient; each
 * needs its own init call. Every request method first checks its string arguments with
 * TextUtils.isEmpty and throws TcException on null or empty. It then fetches the service, builds
 * the Retrofit Call and returns it wrapped as a Convert inside a RequestCall. Because the checks
 * come first, bad arguments are reported before a missing init is.
 */
package com.brirolor.smartentry.api;

import android.text.TextUtils;

import com.brirolor.http.Convert;
import com.brirolor.http.DataPacket;
import com.brirolor.http.RequestCall;
import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.http.TcException;
import com.brirolor.smartentry.entity.AfficheContentView;
import com.brirolor.smartentry.entity.AfficheReleaseView;
import com.brirolor.smartentry.entity.Equipment_2k3k;
import com.brirolor.smartentry.entity.Equipment_Mobile;
import com.brirolor.smartentry.entity.OpenDoorLog;

import retrofit2.Call;

public class SmartEntryApi {
    /**
     * 小区类型
     */
    public static final int COMMUNITY_TYPE_UNKNOWN = 0;
    public static final int COMMUNITY_TYPE_2K = 1;
    public static final int COMMUNITY_TYPE_3K = 2;
    public static final int COMMUNITY_TYPE_U9 = 3;

    /**
     * Configures only the SmartEntryService client; the 2k/3k calls below also need init2k3k.
     */
    public static void init(String url) {
        SmartEntryClient.getInstance().init(url);
    }

    /**
     * 查询设备
     *
     * @param token 住户token
     */
    public static RequestCall<ResultList<Equipment_Mobile>> getEquipmentList(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }

        // Queries the resident SearchEquipment endpoint, which shares its name with the guard
        // API's but sits under /Api/MobileApi.
        Call<ResultList<Equipment_Mobile>> call = getSEService().searchEquipment(token);
        RequestCall<ResultList<Equipment_Mobile>> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    /**
     * 查询公告列表内容
     *
     * @param token    token
     */
    public static RequestCall<ResultList<AfficheReleaseView>> getAfficheList(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }
        Call<ResultList<AfficheReleaseView>> call = getSEService().getAfficheContent(token);
        RequestCall<ResultList<AfficheReleaseView>> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    /**
     * 查询公告
     *
     * @param token    token
     * @param ACID     公告编号
     */
    public static RequestCall<ResultObj<AfficheContentView>> getAffiche(String token, String ACID) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }
        // Both token and announcement ID are required. The token is checked first, so when both
        // are empty the message is about the token.
        if (TextUtils.isEmpty(ACID)) {
            throw new TcException(0, "AfficheId is null!");
        }
        Call<ResultObj<AfficheContentView>> call = getSEService().getAfficheContentDetail(token, ACID);
        RequestCall<ResultObj<AfficheContentView>> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    /**
     * 随机密码开门
     *
     * @param token    token
     */
    public static RequestCall<ResultObj<String>> getRandomUnlockPwd(String token) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }
        // Posts the token as a form field and expects a single string back.
        Call<ResultObj<String>> call = getSEService().generateVisitPassword(token);
        RequestCall<ResultObj<String>> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    /**
     * 查询开门记录日志
     *
     * @param token    token
     * @param pageIndex   分页页码（第几页）
     * @param pageSize   每页条数
     */
    public static RequestCall<ResultObj<DataPacket<OpenDoorLog>>> getUnlockLog(String token, int pageIndex, int pageSize) {
        if (TextUtils.isEmpty(token)) {
            throw new TcException(0, "Token is null!");
        }
        // pageIndex and pageSize are boxed to Integer and sent unchanged as query parameters. No
        // range check is made, so the numbering base and limits are whatever the server accepts.
        Call<ResultObj<DataPacket<OpenDoorLog>>> call = getSEService().searchOpenDoorLog(token, pageIndex, pageSize);
        RequestCall<ResultObj<DataPacket<OpenDoorLog>>> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    /**
     * Throws TcException until init has been called.
     */
    private static SmartEntryService getSEService() {
        return SmartEntryClient.getInstance().getService();
    }

    /****************************************** 2k/3k **********************************************************/

    public static void init2k3k(String url) {
        // Sets up the separate 2k/3k client, which reuses the given URL's host but forces port
        // 4004.
        Entry2k3kClient.getInstance().init(url);
    }

    /**
     * 查询设备
     *
     * @param cardNo 刷卡token
     * @param coId   小区ID
     */
    public static RequestCall<ResultList<Equipment_2k3k>> get2k3kEquipments(String cardNo, String coId) {
        if (TextUtils.isEmpty(cardNo)) {
            throw new TcException(0, "Token is null!");
        }
        if (TextUtils.isEmpty(coId)) {
            throw new TcException(0, "CommunityId is null!");
        }

        // The card number goes out as the token query parameter and coId as the community ID.
        Call<ResultList<Equipment_2k3k>> call = get2k3kService().getEquipments(cardNo, coId);
        RequestCall<ResultList<Equipment_2k3k>> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    /**
     * 远程开门
     *
     * @param cardNo 刷卡token
     * @param coId   小区ID
     * @param eqId   设备ID
     */
    public static RequestCall<ResultObj<Boolean>> toUnlock2k3k(String cardNo, String coId, String eqId) {
        // All three IDs must be non-empty. They are checked in the order card number, community,
        // door, and the first failure throws.
        if (TextUtils.isEmpty(cardNo)) {
            throw new TcException(0, "Token is null!");
        }
        if (TextUtils.isEmpty(coId)) {
            throw new TcException(0, "CommunityId is null!");
        }
        if (TextUtils.isEmpty(eqId)) {
            throw new TcException(0, "DoorId is null!");
        }

        Call<ResultObj<Boolean>> call = get2k3kService().unlockEquipment(cardNo, coId, eqId);
        RequestCall<ResultObj<Boolean>> requestCall = new RequestCall<>();
        return requestCall.convert(new Convert<>(call));
    }

    /**
     * Throws TcException if init2k3k was never called, even when init was.
     */
    private static Entry2k3kService get2k3kService() {
        return Entry2k3kClient.getInstance().getService();
    }
}
