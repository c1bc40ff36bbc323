/*
 * Contract for turning scan results into DeviceHandles and for reporting progress, notices and
 * door validity; DefaultDeviceLocator implements it through AbstractDeviceLocator.
 */
package com.torsano.accesscontrol.locator.api;

import android.content.Context;

import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.task.ScanCache;

import java.util.List;

public interface DeviceLocator {

    DeviceHandle locate(Object... args);

    void sendProgress(Context context, int state, ScanCache scanCache, List<Long> packetLost, long runTime);

    void handleNotice(Context context, Notice notice);

    boolean isDoorValid(String unitId, int selectedDeviceNo);
}
