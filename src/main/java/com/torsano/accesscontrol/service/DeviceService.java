/*
 * Background service that starts door-opening runs from intents, from the screen turning on, and
 * from shaking the phone. Configs are kept per open type in mConfigMap and persisted through
 * ACache under "config_<type>", and the trigger-mode-to-type mapping is kept in mTypeOfMode and in
 * shared preferences. executeAction builds a ScanTask2 and a MainTask that share one ScanCache,
 * replacing any task already running, and records mLastOpenTime, which reachOpenTime uses to
 * enforce a 2500 ms gap between runs. Screen events register and unregister the accelerometer
 * listener, whose shake detection also calls executeAction.
 */
package com.torsano.accesscontrol.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.torsano.accesscontrol.DeviceCommander;
import com.torsano.accesscontrol.ble.DoorRecordHelper;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.DefaultDeviceLocator;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.model.DoorOpenRequest;
import com.torsano.accesscontrol.receiver.ScreenStateReceiver;
import com.torsano.accesscontrol.task.MainTask;
import com.torsano.accesscontrol.task.ScanCache;
import com.torsano.accesscontrol.task.ScanTask2;
import com.torsano.accesscontrol.task.TaskEndListener;
import com.torsano.core.helper.ACache;
import com.torsano.core.helper.LogHelper;

public class DeviceService extends Service implements ScreenStateReceiver.ScreenStateListener {
    private long mLastCancelTime;
    /**
     * Set by the first onStartCommand once the screen receiver and sensor listener are registered,
     * and cleared in onDestroy.
     */
    private boolean mHasInit;
    /**
     * Holds the result of registerListener, so it stays false when no accelerometer is available
     * and the next call tries again.
     */
    private boolean mIsRegistered;
    private long mLastShakeTime;
    private long mLastOpenTime;
    private SensorManager mSensorManager;

    /**
     * Points at this service only between onCreate and onDestroy; it is null at other times.
     */
    private static Service sInstance;

    private ScreenStateReceiver mScreenStateReceiver;//监听屏幕开关
    /**
     * Loaded from "pref_screen_open_door" in onCreate and changed by the SCREEN_OPEN action.
     */
    private volatile boolean mHasScreenOpenDoor;//亮屏时是否开锁
    private SharedPreferences mSharedPref;
    /**
     * In-memory layer keyed by config type, in front of the ACache copy.
     */
    private SparseArray<AccessRequest> mConfigMap = new SparseArray<>();
    /**
     * Maps a trigger mode (4 or 2) to the config type it should run.
     */
    private SparseArray<Integer> mTypeOfMode = new SparseArray<>();
    private MainTask mMainTask;

    /**
     * 清除指定开锁方式的配置信息
     *
     * @param type
     */
    private void clearConfig(int type) {
        // Removes the config from memory and from ACache, but leaves any trigger-mode mapping to
        // this type in place.
        mConfigMap.remove(type);
        String key = "config_" + type;
        ACache.get(this).remove(key);
    }

    /**
     * 自动执行 This method cannot be executed concurrently!
     *
     * @param triggerMode
     */
    private void executeAction(int triggerMode) {
        synchronized (this) {
            // Resolves trigger mode to open type, then open type to config, inside the same
            // monitor as the start.
            executeAction(triggerMode, getConfig(getModeOpenType(triggerMode)));
        }
    }

    private void executeAction(int triggerMode, AccessRequest config) {
        executeAction(triggerMode, config, true);
    }

    /**
     * 自动执行 This method cannot be executed concurrently!
     *
     * @param triggerMode
     * @param config
     * @param checkDevice
     */
    private void executeAction(int triggerMode, AccessRequest config, boolean checkDevice) {
        if (null == config) {
            return;
        }
        if (TextUtils.isEmpty(config.getDid())) {
            // Trigger mode 4 is the screen-on trigger, so a missing login or house there is
            // ignored silently instead of raising a notice.
            if (triggerMode != 4) {
                DoorRecordHelper.sendNotice(Notice.NO_LOGIN, null, config);
            }
            return;
        }
        if (config instanceof DoorOpenRequest) {
            if (config.getAreaInfos().isEmpty()) {
                //没有房屋
                if (triggerMode != 4) {
                    DoorRecordHelper.sendNotice(Notice.NO_HOUSE, null, config);
                }
                return;
            }
        }
        // runConfig is dereferenced, so a running task must return a non-null config.
        if (null != mMainTask && !mMainTask.isStopped()) {
            // Compares the running task's config with the new one; only configs with the same
            // useDevice value can keep the running task.
            AccessRequest runConfig = mMainTask.getNoticeSender().getConfig();
            if (runConfig.getUseDevice() == config.getUseDevice()) {
                int runConfigType = runConfig.getType();
                int configType = config.getType();
                // For type 1: if the running task is also type 1, it keeps running, and if it was
                // started by trigger 4 it takes the new openMode (for example, a shake arriving
                // during a screen-on run). If the running type differs, triggers 4 and 2 leave it
                // running; any other trigger falls through and replaces it.
                if (configType == 1) {
                    if (runConfigType == configType) {
                        if (runConfig.getTriggerMode() == 4) {
                            runConfig.setOpenMode(config.getOpenMode());//继承最新的配置
                        }
                        return;
                    } else {
                        if (triggerMode == 4 ||
                                triggerMode == 2) {
                            //触发模式为4或2时不停止当前流程
                            return;
                        }
                    }
                }
            }
        }
        DefaultDeviceLocator locator = null;
        // Only type 1 configs get a locator, and the cast expects them to be DoorOpenRequest;
        // other types pass null as the notice sender to both tasks.
        if (config.getType() == 1) {
            locator = new DefaultDeviceLocator((DoorOpenRequest) config);
        }
        // Stopping the previous task first means the service drives one MainTask at a time.
        if (null != mMainTask) {
            mMainTask.stopTask();
            mMainTask = null;
        }
        // The config may be the same instance held in mConfigMap, so the trigger mode stays on the
        // cached object and is what a later run check reads.
        config.setTriggerMode(triggerMode);//执行模式
        ScanCache cache = new ScanCache();
        final ScanTask2 scanThread = new ScanTask2(this, config, cache);
        scanThread.setNoticeSender(locator);
        mMainTask = new MainTask(this, config, cache, scanThread);
        mMainTask.setNoticeSender(locator);
        // When the main task ends, the scan thread it depends on is stopped too.
        mMainTask.setEndListener(new TaskEndListener() {
            public void onOpenResult(Notice notice) {
            }

            @Override
            public void onEndTask() {
                scanThread.stopTask();
            }
        });
        scanThread.start();
        mMainTask.start();
        // Stamped only when a task actually starts, so rejected or early-returning calls do not
        // reset the 2500 ms gap.
        mLastOpenTime = System.currentTimeMillis();
    }

    /**
     * Checks memory first and then ACache; a config read from ACache is not put back into
     * mConfigMap, so later misses read it again. Returns null if neither layer has it.
     */
    private AccessRequest getConfig(int type) {
        AccessRequest config = mConfigMap.get(type);
        if (null == config) {
            String key = "config_" + type;
            config = (AccessRequest) ACache.get(this).getAsObject(key);
        }
        return config;
    }

    public static Service getContext() {
        return sInstance;
    }

    /**
     * 获取模式的开锁方式
     *
     * @param triggerMode
     * @return
     */
    private int getModeOpenType(int triggerMode) {
        Integer type = mTypeOfMode.get(triggerMode);
        if (null == type) {
            String key = "typeOfOpenMode_" + triggerMode;
            // Falls back to open type 1 when neither memory nor preferences have a mapping; the
            // preference value is not cached in mTypeOfMode.
            type = mSharedPref.getInt(key, 1);
        }
        return type;
    }

    /**
     * Replaced in onCreate from the saved sensitivity.
     */
    private int mShakeTriggerThreshold = 1000;

    private int getTriggerThreshold() {
        return getTriggerThreshold(mSharedPref.getInt("pref_adjust_sensitivity", 3000));
    }

    private int getTriggerThreshold(int sensitivity) {
        // Higher sensitivity gives a lower threshold. For example, 3000 gives 3000, 5000 gives
        // 1000, and 0 gives 6000, which is above 5999, so onSensorChanged ignores every event.
        return 5000 - sensitivity + 1000;
    }

    private float lastX;
    private float lastY;
    private float lastZ;

    /**
     * The last axis values are updated on every call, shake or not, so the first call compares
     * against 0,0,0.
     */
    private boolean isShake(SensorEvent sensorEvent, long duration) {
        float x = sensorEvent.values[0];
        float y = sensorEvent.values[1];
        float z = sensorEvent.values[2];
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;
        lastX = x;
        lastY = y;
        lastZ = z;
        //计算合速度
        double d = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / duration * 10000;
        if (d >= mShakeTriggerThreshold) {
            Log.d("AccessControl", "d -> " + d + ", shakeTriggerThreshold->" + mShakeTriggerThreshold);
            return true;
        }
        return false;
    }

    private void registerScreenStateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenStateReceiver, intentFilter);
        mScreenStateReceiver.setListener(this);
    }

    private void registerSensorListener() {
        // Repeated screen-on events would otherwise register the same listener again.
        if (mIsRegistered) {//已注册了
            return;
        }
        if (null == mSensorManager) {
            mSensorManager = (SensorManager) getSystemService(Service.SENSOR_SERVICE);
        }
        //注册加速器传感器
        mIsRegistered = mSensorManager.registerListener(mSensorEventListener, mSensorManager.
                getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Stores the config in both layers, then binds trigger modes 4 and 2 to this type when the
     * config's openMode bits include them.
     */
    private void saveConfig(AccessRequest config) {
        String key = "config_" + config.getType();
        ACache.get(this).put(key, config);
        mConfigMap.put(config.getType(), config);
        saveOpenTypeOfMode(config, 4);
        saveOpenTypeOfMode(config, 2);
    }

    /**
     * 保存开锁方式与触发模式的关联关系
     *
     * @param config
     * @param openMode
     */
    private void saveOpenTypeOfMode(AccessRequest config, int openMode) {
        // openMode is a bit mask: 6 (4|2) binds both the screen-on and shake triggers to this
        // type, while 2 binds only shake. An unset bit leaves any earlier mapping untouched.
        if ((config.getOpenMode() & openMode) > 0) {
            String key = "typeOfOpenMode_" + openMode;
            mSharedPref.edit().putInt(key, config.getType()).apply();
            mTypeOfMode.put(openMode, config.getType());
        }
    }

    private void setForeground() {
    }

    private void unregisterScreenStateReceiver() {
        if (null == mScreenStateReceiver) {
            return;
        }
        mScreenStateReceiver.setListener(null);
        unregisterReceiver(mScreenStateReceiver);
    }

    private void unregisterSensorListener() {
        if (!mIsRegistered) {
            return;
        }
        mSensorManager.unregisterListener(mSensorEventListener);
        mIsRegistered = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only through started intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Preferences must be loaded before getTriggerThreshold, which reads them.
        mSharedPref = getSharedPreferences("torsano", MODE_PRIVATE);
        mHasScreenOpenDoor = mSharedPref.getBoolean("pref_screen_open_door", true);
        mScreenStateReceiver = new ScreenStateReceiver();
        mShakeTriggerThreshold = getTriggerThreshold();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Restarts the service when the user removes the app's task.
        startService(new Intent(this, DeviceService.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears notifications, receivers, the sensor listener and the running task, so a later
        // onStartCommand registers everything again.
        DeviceCommander.getInstance(this).cancelNotifications();
        unregisterScreenStateReceiver();
        unregisterSensorListener();
        if (null != mMainTask) {
            mMainTask.stopTask();
            mMainTask = null;
        }
        mHasInit = false;
        sInstance = null;
    }

    @Override
    public boolean startInstrumentation(ComponentName className, String profileFile, Bundle arguments) {
        return super.startInstrumentation(className, profileFile, arguments);
    }

    /**
     * 两次执行间隔是否已超过2500ms
     *
     * @return true则允许执行
     */
    public boolean reachOpenTime() {
        // Starts out true because mLastOpenTime begins at 0; the absolute value also allows a
        // clock that has moved backwards.
        return Math.abs(System.currentTimeMillis() - mLastOpenTime) > 2500;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Registration waits for the first start command rather than onCreate.
        if (!mHasInit) {
            registerScreenStateReceiver();
            registerSensorListener();
            mHasInit = true;
        }
        // A sticky restart delivers a null intent; the service just keeps running.
        if (null == intent || intent.getAction() == null) {
            return START_STICKY;
        }
        LogHelper.log("executeAction ", intent.getAction());
        final String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case "com.torsano.accesscontrol.action.CLEAR_CONFIG":
                    clearConfig(intent.getIntExtra("execute_type", 1));
                    break;
                case "com.torsano.accesscontrol.action.DIRE_EXECUTE": {
                    int executeType = intent.getIntExtra("execute_type", 1);
                    // Type 3 skips the 2500 ms gap; every other type is dropped while the gap is
                    // still running.
                    if (executeType != 3 && !reachOpenTime()) {//类型不是3且执行间隔不足则无需继续执行
                        break;
                    }
                    if (executeType == 1) {
                        AccessRequest config = getConfig(executeType);
                        boolean fromLock = intent.getBooleanExtra("from_lock", false);
                        // A run coming from the lock uses trigger 4, so missing login or house
                        // notices are suppressed, as for screen-on.
                        if (fromLock) {
                            executeAction(4, config, false);
                        } else {
                            executeAction(1, config);
                        }
                    } else {
                        // Types other than 1 run the config carried by the intent and do not store
                        // it.
                        AccessRequest config = (AccessRequest) intent.getSerializableExtra("init_config");
                        executeAction(1, config);
                    }
                }
                break;
                case "com.torsano.accesscontrol.action.INIT_DATA": {
                    AccessRequest config = (AccessRequest) intent.getSerializableExtra("init_config");
                    saveConfig(config);
                }
                break;
                case "com.torsano.accesscontrol.action.MODIFY_SENSITIVITY": {
                    // The new threshold is not written to "pref_adjust_sensitivity", so the next
                    // onCreate falls back to the stored value.
                    mShakeTriggerThreshold = getTriggerThreshold(intent.getIntExtra("init_config", 3000));
                }
                break;
                case "com.torsano.accesscontrol.action.SCREEN_OPEN": {
                    mHasScreenOpenDoor = intent.getBooleanExtra("init_config", true);
                    mSharedPref.edit().putBoolean("pref_screen_open_door", mHasScreenOpenDoor).apply();
                }
                break;
            }
        }
        return START_STICKY;
    }

    @Override
    public void screenOff() {
        // The accelerometer is only watched while the screen is on.
        unregisterSensorListener();
        if (!Build.MANUFACTURER.contains("OPPO")) {
            setForeground();
        }
    }

    @Override
    public void screenOn() {
        registerSensorListener();//亮屏监听重力感应
        // Runs the screen-on trigger only when it is enabled and the 2500 ms gap has passed.
        if (mHasScreenOpenDoor && reachOpenTime()) {
            executeAction(4);//亮屏执行开锁 一次亮屏只启动一次
        }
        if (!Build.MANUFACTURER.contains("OPPO")) {
            stopForeground(true);
        }
    }

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            long currentTime = System.currentTimeMillis();
            long duration = currentTime - mLastShakeTime;//两次处理间隔至少120ms
            // Events closer than 120 ms apart are dropped, and a threshold above 5999 (sensitivity
            // 0 or lower) turns shake detection off.
            if (duration < 120 || mShakeTriggerThreshold > 5999) { //间隔过短或阈值过高时忽略
                return;
            }
            // Updated before the shake test, so the 120 ms spacing counts every processed event,
            // not only shakes.
            mLastShakeTime = currentTime;
            // Shakes count only while the receiver reports the screen as on.
            if (mScreenStateReceiver.isScreenOn() && isShake(event, duration)) {//亮屏才执行
                if (reachOpenTime()) {
                    executeAction(2);
                } else {
                    // Inside the 2500 ms gap no new task starts; a running task whose
                    // current action is 4 is switched to trigger mode 2 instead.
                    if (null != mMainTask && mMainTask.getCurrentAction() == 4) {
                        mMainTask.setTriggerMode(2);
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
}
