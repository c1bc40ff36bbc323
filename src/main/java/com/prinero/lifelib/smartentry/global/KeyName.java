/*
 * Defines string keys for Intent extras; TcService puts IS_LOGOUT on the login intent.
 */
package com.prinero.lifelib.smartentry.global;

public class KeyName {
    public static final String UPDATE_INFO = "update_info";
    /**
     * IS_FORGOT and TYPE share the key "type", so one Intent can carry only one of them.
     */
    public static final String IS_FORGOT = "type";
    public static final String IS_UNLOCK = "is_unlock";
    public static final String IS_LOGOUT = "is_logout";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String PRI_URL = "pri_url";
    public static final String ID = "id";
}
