/*
 * Implements every PermissionListener callback as an empty method, so a caller can subclass it and
 * override only the callbacks it needs.
 */
package com.prinero.lifelib.smartentry.permission;

import java.util.List;

public class PermissionQuestListener implements PermissionListener {

    @Override
    public void onGranted() {

    }

    @Override
    public void onDenied(List<String> deniedList, String msg) {

    }

    @Override
    public void onForeverDenied(List<String> deniedList, String msg) {

    }

    @Override
    public void onSetPermission(String msg) {

    }
}
