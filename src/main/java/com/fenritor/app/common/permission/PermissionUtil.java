/*
 * Explains permissions in a dialog, requests them at runtime through RxPermissions, and reports
 * the outcome to a PermissionListener. showDialog builds rows for camera and storage when they are
 * not yet held. If nothing is missing, it reports granted at once; otherwise the Policy dialog
 * appears, and agreeing runs requestPermission over every entry of commonPermission. The array set
 * through setPermissionArr is what gets requested and what the callbacks receive, while the
 * default dialog describes only camera and storage. After the user returns from the settings
 * screen, setBackJudge checks the permissions again.
 */
package com.fenritor.app.common.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.dialog.EmpowerDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtil {

    private final Context mContext;
    /**
     * Request code handed to EmpowerDialog and exposed through getRequest, so that the caller can
     * match the result when returning from settings.
     */
    private final int SET_REQUEST_CODE = 0xe2;

    /**
     * Receives the outcomes; showDialog, the dialog's cancel path and setBackJudge check it for
     * null before calling.
     */
    final PermissionListener mListener;
    //默认权限
    public String[] commonPermission = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public PermissionUtil(Context context, PermissionListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * @param commonPermission
     * @return void
     * @description 动态设置权限, 依赖该方法的，可以进行重写
     */
    public void setPermissionArr(String[] commonPermission) {
        // Stores the caller's array by reference. It decides what requestPermission asks for, the
        // lists passed to the callbacks, the order-sensitive grant check and the check in
        // setBackJudge.
        this.commonPermission = commonPermission;
    }

    /**
     * @return void
     * @description 显示默认权限列表
     */
    public void showDialog() {
        ArrayList<PermissionPolicy> list = new ArrayList<>();
        PermissionPolicy policy1 = new PermissionPolicy();
        policy1.setPermission(Manifest.permission.CAMERA);
        policy1.setTitle("相机权限");
        policy1.setDes("报事报修、更新头像等功能使用");
        policy1.setIcon(R.mipmap.icon_camera_permission);
        policy1.setRequest(true);

        PermissionPolicy policy2 = new PermissionPolicy();
        // Read and write storage are grouped into one dialog row.
        policy2.setPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        policy2.setTitle("读写文件权限");
        policy2.setDes("报事报修、更新头像等功能使用");
        policy2.setIcon(R.mipmap.icon_storage);
        policy2.setRequest(true);

        if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.CAMERA)) {
            list.add(policy1);
        }
        // Only the write permission decides whether the storage row is added, so holding write
        // without read leaves that row out.
        if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            list.add(policy2);
        }
        // Example: if camera and write are both held, the list is empty, so no dialog is shown and
        // onGranted fires without any system request.
        if (list.size() == 0) {
            if (mListener != null)
                mListener.onGranted();
        } else {
            showPermissionDialog(list);
        }
    }

    /**
     * @param list
     * @return void
     * @description 自定义显示权限列表
     */
    public void showDialog(ArrayList<PermissionPolicy> list) {
        // Shows the caller's list as given, without checking which permissions are already held.
        showPermissionDialog(list);
    }

    /**
     * @description 显示权限列表
     */
    private void showPermissionDialog(ArrayList<PermissionPolicy> list) {
        // Cancel reports denial of the whole commonPermission with an empty reason; agree moves on
        // to the system request.
        Policy.getInstance().showPermissionDesDialog(mContext, list, true, new Policy.PolicyClick() {
            @Override
            public void policyCancelClick() {
                //不同意权限 拒绝
                if (mListener != null)//数组转list
                    mListener.onDenied(Arrays.asList(commonPermission), "");
            }

            @Override
            public void policyAgreeClick() {
                requestPermission();
            }

        });
    }

    /**
     * @return void
     * @description 请求权限
     */
    @SuppressLint({"CheckResult", "RxLeakedSubscription"})
    private void requestPermission() {
        // Collects the names granted so far in this request. The one-element array lets the lambda
        // change a flag, since captured locals must be effectively final.
        List<String> permissionNameList = new ArrayList<>();
        final boolean[] foreverDeniedShown = {false};
        // Casts the context, so a context that is not an Activity throws ClassCastException here.
        RxPermissions rxPermission = new RxPermissions((Activity) mContext);
        // requestEach emits one result per requested permission, in turn.
        rxPermission.requestEach(commonPermission)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        permissionNameList.add(permission.name);
                        // onGranted fires only when the granted names equal commonPermission
                        // element by element. Example: with CAMERA, READ and WRITE all granted,
                        // the list matches on the third emission; if any is denied, it never
                        // matches.
                        if (mListener != null && Arrays.equals(permissionNameList.toArray(), commonPermission)) {
                            mListener.onGranted();
                        }
                    } else {
                        // A denied result without a rationale means the user chose not to be asked
                        // again, so only the settings screen can grant it.
                        if (!permission.shouldShowRequestPermissionRationale) {
                            if (foreverDeniedShown[0]) {
                                return;
                            }
                            foreverDeniedShown[0] = true;
                            // Builds a label from commonPermission, adding a separator after each
                            // recognised entry. WRITE_EXTERNAL_STORAGE has no case, so storage
                            // appears once through READ. Example: CAMERA, READ, WRITE gives
                            // "相机、读写文件、".
                            StringBuilder request = new StringBuilder();
                            for (String s : commonPermission) {
                                switch (s) {
                                    case Manifest.permission.ACCESS_FINE_LOCATION:
                                        //精准定位
                                        request.append("定位、");
                                        break;
                                    case Manifest.permission.READ_PHONE_STATE:
                                        //获取设备信息
                                        request.append("设备信息、");
                                        break;
                                    case Manifest.permission.READ_EXTERNAL_STORAGE: // 文件读取
                                        request.append("读写文件、");
                                        break;
                                    case Manifest.permission.CAMERA:
                                        request.append("相机、");
                                        break;
                                }
                            }
                            // Trims the trailing separator ("相机、读写文件"); if no entry matched a
                            // case, the generic word "相关" is used instead.
                            if (request.length() > 0) {
                                request.delete(request.length() - 1, request.length());
                            } else {
                                request.append("相关");
                            }
                            // Denied permission with ask never again
                            // Need to go to the settings
                            EmpowerDialog empowerDialog = new EmpowerDialog();

                            String message = String.format("您已拒绝使用%s权限，如需使用该功能，请点击设置在权限管理界面打开相应权限", request);
                            // Shown only for the first permanently denied result of this request,
                            // since the message already lists every requested permission.
                            empowerDialog.show(mContext, message, SET_REQUEST_CODE, new EmpowerDialog.DialogOnClickListener() {
                                @Override
                                public void cancel() {
                                    // Dismissing the dialog reports every entry of
                                    // commonPermission as permanently denied.
                                    mListener.onForeverDenied(Arrays.asList(commonPermission), "");
                                }

                                @Override
                                public void onSetClick() {
                                    // Choosing settings reports onSetPermission; setBackJudge is
                                    // the method meant to recheck once the user comes back.
                                    mListener.onSetPermission("");
                                }
                            });
                            // The same message is also shown as a toast alongside the dialog.
                            ToastUtil.show(mContext, message);

                        } else {
                            // Denied permission without ask never again
                            Log.d("PermissionUtil", permission.name + " is denied. More info should be provided.");
                            // Fires once for each denial that can still be asked again, so two
                            // such denials produce two onDenied calls, each carrying the full
                            // list.
                            mListener.onDenied(Arrays.asList(commonPermission), "");
                        }
                    }
                }, Throwable::printStackTrace);
    }


    /**
     * @return void
     * @description 点击设置权限后，返回回调
     */
    public void setBackJudge() {
        // Checks the whole array at once; this is the only path that passes a non-empty reason to
        // onDenied.
        if (!Policy.getInstance().hasPermission(mContext, commonPermission)) {
            if (mListener != null) {
                mListener.onDenied(Arrays.asList(commonPermission), "权限还没有打开");
            }
        } else {
            //权限打开
            if (mListener != null)
                mListener.onGranted();
        }
    }

    public int getRequest() {
        return SET_REQUEST_CODE;
    }
}
