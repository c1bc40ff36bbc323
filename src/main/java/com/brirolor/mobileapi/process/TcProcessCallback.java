/*
 * Callback contract for the module processes. Integer constants are grouped by stage (generic
 * HTTP, login, module init, unlock), and results arrive through one success/error pair for module
 * start-up and another for unlocking.
 */
package com.brirolor.mobileapi.process;

public interface TcProcessCallback {

    int CODE_HTTP_REQUEST_ERROR = 0;    //http请求错误
    int CODE_HTTP_RESPONSE_ERROR = 1; //返回错误

    int CODE_CACHE_NO_ACCOUNT = 10;
    int CODE_LOGIN_ERROR = 11;
    int CODE_PRI_URL_NULL = 12;

    // 模块初始化
    int CODE_MODULE_INIT_NO_URL_RESPONSE = 20;
    /**
     * Module-init codes run from 20 to 26; TcModuleInitProcess raises 20, 21 and 23–26 at the step
     * where it stops.
     */
    int CODE_MODULE_INIT_SE_NO_URL_RESPONSE = 21;
    int CODE_MODULE_INIT_CP_NO_URL_RESPONSE = 22;
    int CODE_MODULE_INIT_NO_COMMUNITY_INFO = 23;
    int CODE_MODULE_INIT_GET_COMMUNITY_INFO_FAIL = 24;
    int CODE_MODULE_INIT_GET_2K3K_DOORS_FAIL = 25;
    int CODE_MODULE_INIT_GET_U9_DOORS_FAIL = 26;

    // 开门
    int CODE_UNLOCK_OTHER_OFFLINE = 1;
    int CODE_UNLOCK_MSG_UNREACHABLE = 2;
    int CODE_UNLOCK_SEND_TIMEOUT = 3;
    int CODE_UNLOCK_OTHER_VERSION_NOT_SUPPORTED = 4;
    int CODE_UNLOCK_LAST_DATA_TIMEOUT = 5;
    int CODE_UNLOCK_TCP_DISCONNECT = 6;
    int CODE_UNLOCK_DATA_NULL = 7;
    int CODE_UNLOCK_CONNENT_ERROR = 8;
    int CODE_UNLOCK_DATA_TOO_LONG = 9;
    int CODE_UNLOCK_OTHER_NOT_EXIST = 11;
    int CODE_UNLOCK_FAIL = 30;


    /**
     * Called once the chain reaches its last step, including when that step finds no doors.
     */
    void onSuccessful();

    void onError(int errorCode, String errorMsg);

    // 开门
    void onUnlockSuccessful();

    void onUnlockFail(int errorCode, String errorMsg);

}
