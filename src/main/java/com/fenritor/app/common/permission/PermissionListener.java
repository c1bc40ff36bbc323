/*
 * Callbacks reporting a permission request's outcome: granted, denied, permanently denied, or the
 * user choosing to open settings.
 */
package com.fenritor.app.common.permission;

import java.util.List;

public interface PermissionListener {
    //允许权限时的回调
    void onGranted();

    //拒绝权限时的回调
    void onDenied(List<String> permission, String request);

    //禁止权限时的回调
    void onForeverDenied(List<String> permission, String request);

    //点击去设置权限的回调
    void onSetPermission(String request);
}
