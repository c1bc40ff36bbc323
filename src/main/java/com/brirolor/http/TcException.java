/*
 * An unchecked exception that carries an int code next to the usual message and cause. The API
 * classes throw it to reject bad arguments or a missing setup before any request is built. A
 * thrower pairs a code constant with a message constant, as in new TcException(ERROR_NULL,
 * ERR_MSG_TOKEN_NULL). Because it extends RuntimeException, callers are not forced to catch it, so
 * it surfaces wherever validation fails.
 */
package com.brirolor.http;

public class TcException extends RuntimeException {
    /**
     * These small codes sort failures into kinds. The argument checks in the API classes pass
     * ERROR_NULL, including for the invalid identity type and the missing cloud-call library.
     */
    public static final int ERROR_UNKNOW = -1;
    public static final int ERROR_NULL = 0;
    public static final int ERROR_CONNECT = 1;
    public static final int ERROR_FORMAT = 2;

    /**
     * The message constants are plain strings. No constructor ties a message to a code, so the
     * thrower must choose both, and getMessage returns exactly the string that was passed.
     */
    public static final String ERR_MSG_ACCOUNT_MALFPRMED = "Account is malformed!";

    public static final String ERR_MSG_MOBILE_MALFPRMED = "Parameters 'mobile' is malformed!";
    public static final String ERR_MSG_MOBILE_NULL = "Account/Mobile is null!";
    public static final String ERR_MSG_PWD_NULL = "Pwd is null!";
    public static final String ERR_MSG_SMS_CODE_NULL = "VerificationCode is null!";
    public static final String ERR_MSG_USER_ID_NULL = "UserId is null!";
    public static final String ERR_MSG_AREA_ID_NULL = "AreaId is null!";
    public static final String ERR_MSG_COMMUNITY_ID_NULL = "CommunityId is null!";
    public static final String ERR_MSG_COMMUNITY_STRUCT_ID_NULL = "CommunityStructId is null!";
    public static final String ERR_MSG_ROOM_ID_NULL = "RoomId is null!";
    public static final String ERR_MSG_NEW_PWD_NULL = "NewPwd is null!";
    public static final String ERR_MSG_OLD_PWD_NULL = "OldPwd is null!";
    public static final String ERR_MSG_TOKEN_NULL = "Token is null!";
    public static final String ERR_MSG_PRI_URL_NULL = "PrivateUrl is null!";
    public static final String ERR_MSG_DOOR_ID_NULL = "DoorId is null!";
    public static final String ERR_MSG_MAP_TOKEN_NULL = "ParamsMap does not contain Token!";

    public static final String ERR_MSG_MAP_NULL = "ParamsMap is null!";
    public static final String ERR_MSG_UPDATE_HOUSE_NULL = "UpdateHouse is null!";
    public static final String ERR_MSG_DEF_ROOM_NULL = "DefaultRoomId is null!";

    public static final String ERR_MSG_IDENTITY_TYPE_INVALID = "IdentityType is invalid!";
    public static final String ERR_MSG_IDENTITY_NUM_NULL = "IdentityNo is null!";

    public static final String ERR_MSG_UPDATE_HOUSE_PARAMS_NULL = "The number of UpdateHouse's params is 0!";
    public static final String ERR_MSG_HTTP_CLIENT_NULL = "HttpClient is null!";
    public static final String ERR_MSG_PUBLIC_SERVICE_NULL = "PublicService is null!";
    public static final String ERR_MSG_SMART_ENTRY_URL_NULL = "SmartEntryUrl is null!";
    public static final String ERR_MSG_SMART_ENTRY_2k3k_URL_NULL = "SmartEntry2k3kUrl is null!";
    public static final String ERR_MSG_SMART_ENTRY_SERVICE_NULL = "SmartEntryService is null!";
    public static final String ERR_MSG_SMART_ENTRY_2k3k_SERVICE_NULL = "SmartEntry2k3kService is null!";
    public static final String ERR_MSG_CLOUD_CALL_CONFIG_NULL = "CloudCall config is null!";
    public static final String ERR_MSG_CLOUD_CALL_NOT_FOUND = "Can't found the CloudCall library!";
    public static final String ERR_MSG_AFFICHE_ID_NULL = "AfficheId is null!";
    public static final String ERR_MSG_PUSH_ID_NULL = "PushId is null!";
    public static final String ERR_MSG_PUBLISH_MSG_NULL = "PublishMsg is null!";
    public static final String ERR_MSG_PARENT_ID_NULL = "ParentId is null!";
    public static final String ERR_MSG_PARAM_NULL = "Param is null!";

    /**
     * The response codes and their messages sit in one group, but each pair still has to be chosen
     * together by whoever throws.
     */
    public static final int ERROR_RESPONSE_FAIL = 70000;
    public static final String ERR_MSG_RESPONSE_NULL = "Response is null!";
    public static final String ERR_MSG_RESPONSE_BODY_NULL = "Response's body is null!";
    public static final int ERROR_RESPONSE_NULL = 70001;
    public static final int ERROR_RESPONSE_BODY_NULL = 70002;

    /**
     * This defaults to 0, which equals ERROR_NULL. An exception built without a code (no-argument,
     * message-only or cause-only) therefore returns the same getCode value as an argument-null
     * failure.
     */
    private int code = 0;

    public TcException() {
    }

    /**
     * Only the code is set here, so getMessage returns null unless a message comes from elsewhere.
     */
    public TcException(int code) {
        this.code = code;
    }

    public TcException(String message) {
        super(message);
    }

    public TcException(int code, String message) {
        super(message);
        this.code = code;
    }

    public TcException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * RuntimeException(cause) sets the message to cause.toString(), while the code stays 0. The
     * wrapped IOException in PrivateApi.getSubSystemConfig reaches callers this way.
     */
    public TcException(Throwable cause) {
        super(cause);
    }

    public int getCode() {
        return code;
    }
}
