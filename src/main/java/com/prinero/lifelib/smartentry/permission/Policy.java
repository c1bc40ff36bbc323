/*
 * Singleton that filters PermissionPolicy entries down to those not yet granted and, when any
 * remain, shows a bottom-anchored PolicyDialog listing them, with cancel and request buttons wired
 * to a PolicyClick. Some paths need no dialog: a pre-Marshmallow system, nothing missing, or
 * isDialog false. In each of these, policyAgreeClick is called straight away, so callers continue
 * the same way either way. It also offers grant checks for one or many permissions and a boolean
 * read from the "rule" preferences.
 */
package com.prinero.lifelib.smartentry.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.databinding.LayoutPolicy1Binding;

import java.util.ArrayList;
import java.util.List;

public class Policy {

    public static final String TITLE = "应用需要下列权限才可以正常使用";

    private Policy() {

    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile Policy instance = null;
    /**
     * Held by the singleton, so a value given to setTitle stays for every later caller of
     * getInstance.
     */
    private String title = TITLE;

    public static Policy getInstance() {
        if (instance == null) {
            synchronized (Policy.class) {
                if (instance == null) {
                    instance = new Policy();
                }
            }
        }
        return instance;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void showPermissionDesDialog(Context context, List<PermissionPolicy> listRequest, boolean isDialog, PolicyClick listener) {
        //低于 Android 6.0 的系统安装时即已授权，直接放行
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (listener != null)
                listener.policyAgreeClick();
            return;
        }

        List<PermissionPolicy> newRequestList = new ArrayList<>();
        //循环每个集合里面的 permission 是否有授权
        for (int i = 0; i < listRequest.size(); i++) {
            // An entry stays when its permission check fails; the new list keeps the input order.
            if (!Policy.getInstance().hasPermission(context, listRequest.get(i).getPermission())) {//没有授权
                newRequestList.add(listRequest.get(i));//把没有授权 的放入一个新的 集合中
            }
        }

        if (newRequestList.size() == 0) {
            if (listener != null)
                listener.policyAgreeClick();
            return;
        }
        //如果不需要弹窗
        if (!isDialog) {
            if (listener != null)
                listener.policyAgreeClick();
            return;
        }

        // If building or showing the dialog throws, the error is only logged and neither
        // PolicyClick callback runs.
        try {
            // The dialog lists only newRequestList, so entries already granted do not appear.
            new PolicyDialog(context, newRequestList, listener).show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PolicyDialog", e.toString());
        }

    }


    public interface PolicyClick {
        void policyAgreeClick();

        void policyCancelClick();

    }

    /*判断授权*/
    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /*判断权限-可多个*/
    public boolean hasPermission(Context context, String... permission) {
        // Returns false at the first name that is not granted; an empty array gives true. A single
        // String argument resolves to the non-varargs overload above.
        for (String s : permission) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean getBoolean(Context context, String name) {
        // A missing key reads as false.
        SharedPreferences preferences = context.getSharedPreferences("rule", Context.MODE_PRIVATE);
        return preferences.getBoolean(name, false);
    }

    //权限说明 Dialog
    private static class PolicyDialog extends AlertDialog {
        private final Context context;
        private final List<PermissionPolicy> listRequest;

        private final PolicyClick policyClick;

        public PolicyDialog(@NonNull Context context, List<PermissionPolicy> listRequest, PolicyClick policyClick) {
            super(context);
            this.context = context;
            this.listRequest = listRequest;
            this.policyClick = policyClick;
            init();

        }

        private void init() {
            // Neither back nor an outside tap closes it, so only the two buttons end the dialog.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            Window dialogWindow = getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                // A ColorDrawable with no color is transparent, so the layout's own background
                // shows.
                dialogWindow.setBackgroundDrawable(new ColorDrawable());
                int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                dialogWindow.getDecorView().setPadding(0, 0, 0, padding);
            }

            LayoutPolicy1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_policy1, null, false);
            PolicyAdapter adapter = new PolicyAdapter(context, listRequest);

            binding.rvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.rvList.setAdapter(adapter);
            binding.tvCancel.setOnClickListener(view -> {
                // This handler calls policyClick without a null check, so a non-null PolicyClick
                // is required; each callback runs before dismiss.
                policyClick.policyCancelClick();
                dismiss();

            });

            binding.tvRequest.setOnClickListener(view -> {
                if (policyClick != null) {
                    policyClick.policyAgreeClick();
                }
                dismiss();

            });

            // setView runs during construction, before show, as AlertDialog needs for a custom
            // view.
            setView(binding.getRoot());
        }
    }


}
