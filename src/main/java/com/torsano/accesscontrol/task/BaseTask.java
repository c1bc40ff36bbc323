/*
 * Runs one worker thread that takes queued actions in order, passes numbered messages to a
 * subclass, and stops on a stop call, a worker timeout or an overall time limit. sendMessage,
 * sendMessageDelayed and postMessage wrap each message in a TaskAction that enqueue adds under the
 * instance lock. run() polls those actions and sleeps 30 ms whenever the queue is empty. The
 * current Worker, the notice sender, the scan cache and the request reach helpers through the
 * TaskHost methods. setNoticeSender must be called before sendNotice or sendRecords, since both
 * dereference the sender.
 */
package com.torsano.accesscontrol.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.AbstractDeviceLocator;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.core.helper.LogHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 任务线程模板类
 * 具备消息管理、任务队列管理、子任务管理、消息通知管理、调用方回调管理
 */
public abstract class BaseTask extends Thread implements TaskHost{

    private Context context;
    /**
     * Package-visible so subclass onError methods can clear pending messages; enqueue and pollTask
     * otherwise reach it only under the lock on this object.
     */
    LinkedList<TaskAction> taskQueue = new LinkedList<>();
    private Object lock = new Object();
    /**
     * Set only by stopTask and never cleared, so a stopped task cannot resume; the run loop,
     * queued actions and shouldFinish all read it.
     */
    private boolean stopped = false;
    private Worker worker;
    private TaskEndListener endListener;
    /**
     * Filled by recordTimestamp; sendRecords hands over a copy and empties this list.
     */
    private List<Long> timestamps =  new ArrayList<>();
    private AccessRequest device;

    /**
     * Set at the start of each pass of run(); getElapsed, the overall timeout and log output
     * measure from it, so before run() starts the elapsed value equals the raw clock time.
     */
    private long startTime;
    private ScanCache scanCache;
    private AbstractDeviceLocator noticeSender;

    public BaseTask(Context context, AccessRequest device, ScanCache scanCache){
        this.context = context;
        this.device = device;
        this.scanCache = scanCache;
    }

    /**
     * 发送一条消息
     * @param action
     */
    public void sendMessage(int action){
        sendMessageDelayed(action, 0);
    }

    /**
     * 发送一条延迟消息
     * @param action
     * @param delayMillis
     */
    public void sendMessageDelayed(int action, int delayMillis){
        postMessage(action, null, delayMillis);
    }

    protected abstract void handleMessage(int what, Object data);

    /**
     * 发布消息
     * @param action
     * @param data
     * @param delayMillis
     */
    public void postMessage(final int action, Object data, final int delayMillis){
        TaskAction taskAction = new TaskAction() {
            @Override
            public void run() {
                // The sleep runs on the task thread, so every queued action behind this one waits
                // too.
                if (delayMillis > 0){
                    SystemClock.sleep(delayMillis);
                }
                // A message whose delay ends after stopTask is dropped here; SystemClock.sleep
                // does not return early on interrupt, so stopping never shortens the delay itself.
                if (!stopped) {
                    handleMessage(action, getData());
                }
            }
        };

        taskAction.setData(data);
        enqueue(taskAction);
    }

    /**
     * 添加进任务队列
     * @param taskAction
     */
    @Override
    public void addTask(TaskAction taskAction) {
        enqueue(taskAction);
    }

    /**
     * 绑定任务到当前任务里
     * @param worker
     */
    public void setWorker(Worker worker){
        this.worker = worker;
    }

    /**
     * 设置任务停止监听
     * @param endListener
     */
    public void setEndListener(TaskEndListener endListener) {
        this.endListener = endListener;
    }

    /**
     * 发送通知给调用方
     * @param notice
     */
    @Override
    public void sendNotice(Notice notice) {
        // Needs setNoticeSender first, otherwise this throws a NullPointerException.
        getNoticeSender().handleNotice(getContext(), notice);
    }

    /**
     * 设置消息发送器，发送状态与调用方进行通信
     * @param noticeSender
     */
    public void setNoticeSender(AbstractDeviceLocator noticeSender) {
        this.noticeSender = noticeSender;
    }

    /**
     * 记录日志
     * @param log 日志内容
     */
    public void log(String log){
        // Each log line is tagged with the milliseconds since startTime.
        LogHelper.log( log, String.valueOf((getElapsed())));
    }

    /**
     * 异常处理
     * @param e
     */
    public void onError(Throwable e){
        // The default reaction to an error thrown out of the run loop is to end the task; MainTask
        // and ScanTask2 override this to restart instead.
        stopTask();
    }

    public Worker getWorker() {
        return worker;
    }

    /**
     * 把任务加入队列中
     * @param taskAction
     */
    public void enqueue(TaskAction taskAction){
        synchronized (this) {
            taskQueue.add(taskAction);
        }
    }

    /**
     * 取出队列中第一个任务
     * @return
     */
    public TaskAction pollTask(){
        synchronized (this) {
            try {
                // Returns null on an empty queue, which is what ends the inner drain loop in
                // run().
                if (taskQueue.isEmpty()) {
                    return null;
                }
                return taskQueue.pollFirst();
            }
            catch (Exception ex) { ex.printStackTrace();}return null;
        }
    }

    /**
     * 释放任务
     */
    protected void releaseWorker() {
        // Shares its lock with the timeout check in shouldFinish, so that check never runs while
        // the worker is being destroyed.
        synchronized (this) {
            if (worker != null) {
                worker.destroy();
                worker = null;
            }
        }
    }

    /**
     * 停止本任务
     */
    public void stopTask() {
        log("endMainTask");
        // Check and set happen under one lock, so only the first caller runs the teardown below;
        // later calls only log and return.
        synchronized (this) {
            if (isStopped()) {
                return;
            }
            stopped = true;
        }

        // Releasing the worker and interrupting happen only when the thread's interrupt flag is
        // not already set.
        if (!isInterrupted()) {
            releaseWorker();
            interrupt();
        }

        // The listener and onStop run on whichever thread called stopTask, which can be the task
        // thread itself when shouldFinish calls it.
        if (endListener != null) {
            endListener.onEndTask();
        }

        onStop();
    }

    public void onStop() {

    }

    public boolean isStopped() {
        return stopped;
    }

    /**
     * -1 means no overall limit; a subclass returns a limit in milliseconds, measured from
     * startTime.
     */
    protected long getTimeout(){return -1;}

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public long getElapsed() {
        return System.currentTimeMillis() - this.startTime;
    }

    private Handler mainHandler;

    @Override
    public Handler getHandler() {
        // Created on first use and bound to the main looper, so work posted to it runs on the UI
        // thread, not on this task thread.
        if (mainHandler == null){
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Returns true if the task was already stopped or is stopped here. Example: with MainTask's
     * 300000 ms limit, an elapsed value of 300001 ms calls stopTask and returns true.
     */
    private boolean shouldFinish(){
        if (stopped){
            return true;
        }
        boolean overTime = false;
        synchronized (this) {
            // The worker's timeout is checked and reported under the lock, but stopTask is called
            // only after leaving it.
            if (!stopped && worker != null && worker.checkTimeout()){
                worker.onOverTime();
                overTime = true;
            }
        }
        if (overTime){
            stopTask();
            return true;
        }
        long timeout = getTimeout();
        if (timeout == -1){
            return false;
        }
        if (getElapsed() > timeout){
            stopTask();
            return true;
        }

        return false;
    }

    @Override
    public void recordTimestamp() {
        timestamps.add(System.currentTimeMillis());
    }

    @Override
    public AbstractDeviceLocator getNoticeSender() {
        return noticeSender;
    }

    @Override
    public ScanCache getScanCache() {
        return scanCache;
    }

    @Override
    public AccessRequest getDevice() {
        return device;
    }

    @Override
    public void sendRecords(int useTime) {
        // Copying before clearing gives the notice sender a snapshot and starts the next batch
        // empty.
        List<Long> templateTimestamps = new ArrayList<>();
        templateTimestamps.addAll(timestamps);
        timestamps.clear();
        getNoticeSender().sendProgress(getContext(), useTime, scanCache, templateTimestamps, startTime);
    }

    @Override
    public void run() {
        // Thread.run() does nothing here, because the constructor passes no Runnable target.
        super.run();
        log("--------------------------------------------------------");
        // An error that onError does not end the task with starts the loop again here, so repeated
        // errors do not stack one run inside another.
        do {
            try{
                // Reset on every pass, so after an error restart the overall timeout counts from
                // zero again.
                startTime = System.currentTimeMillis();
                TaskAction taskAction;
                // Message 0 is handled directly, ahead of anything already queued.
                handleMessage(0, null);

                while (!stopped){
                    if (shouldFinish()){
                        return;
                    }

                    // Drains every queued action before sleeping, checking for a stop after each
                    // one.
                    while ((taskAction = pollTask()) != null){
                        taskAction.run();
                        if (shouldFinish()){
                            return;
                        }
                    }
                    SystemClock.sleep(30);
                }
            }
            catch (Throwable e){
                log("throwable:" + e.getMessage());
                e.printStackTrace();
                if (!stopped){
                    onError(e);
                }
            }
        } while (!stopped);
    }
}
