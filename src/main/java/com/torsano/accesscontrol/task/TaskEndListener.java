/*
 * Callback that BaseTask.stopTask invokes after it first marks the task stopped.
 */
package com.torsano.accesscontrol.task;

/**
 * 任务结束监听
 */
public interface TaskEndListener {
    void onEndTask();
}
