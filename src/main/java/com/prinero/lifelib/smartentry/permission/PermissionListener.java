package com.prinero.lifelib.smartentry.permission;

import java.util.List;

/**
 * Results of a permission request. msg is often empty, since PermissionUtil passes "" on most
 * paths.
 */
public interface PermissionListener {
    /**
     * 有权限了
     */
    void onGranted();

    /**
     * 无权限
     *
     * @param deniedList
     */
    void onDenied(List<String> deniedList, String msg);

    /**
     * 永久无权限
     *
     * @param deniedList
     */
    void onForeverDenied(List<String> deniedList, String msg);

    /**
     * 设置权限
     *
     * @param msg
     */
    void onSetPermission(String msg);
}
