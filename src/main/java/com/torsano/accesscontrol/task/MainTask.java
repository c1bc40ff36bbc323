/*
 * Drives one access attempt through numbered steps: message 0 starts a scan, 1 starts a
 * connection, 4 runs the door command, and 2, 5, 6, 7 and 8 stop the task. Each step keeps the
 * current Worker if it already has the needed type; otherwise it releases it and builds a new one
 * through TaskFactory. Steps set the static DeviceCommander.enabled flag, which ScanTask2 reads to
 * pause or resume its own scanning, and each step is reported to the notice sender. A static end
 * time can delay a new scan until one second after the previous task stopped.
 */
package com.torsano.accesscontrol.task;

import android.content.Context;
import android.os.SystemClock;

import com.torsano.accesscontrol.DeviceCommander;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.AbstractDeviceLocator;
import com.torsano.accesscontrol.model.AccessRequest;

/**
 * 主运行线程
 * 负责创建扫描、连接与命令子任务
 */
public class MainTask  extends BaseTask {
    /**
     * 最后结束时间
     */
    private static long lastRunTime;
    private AccessRequest accessRequest;
    /**
     * 运行次数
     */
    private int runCount = 0;
    private ScanTask2 scanTask;
    /**
     * 当前执行任务类型
     */
    private int currentAction = -1;

    public MainTask(Context context, AccessRequest device, ScanCache config, ScanTask2 scanTask){
        super(context, device, config);
        this.accessRequest = device;
        this.scanTask = scanTask;
    }

    /**
     * 创建搜索线程
     * @param data
     * @return
     */
    private ScanTask obtainScanWorker(Object data){
        // Keeps the current worker if it is already a ScanTask; otherwise the old worker is
        // released before the new one is attached. ignoreLastScan is false only on the first scan,
        // while runCount is still 0.
        Worker worker = getWorker();
        if (worker != null && worker instanceof ScanTask){
            return (ScanTask) worker;
        }

        releaseWorker();
        boolean ignoreLastScan = runCount > 0;
        worker = TaskFactory.createModeScanWorker(accessRequest, data, ignoreLastScan, this);
        worker.attach(this);
        setWorker(worker);
        return (ScanTask)worker;
    }

    /**
     * 获取连接器，创建连接器
     * @param data
     * @return
     */
    private ConnectionStrategy obtainConnector(Object data){
        Worker worker = getWorker();
        if (worker != null && worker instanceof ConnectionStrategy){
            return (ConnectionStrategy) worker;
        }

        releaseWorker();
        // runCount counts scans already started, so the connection after the first scan passes
        // false (1 > 1) and the one after the second passes true (2 > 1).
        worker = TaskFactory.createConnector(accessRequest, data, this, runCount > 1);
        worker.attach(this);
        setWorker(worker);
        return (ConnectionStrategy)worker;
    }

    /**
     * 获取Command执行线程
     * @param data
     * @return
     */
    private Command obtainCommand(Object data){
        Worker worker = getWorker();
        if (worker != null && worker instanceof Command){
            return (Command) worker;
        }

        releaseWorker();
        worker = TaskFactory.createCommand(accessRequest, data, this);
        worker.attach(this);
        setWorker(worker);
        return (Command)worker;
    }

    /**
     * 立即停止任务
     */
    private void finishNow(){
        stopTask();
    }

    /**
     * 获取执行超时时间
     * @return
     */
    @Override
    protected long getTimeout() {
        // 300000 ms, five minutes from startTime, after which shouldFinish stops the task.
        return  300 * 1000;
    }

    @Override
    protected void handleMessage(int action, Object data) {
        log("handleDefaultAction " + action);
        // Recorded before the switch, so onStop sees the last step even when that step stopped the
        // task.
        currentAction = action;
        getNoticeSender().onStateChanged(this, action);
        switch (action) {
            case 0:
                ScanTask scanWorker = obtainScanWorker(data);
                recordTimestamp();
                DeviceCommander.enabled = true;

                //距上次结束不足1秒时先等待
                long sleepTime = 1000 - (System.currentTimeMillis() - lastRunTime);
                // Example: a stop 300 ms ago gives 700 ms of waiting. The upper bound skips the
                // wait when lastRunTime is ahead of the clock, and a first run with lastRunTime 0
                // gives a large negative value and no wait.
                if (sleepTime > 0 && sleepTime <= 1000){
                    log("waitTime " + sleepTime);
                    SystemClock.sleep(sleepTime);
                }
                if (runCount > 0) {
                    SystemClock.sleep(accessRequest.getUseDevice() == 2 ? 300 : 200);
                }
                scanWorker.startScan();
                // Counted after the scan starts, so later calls to obtainScanWorker and
                // obtainConnector see the number of scans already begun.
                runCount++;
                break;

            case 1:
                ConnectionStrategy connector = obtainConnector(data);
                recordTimestamp();
                DeviceCommander.enabled = false;
                // Runs on this thread, not scanTask's. With enabled now false, ScanTask2 releases
                // its scan worker and queues another message 0.
                scanTask.handleMessage(0, null);
                SystemClock.sleep(40);
                connector.retry();
                break;

            case 2:
                // Falls through into 5 and 7, so step 2 also finishes the task; it is the only
                // step here that clears the flag first.
                DeviceCommander.enabled = false;
            case 5:
            case 7: {
                finishNow();
                break;
            }

            case 4: {
                Command command = obtainCommand(data);
                recordTimestamp();
                command.discover();
                break;
            }

            case 6:
            case 8: {
                stopTask();
                break;
            }

            default:
                break;
        }
    }

    /**
     * 触发模式为 4 时只发送成功通知
     * @param notice
     */
    @Override
    public void sendNotice(Notice notice) {
        int triggerMode = getTriggerMode();
        // In trigger mode 4, failure notices are dropped along with every other non-SUCCESS
        // notice.
        if (triggerMode == 4 && notice != Notice.SUCCESS){
            return;
        }
        super.sendNotice(notice);
    }

    @Override
    public void setNoticeSender(AbstractDeviceLocator noticeSender) {
        super.setNoticeSender(noticeSender);
        // Registers this task as the sender's listener, so the argument must not be null.
        noticeSender.setListener(this);
    }

    @Override
    public void onError(Throwable e) {
        // Same restart as ScanTask2: clear the queue and handle 0; run() then starts its loop again
        // on this thread.
        taskQueue.clear();
        handleMessage(0, null);
    }

    /**
     * 设置触发策略
     * @param triggerMode 触发模式
     */
    public void setTriggerMode(int triggerMode) {
        AccessRequest device = this.accessRequest;
        if (device != null) {
            device.setTriggerMode(triggerMode);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SystemClock.sleep(30);
        // State 8 is reported after a 30 ms pause. The end time is not updated when the last step
        // was 2, so a run that ended that way does not delay the next scan.
        getNoticeSender().onStateChanged(this, 8);
        if (getCurrentAction() != 2) {
            lastRunTime = System.currentTimeMillis();
        }
    }

    public int getTriggerMode(){
        AccessRequest device = this.accessRequest;
        // Falls back to mode 1 when there is no request.
        return device != null ? device.getTriggerMode() : 1;
    }

    public int getCurrentAction() {
        return currentAction;
    }
}
