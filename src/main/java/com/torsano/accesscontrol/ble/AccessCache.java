/*
 * Process-wide cache, reached through getInstance, that keeps the visitor list and a BLE on/off
 * flag in BaseCache storage under fixed keys. isBleEnabled returns the saved flag, or a default
 * from isBleSupported when no flag was saved.
 */
package com.torsano.accesscontrol.ble;

import android.content.Context;
import android.os.Build;

import com.torsano.accesscontrol.api.bean.DoorVisitor;
import com.torsano.core.module.BaseCache;

import java.util.ArrayList;
import java.util.List;

public class AccessCache extends BaseCache {
    private final String vcodesKey = "key_vcodes";
    private final String bleKey = "is_use_ble";

    private static AccessCache instance;

    private AccessCache(Context context) {
        super(context);
    }

    public static AccessCache getInstance(Context context) {
        // Not synchronized; the first context passed is kept for the life of the process.
        if (instance == null) {
            instance = new AccessCache(context);
        }
        return instance;
    }

    private boolean isBleSupported(Context context){
        int OSVersion = android.os.Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        if (null == manufacturer) {
            manufacturer = "";
        }
        // API 23 and up counts as supported. API 21 and 22 count as supported unless the
        // manufacturer string contains either of the two listed names, matched case-sensitively.
        // Anything older is not supported.
        if (OSVersion >= 23) {
            return true;
        } else if (OSVersion >= 21) {
            if(manufacturer.contains("Meizu") || manufacturer.contains("vivo")){
                return false;
            }else{
                return true;
            }
        }else{
            return false;
        }
    }

    public void saveVisitors(List<DoorVisitor> visitors) {
        // The list is copied into an ArrayList, which implements Serializable, before it is
        // stored.
        ArrayList<DoorVisitor> sources = new ArrayList<>(visitors);
        getACache().put(vcodesKey, sources);
    }

    public void setBleEnabled(boolean isUseBle) {
        getACache().put(bleKey, isUseBle);
    }

    public boolean isBleEnabled() {
        return getACache().getAsBoolean(bleKey, isBleSupported(getContext()));
    }

    public List<DoorVisitor> getVisitors() {
        return (List<DoorVisitor>) getACache().getAsObject(vcodesKey);
    }
}
