/*
 * Runs a permission request in two stages: an explanation dialog from Policy, then the system
 * request through RxPermissions for the names in commonPermission, with results sent to the
 * PermissionListener. showDialog lists camera and storage entries that are not yet granted, and
 * calls onGranted at once when none is missing. Agreeing starts requestPermission. A permission
 * denied with "don't ask again" opens an EmpowerDialog that leads to settings under
 * SET_REQUEST_CODE. mContext must be an Activity, since it is cast for RxPermissions and
 * EmpowerDialog.
 */
package com.prinero.lifelib.smartentry.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.prinero.lifelib.smartentry.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtil {
    private final int SET_REQUEST_CODE = 226;
    private final Context mContext;

    final PermissionListener mListener;

    public PermissionUtil(Context context, PermissionListener listener) {
        mContext = context;
        mListener = listener;

    }

    /**
     * Public and replaceable through setPermissionArr; it decides what requestPermission asks for,
     * what setBackJudge checks and which list every callback receives.
     */
    public String[] commonPermission = new String[]{//基本权限
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public void setPermissionArr(String[] permissionArr) {
        commonPermission = permissionArr;
    }

    public void showDialog() {
        ArrayList<PermissionPolicy> listRequest = new ArrayList<>();
        PermissionPolicy permissionPolicy = new PermissionPolicy();
        permissionPolicy.setPermission(Manifest.permission.CAMERA);
        permissionPolicy.setTitle("1.相机权限:");
        permissionPolicy.setDes("报事报修、更新头像等功能使用。");
        permissionPolicy.setIcon(R.drawable.icon_camera_permission);
        permissionPolicy.setRequest(true);


        PermissionPolicy permissionPolicy1 = new PermissionPolicy();
        permissionPolicy1.setPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionPolicy1.setTitle("2:读写文件权限");
        permissionPolicy1.setDes("报事报修、更新头像等功能使用。");
        permissionPolicy1.setIcon(R.drawable.icon_storage);
        permissionPolicy1.setRequest(true);

        // READ_EXTERNAL_STORAGE is not checked on its own; it is grouped into permissionPolicy1,
        // which is added only when WRITE is missing.
        if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.CAMERA)) {
            listRequest.add(permissionPolicy);
        }
        if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            listRequest.add(permissionPolicy1);
        }

        if (listRequest.size() == 0) {
            if (mListener != null)
                mListener.onGranted();
        } else {
            showPermissionDialog(listRequest);
        }
    }

    /**
     * Skips the local granted check; Policy still filters the list and may call policyAgreeClick
     * without showing anything.
     */
    public void showDialog(ArrayList<PermissionPolicy> list) {
        showPermissionDialog(list);

    }

    private void showPermissionDialog(ArrayList<PermissionPolicy> listRequest) {

        Policy.getInstance().showPermissionDesDialog(mContext, listRequest, true, new Policy.PolicyClick() {
            @Override
            public void policyCancelClick() {
                // Cancelling the explanation reports the whole commonPermission array as denied,
                // not just the missing entries.
                if (mListener != null)
                    mListener.onDenied(Arrays.asList(commonPermission), "");
            }

            @Override
            public void policyAgreeClick() {
                requestPermission();
            }
        });

    }

    private void requestPermission() {
        // Shared across emissions: requestEach emits one result per requested name, and this list
        // collects the granted ones.
        List<String> permissionsGranted = new ArrayList<>();
        RxPermissions rxPermission = new RxPermissions((Activity) mContext);
        // Errors from the stream are only printed; no listener callback runs for them.
        rxPermission.requestEach(commonPermission)
                .subscribe(permission -> {
                    if (permission.granted) {
                        permissionsGranted.add(permission.name);
                        // onGranted fires only when the granted names match commonPermission
                        // element by element in order. For example, with {CAMERA, READ, WRITE} all
                        // granted, the third emission makes them equal; any denial keeps them
                        // unequal for good.
                        if (mListener != null && Arrays.equals(permissionsGranted.toArray(), commonPermission)) {
                            mListener.onGranted();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，但没有选中“以后不再询问”
                        Log.d("PermissionUtil", permission.name + " is denied. More info should be provided.");
                        // Each denied name of this kind triggers its own onDenied call with the
                        // full array.
                        if (mListener != null)
                            mListener.onDenied(Arrays.asList(commonPermission), "");
                    } else {
                        //用户拒绝了该权限，并且选择了“以后不再询问”
                        StringBuilder permissionDes = new StringBuilder();
                        // Labels come from the denied entry only, not the whole commonPermission
                        // array. WRITE_EXTERNAL_STORAGE has no case of its own, and the READ case
                        // covers storage.
                        for (String permissionName : new String[]{permission.name}) {
                            switch (permissionName) {
                                case Manifest.permission.ACCESS_FINE_LOCATION:
                                    permissionDes.append("定位、");
                                    break;
                                case Manifest.permission.CAMERA:
                                    permissionDes.append("相机、");
                                    break;
                                case Manifest.permission.READ_PHONE_STATE:
                                    permissionDes.append("设备信息、");
                                    break;
                                case Manifest.permission.READ_EXTERNAL_STORAGE:
                                    permissionDes.append("读写文件、");
                                    break;
                            }
                        }
                        // Removes the trailing separator: a forever-denied CAMERA gives "相机、",
                        // which becomes "相机". A name without a case leaves the builder empty, so
                        // the generic "相关" is used.
                        if (permissionDes.length() > 0) {
                            permissionDes.delete(permissionDes.length() - 1, permissionDes.length());
                        } else {
                            permissionDes.append("相关");
                        }
                        // A new EmpowerDialog is made per forever-denied emission, so its
                        // one-dialog guard does not span separate denials.
                        EmpowerDialog empowerDialog = new EmpowerDialog();
                        String msg = String.format("您已拒绝使用%s权限，如需使用该功能，请点击设置在权限管理界面打开相应权限", permissionDes);
                        // Launches settings with SET_REQUEST_CODE. Cancel maps to onForeverDenied
                        // and the settings button to onSetPermission, both with an empty message.
                        empowerDialog.show(mContext, msg, SET_REQUEST_CODE, new EmpowerDialog.DialogOnClickListener() {
                            @Override
                            public void cancel() {
                                if (mListener != null)
                                    mListener.onForeverDenied(Arrays.asList(commonPermission), "");
                            }

                            @Override
                            public void onSetClick() {
                                if (mListener != null)
                                    mListener.onSetPermission("");
                            }
                        });
                    }
                }, Throwable::printStackTrace);
    }

    public void setBackJudge() {
        // Does not prompt: calls onDenied with a fixed message if any name in commonPermission is
        // missing, otherwise onGranted.
        if (!Policy.getInstance().hasPermission(mContext, commonPermission)) {
            if (mListener != null)
                mListener.onDenied(Arrays.asList(commonPermission), "权限还没有打开");
        } else {
            if (mListener != null)
                mListener.onGranted();
        }

    }

    /**
     * Returns the code passed to the settings launch in requestPermission.
     */
    public int getRequest() {
        return SET_REQUEST_CODE;
    }
}
