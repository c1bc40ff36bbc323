/*
 * Guards SignUpActivity.update() behind the READ_CONTACTS permission. If the permission is already
 * held it runs update() at once; otherwise it requests the permission with code 0. When that
 * result arrives, it runs update() if PermissionUtils verifies the grants, or showRecordDenied()
 * if not, and it ignores other request codes.
 */
package com.fenritor.app.pmc.exercise.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SignUpActivityPermissionsDispatcher {
  private static final int REQUEST_UPDATE = 0;

  private static final String[] PERMISSION_UPDATE = new String[] {"android.permission.READ_CONTACTS"};

  private SignUpActivityPermissionsDispatcher() {
  }

  static void updateWithPermissionCheck(SignUpActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_UPDATE)) {
      target.update();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_UPDATE, REQUEST_UPDATE);
    }
  }

  static void onRequestPermissionsResult(SignUpActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_UPDATE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.update();
        } else {
          target.showRecordDenied();
        }
        break;
      default:
        break;
    }
  }
}
