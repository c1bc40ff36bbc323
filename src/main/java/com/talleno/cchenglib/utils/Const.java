/*
 * Short constants coding a user's relation to a house, covering owner, family member,
 * pre-authenticated and SMS-verifying renters and family, admin, staff and police roles.
 */
package com.talleno.cchenglib.utils;

/**
 * Codes 1 to 9 and 12 to 15 are defined; 10 and 11 are not, and 99 stands apart from the sequence.
 */
public class Const {
    /**
     * 无权限
     */
    public static final short AUTH_MYHOUSE_IS_TENANT = 1;

    /**
     * 产权人
     */
    public static final short AUTH_MYHOUSE_IS_OWNER = 2;

    /**
     * 家庭成员
     */
    public static final short AUTH_MYHOUSE_IS_FAMILY = 3;

    /**
     * 预认证租户
     */
    public static final short AUTH_MYHOUSE_IS_PRED_RENTER = 4;

    /**
     * 预认证家庭成员
     */
    public static final short AUTH_MYHOUSE_IS_PRED_FAMILY = 5;

    /**
     * 租户正在验证手机
     */
    public static final short AUTH_MYHOUSE_IS_RENTER_GET_SMS = 6;

    /**
     * 家庭成员正在验证手机
     */
    public static final short AUTH_MYHOUSE_IS_FAMILY_GET_SMS = 7;

    /**
     * 租户需要二次验证
     */
    public static final short AUTH_MYHOUSE_IS_RENTER_AUTH_WITH_SMS = 8;

    /**
     * 家庭成员需要二次验证
     */
    public static final short AUTH_MYHOUSE_IS_FAMILY_AUTH_WITH_SMS = 9;

    /**
     * 管理员
     */
    public static final short AUTH_MYHOUSE_IS_ADMIN = 12;

    /**
     * 员工
     */
    public static final short AUTH_MYHOUSE_IS_STAFF = 13;

    /**
     * 租户警员
     */
    public static final short AUTH_MYHOUSE_IS_POLICE_RENDER = 14;

    /**
     * 家庭警员
     */
    public static final short AUTH_MYHOUSE_IS_POLICE_FAMILY = 15;

    /**
     * 表示使用老的授权方式
     */
    public static final short AUTH_MYHOUSE_IS_OLD_PHONE = 99;

}
