/*
 * Gives apps one entry point for door access: it reads the stored login token and permissions from
 * the cache manager, converts the permissions into a door-open request and passes it to the
 * command sender as an init intent, then, when that succeeded, sends the direct-execute intent.
 * Settings for shake sensitivity, screen trigger and Bluetooth versus WiFi are kept in shared
 * preferences or the access cache, and changes to the first two are also forwarded to the service.
 * Visitor codes are fetched on a worker thread and cached for later reads.
 */
package com.torsano.accesscontrol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torsano.accesscontrol.api.DoorAccessApi;
import com.torsano.accesscontrol.api.bean.DoorVisitor;
import com.torsano.accesscontrol.ble.AccessCache;
import com.torsano.accesscontrol.ble.DoorRecordHelper;
import com.torsano.accesscontrol.model.AccessRequestBuilder;
import com.torsano.accesscontrol.model.AreaDoorInfo;
import com.torsano.accesscontrol.model.DoorOpenRequest;
import com.torsano.accesscontrol.model.SignalConfig;
import com.torsano.core.TalleNoSDK;
import com.torsano.core.callback.RequestCallback;
import com.torsano.core.helper.APIHelper;
import com.torsano.core.helper.ThreadUtils;
import com.torsano.core.module.CacheManager;
import com.torsano.core.network.bean.BaseResponse;
import com.torsano.core.network.bean.DcPower;
import com.torsano.core.network.bean.Permission;
import com.torsano.core.network.bean.Unit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 门禁设备命令代理
 */
public class DeviceProxy {

    /**
     * Connection modes; any other target value is treated as WiFi when the request is built.
     */
    public static final int CONNECT_DEVICE_WIFI = 1;
    public static final int CONNECT_DEVICE_BLUETOOTH = 2;

    private static DeviceProxy instance;

    private Context context;
    private CacheManager cacheManager;
    private AccessCache visitorStore;

    private DeviceProxy(Context context) {
        this.context = context;
        cacheManager = CacheManager.getInstance(context);
        visitorStore = AccessCache.getInstance(context);
        // Runs on every construction, and getInstance constructs a new proxy on each call, so each
        // call starts this record upload.
        DoorRecordHelper.uploadDoorRecords(this.context);
    }

    /**
     * 创建请求参数（开锁指令）
     */
    private DoorOpenRequest buildRequest(String defaultUnitId, int targetDevice, List<Permission> permissions) {
        List<AreaDoorInfo> areaDoorInfos = new ArrayList<>();
        for (Permission permission : permissions) {
            HashMap<Integer, Long> map = new HashMap<>();

            // Hardware revision r1 maps to version 1 and every other value to 2.
            int version = permission.getHwver().equals("r1") ? 1 : 2;
            int bluetoothPower = permission.getBluetoothPower();
            int wifiPower = permission.getWifiPower();
            // A power of 0 is replaced by a default minimum RSSI: WiFi 0 becomes -78, Bluetooth 0
            // becomes -99, while a set value such as -60 is kept.
            wifiPower = wifiPower == 0 ? -78 : wifiPower;
            bluetoothPower = bluetoothPower == 0 ? -99 : bluetoothPower;

            List<SignalConfig> list = new ArrayList<SignalConfig>();
            List<DcPower> dcPowerList = permission.getDcPower();
            // Per-door signal limits are optional; without them the list stays empty rather than
            // null.
            if (dcPowerList != null) {
                for (DcPower power : dcPowerList) {
                    SignalConfig config = new SignalConfig();
                    config.setDoorNo(power.getMachineNo());
                    config.setBluetoothRssi(power.getAndriodBtPower());
                    config.setWifiRssi(power.getAndroidWifiPower());
                    list.add(config);
                }
            }

            AreaDoorInfo info = (AreaDoorInfo) new AreaDoorInfo()
                    .setRight(permission.getRight())
                    .setDoorValid(map)
                    .setUnitId(permission.getUid())
                    .setSignalConfigList(list)
                    .setBluetoothMinRssi(bluetoothPower)
                    .setBluetoothName(permission.getBname())
                    .setSsid(permission.getWssid())
                    .setPassword(permission.getWpassword())
                    .setPort(permission.getWport())
                    .setWifiMinRssi(wifiPower)
                    .setVersion(version);
            info.setBluetoothName(permission.getBname());
            areaDoorInfos.add(info);
        }

        // E.g. targetDevice 2 keeps Bluetooth, while 1, 0 or 5 all give WiFi (1).
        int useDevice = targetDevice == CONNECT_DEVICE_BLUETOOTH ? CONNECT_DEVICE_BLUETOOTH : CONNECT_DEVICE_WIFI;
        String mAccess_token =  this.cacheManager.getXid();
        String[] mAdvertises = new String[] {"0000fb80-0000-1000-8000-00805f9b34fb"};
        return AccessRequestBuilder.create().defaultUnitId(defaultUnitId)
                .did(CacheManager.getInstance(context).getDid())
                .xid(mAccess_token)
                .useDevice(useDevice)
                .uuid(mAdvertises)
                .areaInfos(areaDoorInfos).build();
    }

    public static DeviceProxy getInstance(Context context) {
        instance = new DeviceProxy(context.getApplicationContext());
        return instance;
    }

    /**
     * Falls back to 3000 until a value has been saved by the setter.
     */
    public int getShakeSensitityValue() {
        SharedPreferences sharedPref = context.getSharedPreferences("torsano", Context.MODE_PRIVATE);
        return sharedPref.getInt("pref_adjust_sensitivity", 3000);
    }

    /**
     * One unit per cached permission with only the unit id filled; duplicates are kept and no
     * permissions give an empty list.
     */
    public List<Unit> getSupportUnits() {
        List<Unit> resultList = new ArrayList<Unit>();
        List<Permission> permissions = cacheManager.getPermission();
        if (permissions != null) {
            for (Permission permission : permissions) {
                Unit unit = new Unit();
                unit.setUnitId(permission.getUid());
                resultList.add(unit);
            }
        }
        return resultList;
    }

    /**
     * 判断用户信息是否已初始化
     */
    public boolean isDataInit() {
        // A non-empty token from the cache counts as initialised user data; a null or empty token
        // gives false.
        return !TextUtils.isEmpty(cacheManager.getXid());
    }

    public boolean isSupportScreenTrigger() {
        SharedPreferences sharedPref = context.getSharedPreferences("torsano", Context.MODE_PRIVATE);
        // Defaults to true when no value has been stored.
        return sharedPref.getBoolean("pref_screen_open_door", true);
    }

    public boolean isUseBle() {
        return visitorStore.isBleEnabled();
    }

    /**
     * 是否是有效密码
     *判断当前月当前日有效
     */
    public boolean isValidPwd(DoorVisitor visitor) {
        // Year, month and day of month are compared. The time zone is the device
        // default, because the locale does not set it.
        Calendar visitorCalendar = Calendar.getInstance(Locale.CHINA);
        visitorCalendar.setTimeInMillis(visitor.getDate());
        Calendar currentCalendar = Calendar.getInstance(Locale.CHINA);
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        return visitorCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                && visitorCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
                && visitorCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH);
    }

    public List<DoorVisitor> loadVisitorCache() {
        return visitorStore.getVisitors();
    }

    /**
     * 请求获取访客密码 （需要接口请求结果）
     */
    public void loadVisitorCode(final RequestCallback<List<DoorVisitor>> requestCallback) {
        // Stops before any network work when the SDK reports it is not initialised.
        if (!TalleNoSDK.getInstance(context).checkIsInit(requestCallback)) {
            return;
        }

        // The network request runs via ThreadUtils rather than on the caller's thread; this method
        // returns before any result.
        ThreadUtils.executeThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String mAccess_token =  cacheManager.getXid();
                    BaseResponse<List<DoorVisitor>> baseResponse = DoorAccessApi.fetchVisitors(context, mAccess_token);
                    if (baseResponse != null && baseResponse.getCode().equals(APIHelper.SUCCESS_CODE)) {
                        // Saved before the callback so loadVisitorCache already returns the new
                        // list when the caller is notified.
                        visitorStore.saveVisitors(baseResponse.getData());
                        APIHelper.handleCallback(context, baseResponse, requestCallback);
                    } else {
                        // Failure codes and a null response are passed to the same handler
                        // unchanged.
                        APIHelper.handleCallback(context, baseResponse, requestCallback);
                    }
                } catch (Throwable e) {
                    // Any exception or error, including one from the cache save, is turned into
                    // the error form of the callback.
                    APIHelper.handleCallback(e, requestCallback);
                }
            }
        });
    }

    /**
     * 开门（发送开请求的指令）默认根据当前的配置选择不同的方式
     */
    public int openTheDoor(String unitId) {
        // Mode comes from the stored Bluetooth flag at call time, so setUseBle affects the next
        // call.
        int type = visitorStore.isBleEnabled() ? CONNECT_DEVICE_BLUETOOTH : CONNECT_DEVICE_WIFI;
        return openTheDoor(unitId, type);
    }

    /**
     * 开门（连接门禁请求）
     * @param targetDevice 连接设备方式
     */
    public int openTheDoor(String unitId, int targetDevice) {
        // Init data goes out first and execute second; codes 3 or 4 from here mean neither intent
        // is sent.
        int result = startDeviceService(unitId, targetDevice);
        // 1 表示请求已发出
        if (result == 1) {
            DeviceCommander.getInstance(context).sendDirectExecute();
        }
        return result;
    }

    /**
     * 设置摇一摇灵敏度
     */
    public void setShakeSensitityVlaue(int value) {
        SharedPreferences sharedPref = context.getSharedPreferences("torsano", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // apply writes to disk asynchronously, but a read right after already sees the new value
        // in memory.
        editor.putInt("pref_adjust_sensitivity", value).apply();
        // The service is told of the new value after it is stored.
        DeviceCommander.getInstance(context).sendSensitivity(value);
    }

    /**
     * 设置是否支持屏幕触发开门
     */
    public void setSupportScreenTrigger(boolean available) {
        DeviceCommander.getInstance(context).sendScreenOpen(available);
        Intent intent = new Intent("com.torsano.accesscontrol.action.SCREEN_OPEN");
        intent.putExtra("init_config", available);
        intent.setPackage(context.getPackageName());
        context.startService(intent);
    }

    /**
     * 设置门禁连接的方式（蓝牙连接和WIFI链接）
     */
    public void setUseBle(boolean useBle) {
        // Only stored; no intent is sent, so the mode applies from the next openTheDoor or
        // startDeviceService call.
        visitorStore.setBleEnabled(useBle);
    }

    /**
     * 请求初始化数据和开锁请求
     * @param unitId 指定开哪个锁的ID
     */
    public int startDeviceService(String unitId) {
        int type = visitorStore.isBleEnabled() ? CONNECT_DEVICE_BLUETOOTH : CONNECT_DEVICE_WIFI;
        return startDeviceService(unitId, type);
    }

    /**
     * 请求初始化数据和开锁请求
     * @param unitId 指定开哪个锁的ID
     * @param targetDevice  默认连接设备方式
     * @return  返回结果（1 成功，3 用户未初始化，4 无权限）
     */
    public int startDeviceService(String unitId, int targetDevice) {
        // The token check runs before the permission check, so a user with neither gets 3, not 4.
        if (!isDataInit()) {
            return 3;
        }
        List<Permission> permissions = cacheManager.getPermission();
        if(permissions == null || permissions.isEmpty()) {
            return 4;
        }
        DoorOpenRequest request = buildRequest(unitId, targetDevice, permissions);
        // The request is handed to the service as the INIT_DATA intent extra; this method does not
        // start the door opening itself.
        DeviceCommander.getInstance(context).sendInitData(request);
        return 1;
    }
}
