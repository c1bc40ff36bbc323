/*
 * Keeps a cached list of successful door openings and uploads it to the server. sendNotice
 * broadcasts an open result within the app's own package and, on success, calls saveDoorRecord,
 * which appends to the "door_record" entry in ACache and then starts uploadDoorRecords. Every read
 * and write of that entry locks on the DoorRecordHelper class, so appends and removals on
 * different threads don't overwrite each other, while the network call runs outside the lock.
 */
package com.torsano.accesscontrol.ble;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.torsano.accesscontrol.api.DoorAccessApi;
import com.torsano.accesscontrol.api.bean.DoorOpenRecord;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.service.DeviceService;
import com.torsano.core.helper.ACache;
import com.torsano.core.helper.ThreadUtils;
import com.torsano.core.module.CacheManager;

import java.util.ArrayList;
import java.util.Iterator;

public class DoorRecordHelper {

    /**
     * The type is 1 when the request uses device 1 and 2 otherwise; any failure, such as a missing
     * cached user, is caught and printed, so the broadcast already sent is unaffected.
     */
    private static void saveDoorRecord(final Context context, DeviceHandle deviceHandle, AccessRequest accessRequest) {
        try {
            final DoorOpenRecord record = new DoorOpenRecord()
                    .setDevice("android")
                    .setDoorCode(deviceHandle.getDeviceNo() + "")
                    .setTime(System.currentTimeMillis())
                    .setType(accessRequest.getUseDevice() == 1 ? 1 : 2)
                    .setUid(CacheManager.getInstance(context).getUser().getUserId())
                    .setUnitId(deviceHandle.getUnitId());
            synchronized (DoorRecordHelper.class) {
                // The read, add and put must stay inside one lock, or a removal made after a
                // concurrent upload could be overwritten with the old list.
                ArrayList<DoorOpenRecord> list = (ArrayList<DoorOpenRecord>) ACache.get(context).getAsObject("door_record");
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(record);
                ACache.get(context).put("door_record", list);
            }
            // An upload is attempted right after each save, and if it fails the record stays
            // cached for a later call.
            uploadDoorRecords(context);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void uploadDoorRecords(final Context context) {
        ThreadUtils.executeThread(22222, new Runnable() {
            @Override
            public void run() {
                String xid = CacheManager.getInstance(context).getXid();
                // Without an xid nothing is uploaded and the cached records are kept.
                if (TextUtils.isEmpty(xid)) return;
                ArrayList<DoorOpenRecord> list;
                synchronized (DoorRecordHelper.class) {
                    list = (ArrayList<DoorOpenRecord>) ACache.get(context).getAsObject("door_record");
                }
                if (list == null || list.isEmpty()) return;
                try {
                    // Only a response code of "200" clears records; any other code or exception
                    // leaves the cache unchanged.
                    if (!DoorAccessApi.uploadOpenRecords(context, xid, list).getCode().equals("200")) return;
                    synchronized (DoorRecordHelper.class) {
                        // The cache is read again because records may have been added during the
                        // upload; for each uploaded record only the first entry with the same time
                        // is removed, so newer records survive.
                        ArrayList<DoorOpenRecord> asList = (ArrayList<DoorOpenRecord>) ACache.get(context).getAsObject("door_record");
                        if (asList != null) {
                            for (DoorOpenRecord openRecord : list) {
                                Iterator<DoorOpenRecord> iterator = asList.iterator();
                                while (iterator.hasNext()) {
                                    DoorOpenRecord record2 = iterator.next();
                                    if (record2.getTime() == openRecord.getTime()) {
                                        // The break right after removing through the list ensures
                                        // this iterator is never used after the change.
                                        asList.remove(record2);
                                        break;
                                    }
                                }
                            }
                            ACache.get(context).put("door_record", asList);
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

            }
        });
    }

    public static void sendNotice(Notice notice, DeviceHandle deviceHandle, AccessRequest accessRequest) {
        Context context = DeviceService.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent("com.torsano.accesscontrol.NOTICE_RECEIVER");
        intent.putExtra("noticeType", notice);
        // Setting the package limits delivery to receivers in this app.
        intent.setPackage(context.getPackageName());
        // The unit id and device number extras are added only when there is a handle.
        if (deviceHandle != null) {
            intent.putExtra("unitId", deviceHandle.getUnitId());
            intent.putExtra("deviceNo", deviceHandle.getDeviceNo());
        }
        context.sendBroadcast(intent);
        if (notice == Notice.SUCCESS && deviceHandle != null) {
            DoorRecordHelper.saveDoorRecord(context, deviceHandle, accessRequest);
        }
    }
}
