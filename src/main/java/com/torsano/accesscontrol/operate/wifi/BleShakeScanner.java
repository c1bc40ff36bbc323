/*
 * Runs a blocking poll of the session's BLE scan cache every 100 ms, for a total time chosen by
 * trigger mode. It takes the best recent candidate and checks that the door is valid for the user.
 * The entry history then goes to OpenDoorDetector together with a per-door RSSI threshold. A pass
 * calls reportResult and sends message 1; if the budget runs out, it sends notices and records and
 * then calls onTimeout. destroy clears running so the loops exit.
 */
package com.torsano.accesscontrol.operate.wifi;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.torsano.accesscontrol.ble.BleManager;
import com.torsano.accesscontrol.ble.OpenDoorDetector;
import com.torsano.accesscontrol.ble.RssiThresholds;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.AbstractDeviceLocator;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.task.TaskHost;
import com.torsano.accesscontrol.task.ScanCache.DeviceEntry;
import com.torsano.core.helper.LogHelper;

import java.util.List;

public class BleShakeScanner extends ScanTimer<DeviceEntry> {
    volatile boolean running = true;
    private boolean screenMode;

    public BleShakeScanner(AccessRequest request, boolean screenMode) {
        super(request);
        this.screenMode = screenMode;
    }

    /**
     * The caller passes a non-empty list. The first entry's score and the given handle are stored
     * in the cache before message 1 is sent.
     */
    protected void reportResult(List<DeviceEntry> entries, DeviceHandle handle) {
        DeviceEntry recordEntry = entries.get(0);

        getNotifier().setMode(recordEntry.getScore());
        getNotifier().setFilter(handle);

        if (!screenMode) {
            getSession().sendNotice(Notice.TRIGGER);
        }
        getSession().sendMessage(1);
    }

    /**
     * Screen mode adds a notice to move closer before the base sends message 2 and the overtime
     * notice.
     */
    @Override
    public void onTimeout(boolean retry) {
        if (screenMode) {
            //未找到有效的门禁设备时，给提示
            getSession().sendNotice(Notice.PLEASE_RETRY_AFTER_NEAR_THE_DOOR);
        }
        super.onTimeout(retry);
    }

    @Override
    public void destroy() {
        running = false;
        Log.i("ScanTrace", "------------->结束");
        super.destroy();

    }

    @Override
    public void startScan() {
        // Trigger mode 4 uses the screen time, mode 1 uses the click time, and any other mode uses
        // the shake time. The number of polls is time/100, so 3000 ms gives 30 polls shared by
        // both loops.
        long time = request.getBleShakeScanTime();

        TaskHost session = getSession();
        if (request.getTriggerMode() == 4) {
            time = request.getBleScreenScanTime();
        } else if (request.getTriggerMode() == 1) {
            time = request.getBleClickScanTime();
        }
        long retryCount = time / 100;
        boolean enable = ensureBluetoothEnabled();
        if (!enable) {
            session.sendMessage(2);
            session.sendNotice(Notice.NO_OPEN_DEVICE);
            return;
        }

        List<DeviceEntry> entries;
        DeviceHandle request = null;
        int minRssi = -1000;
        AbstractDeviceLocator storage = this.getStorage();
        boolean hasDoor = false;
        boolean requestValid = true;

        // Waits for any candidate. When one appears, it sleeps 300 ms and adds back the poll just
        // spent, so the second loop starts with the same remaining budget.
        while (running && retryCount-- > 0) {
            entries = collectCandidates();
            if (entries.isEmpty()) {  // The beacon is not found.
                SystemClock.sleep(100);
            } else {
                SystemClock.sleep(300);
                retryCount++;
                break;
            }
        }
        while (running && retryCount-- > 0) {
            entries = collectCandidates();
            if (entries == null || entries.isEmpty()) {  // The beacon is not found.
                SystemClock.sleep(100);
                continue;
            }
            DeviceEntry recordEntry = entries.get(0);
            request = recordEntry.getFilter();
            if (request == null) {
                SystemClock.sleep(100);
                continue;
            }

            // Once a door is found invalid, requestValid stays false for the rest of this scan,
            // and the final outcome is LOSE_UNAUTHORIZED even if later polls see a valid door.
            if (!storage.isDoorValid(request.getUnitId(), request.getDeviceNo())) {
                session.log("hasPermission no");
                requestValid = false;
                SystemClock.sleep(100);
                continue;
            }
            // For an area where RSSI limits are not usable, the first valid candidate is reported
            // at once, and the detector is skipped.
            if (!RssiThresholds.isAreaUsable(this.request, request.getUnitId())) {
                session.log("no distanceLimit");
                reportResult(entries, recordEntry.getFilter());
                return;
            }
            // Tracks the strongest score seen. The -1000 start lets the first real reading replace
            // it.
            if (recordEntry.getScore() > minRssi) {  //绑定一个最好的信号值
                minRssi = recordEntry.getScore();
            }
            int rssiThreshold = RssiThresholds.getRssiThreshold(this.request, request);
            session.log("threshold:" + rssiThreshold);

            // The entries are copied in reverse, so index 0 holds the last list element. After
            // collectCandidates, the list has at least 6 entries.
            OpenDoorDetector detector = new OpenDoorDetector(2, rssiThreshold);
            if (!entries.isEmpty()) {
                double[] rssiArray = new double[entries.size()];
                long[] times = new long[entries.size()];
                StringBuffer stringBuffer = new StringBuffer("scanResult ");
                for (int i = 0; i < entries.size(); i++) {
                    int pos = entries.size() - 1 - i;
                    DeviceEntry entry = entries.get(pos);
                    rssiArray[i] = entry.getScore();
                    times[i] = entry.getTime();
                    stringBuffer.append("\n " + i + ":" + rssiArray[i] + " time " + formatTime(entry.getTime()));
                }
                boolean hasPermission = detector.isOpenDoor(times, rssiArray);
                session.log(stringBuffer.append(" \n isOk " + hasPermission).toString());
                if (hasPermission) {
                    session.log("hasPermission yes");
                    reportResult(entries, request);
                    return;
                }
            }
            SystemClock.sleep(100);
            hasDoor = true;

        }
        // A destroyed scan ends silently, without notices or records.
        if (!running) {
            return;
        }
        //无权限是一个明确的提示信息
        if (!requestValid) {
            // Unauthorized takes priority. hasDoor is set only after a valid door reached the
            // detector and failed.
            session.sendNotice(Notice.LOSE_UNAUTHORIZED);
        } else if (hasDoor) {
            //能找到门禁，但是找门禁并不一定就能正常开启，因为有可能信号值不够好
            getNotifier().setMode(minRssi);
            getNotifier().setFilter(request);
            // The too-far notice needs a best reading of at least -90. For example, -85 triggers
            // it and -95 does not, but records are sent in both cases.
            if (minRssi >= -90) {
                session.sendNotice(Notice.BE_TOO_FAR_AWAY);
            }
            session.sendRecords(4);
        }
        onTimeout(!hasDoor);
    }

    /**
     * Picks the highest score among entries within 500 ms of the first entry's time. If the list
     * has fewer than 6 entries, it appends copies of that device with 0 as the third constructor
     * argument, each stamped 500 ms earlier. For example, 2 entries at t=10000 gain 4 copies at
     * 9500, 9000, 8500 and 8000.
     */
    protected List<DeviceEntry> collectCandidates() {
        List<DeviceEntry> entries = getNotifier().getDevices(getSession());
        if (!entries.isEmpty()) {
            long timeStamp = entries.get(0).getTime();
            DeviceEntry selectResult = entries.get(0);
            //选择500毫秒内最好信号值
            int maxRepeats = 6;
            for (int i = 1; i < entries.size(); i++) {
                DeviceEntry entry = entries.get(i);
                if (timeStamp - entry.getTime() < 500 && selectResult.getScore() < entry.getScore()) {
                    selectResult = entry;
                }
            }
            BluetoothDevice bluetoothDevice = selectResult.device;
            byte[] scanRecord = selectResult.data;
            DeviceHandle filterInfo = selectResult.getFilter();
            int repeats = maxRepeats - entries.size();
            LogHelper.log("selectResult " + selectResult.getLabel() + "  " + bluetoothDevice.getAddress() + "  " + selectResult.getScore());

            for (int i = 0; i < repeats; i++) {
                DeviceEntry item = new DeviceEntry(bluetoothDevice, scanRecord, 0, filterInfo);
                timeStamp -= 500;
                item.time = timeStamp;
                entries.add(item);
            }
        }
        return entries;
    }

    /**
     * Outside trigger mode 4, a disabled adapter is first switched on with enable(). If that call
     * is refused, it opens the system enable screen and returns false. Otherwise it waits 2 s and
     * returns the adapter's current state.
     */
    public boolean ensureBluetoothEnabled() {
        BleManager adapterHolder = BleManager.getInstance(getSession().getContext());
        BluetoothAdapter adapter = adapterHolder.getAdapter();
        boolean bluetoothEnable = adapter.isEnabled();
        getSession().log("executeScan ");
        if (!bluetoothEnable && request.getTriggerMode() != 4) {
            if (!adapter.enable()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // NEW_TASK is needed because the session context need not be an Activity.
                enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getSession().getContext().startActivity(enableBtIntent);
                return false;
            }
            SystemClock.sleep(2000);
        }
        return adapter.isEnabled();
    }
}
