/*
 * Implements all four PermissionListener callbacks as empty methods, so that callers can subclass
 * it and override only the outcomes they need.
 */
package com.fenritor.app.common.permission;

import java.util.List;

public class PermissionQuestListener implements PermissionListener {


    @Override
    public void onGranted() {

    }

    @Override
    public void onDenied(List<String> permission, String request) {

    }

    @Override
    public void onForeverDenied(List<String> permission, String request) {

    }

    @Override
    public void onSetPermission(String request) {

    }
}
