/*
 * Shows a screen with an open-door button that starts OpenDoorActivity once fine location access
 * is held. On each click the handler builds a list of PermissionPolicy entries for permissions
 * still missing. An empty list launches the activity at once. Otherwise a PermissionUtil shows its
 * dialog for those entries and starts the same activity from its onGranted callback.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;

import java.util.ArrayList;
import java.util.List;

public class OpenDoorFragment extends Fragment {
    /**
     * Handed whole to PermissionUtil through setPermissionArr, so all five permissions go with the
     * request while the dialog only describes the location policy built in the click handler.
     */
    String[] permission = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, leaving the fragment framework to attach the returned
        // view to container.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_open_door, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button openDoor = view.findViewById(R.id.btn_open_door);
        openDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<PermissionPolicy> permissionPolicies = new ArrayList<>();
                PermissionPolicy policy;

                policy = new PermissionPolicy();
                policy.setPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                policy.setTitle("1.定位手机权限：");
                policy.setDes("需要读取您当前位置和小区信息，给您推送门禁数据，用于开门。");
                // The policy is added only when location access is absent, so the list holds zero
                // or one entry and its size decides the branch below.
                if (!Policy.getInstance().hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION))
                    permissionPolicies.add(policy);
                if (permissionPolicies.size() == 0) {
                    startActivity(new Intent(getActivity(), OpenDoorActivity.class));
                } else {
                    PermissionUtil mPermissionUtil = new PermissionUtil(requireActivity(), new PermissionQuestListener() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(getActivity(), OpenDoorActivity.class));
                        }
                    });
                    mPermissionUtil.setPermissionArr(permission);
                    mPermissionUtil.showDialog(permissionPolicies);
                }
            }
        });
    }
}
