/*
 * Checks runtime permissions and, before they are requested, shows a non-cancelable dialog listing
 * the PermissionPolicy rows whose permissions are not all granted. The caller learns the outcome
 * through PolicyClick: agree when nothing is missing, when no dialog is wanted, or when the user
 * taps agree; cancel comes only from the cancel button. The class holds no state beyond its lazily
 * made singleton.
 */
package com.fenritor.app.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission checks, and the dialog that tells what the missing permissions are for before they
 * are asked.
 */
public class Policy {
    private static volatile Policy instance;

    private Policy() {
    }

    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a half-built
     * instance.
     */
    public static Policy getInstance() {
        if (instance == null) {
            synchronized (Policy.class) {
                if (instance == null) instance = new Policy();
            }
        }
        return instance;
    }

    public interface PolicyClick {
        void policyAgreeClick();

        void policyCancelClick();
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when every one is held; true for none. */
    public boolean hasPermission(Context context, String... permissions) {
        for (String p : permissions) {
            if (!hasPermission(context, p)) return false;
        }
        return true;
    }

    /**
     * Lists the entries whose permissions are not all held. With none missing, or without a
     * dialog, it agrees at once.
     */
    public void showPermissionDesDialog(Context context, List<PermissionPolicy> listRequest, boolean isDialog, PolicyClick listener) {
        // A row counts as missing when any one of its permissions is not granted, e.g. camera held
        // but storage not; a row with an empty permission array is never missing.
        List<PermissionPolicy> missing = new ArrayList<>();
        for (PermissionPolicy policy : listRequest) {
            if (!hasPermission(context, policy.getPermission())) missing.add(policy);
        }
        // Agree here means only that no explanation was shown; nothing has been requested, and
        // without a dialog the permissions may still be missing.
        if (missing.isEmpty() || !isDialog) {
            if (listener != null) listener.policyAgreeClick();
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.common_svc_policy_dialog, null, false);
        RecyclerView list = view.findViewById(R.id.common_svc_policy_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new PolicyAdapter(context, missing));
        // Not cancelable, so back and outside taps leave it open and it ends only through one of
        // its two buttons.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        TextView agree = view.findViewById(R.id.common_svc_policy_agree);
        TextView cancel = view.findViewById(R.id.common_svc_policy_cancel);
        agree.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.policyAgreeClick();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.policyCancelClick();
        });
        dialog.show();
    }
}
