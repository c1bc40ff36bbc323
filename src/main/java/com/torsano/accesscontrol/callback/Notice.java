package com.torsano.accesscontrol.callback;

/**
 * Outcome of one door-open attempt, broadcast to the app in the "noticeType" extra.
 */
public enum Notice {
    SUCCESS,
    TRIGGER,
    BLE_ERROR,
    NO_OPEN_DEVICE,
    UNAUTHORIZED,
    LOSE_UNAUTHORIZED,
    LOSE_AREA_UNMATCHED,
    EMPTY_CONFIG,
    NO_LOGIN,
    NO_HOUSE,
    OPERATE_OVERTIME,
    PLEASE_RETRY_AFTER_NEAR_THE_DOOR,
    BE_TOO_FAR_AWAY
}
