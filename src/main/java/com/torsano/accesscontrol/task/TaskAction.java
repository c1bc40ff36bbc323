/*
 * Runnable queued on a BaseTask, with a data slot that postMessage fills before enqueueing and run
 * reads back.
 */
package com.torsano.accesscontrol.task;

/**
 * 任务Action
 */
public abstract class TaskAction implements Runnable {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
