/*
 * Runs a scan loop on its own thread that restarts the scanner after each message and pauses while
 * DeviceCommander.enabled is false. Messages 0 to 3 mean start, success, failure and timeout; each
 * sets a wait, then the current ScanTask worker is reused or a new one is built, and scanning
 * starts again. After a success, the next few restarts skip the usual failure delay.
 */
package com.torsano.accesscontrol.task;

import android.content.Context;
import android.os.SystemClock;

import com.torsano.accesscontrol.DeviceCommander;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.core.helper.LogHelper;

/**
 * 负责寻找设备的线程
 */
public class ScanTask2 extends BaseTask {
    /**
     * 剩余重试次数
     */
    private int retries = 0;
    private AccessRequest accessRequest;

    @Override
    protected void handleMessage(int message, Object data) {
        // While the flag is off, each call queues another message 0 and drops the scan worker, so
        // the task keeps handling 0 until MainTask turns scanning back on.
        if (!DeviceCommander.enabled) {
            sendMessage(0);
            if (getWorker() != null) {
                LogHelper.log("endScan");
                releaseWorker();
            }
            return;
        }

        boolean connected = false;
        long waitTime = 0;

        switch (message) {
            case 0:
                retries = 0;
                log("scaning startScan");
                break;

            case 1:
                connected = true;
                // Trace: retries becomes 5 and is decremented to 4 below, so this restart and the
                // next four use the quick wait; after that a failure waits 200 ms, or 500 ms when
                // getUseDevice() is 2. Message 0 resets the count.
                retries = 5;
                log("scaning successful");
                break;

            case 2:
                if (accessRequest.getUseDevice() == 2){
                    waitTime = 500;
                }
                else{
                    waitTime = 200;
                }
                log("scaning failure");
                break;

            case 3:
                log("scaning overtime");
                break;
        }

        if (retries > 0) {
            log("scaning quickRetry");
            retries--;
            // The quick wait replaces the failure wait: 100 ms when getUseDevice() is 1, none
            // otherwise.
            if (accessRequest.getUseDevice() == 1){
                waitTime = 100;
            }
            else{
                waitTime = 0;
            }
        }

        if (waitTime > 0) {
            SystemClock.sleep(waitTime);
        }

        ScanTask scanWorker = getScanWorker(connected);
        scanWorker.startScan();
    }

    private ScanTask getScanWorker(boolean connected) {
        Worker worker = getWorker();
        if (worker != null && worker instanceof ScanTask) {
            return (ScanTask) worker;
        }
        releaseWorker();
        worker = TaskFactory.createScanWorker(accessRequest, null, this);
        worker.attach(this);
        setWorker(worker);
        return (ScanTask) worker;
    }

    public ScanTask2(Context context, AccessRequest device, ScanCache config) {
        super(context, device, config);
        this.accessRequest = device;
    }

    @Override
    public void log(String log) {
        super.log(log);
    }

    @Override
    public void onError(Throwable e) {
        // Restarts instead of stopping: drops queued messages and handles 0; run() then starts its
        // loop again on the current thread.
        taskQueue.clear();
        handleMessage(0, null);
    }
}
