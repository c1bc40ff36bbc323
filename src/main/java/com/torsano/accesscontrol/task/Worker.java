package com.torsano.accesscontrol.task;

/**
 * A step that a task thread runs: scanning, connecting or the door command. The host attaches it,
 * polls checkTimeout between queued actions (true ends the task after onOverTime), and destroys
 * it when it is replaced or the task stops.
 */
public interface Worker {

    void attach(TaskHost host);

    boolean checkTimeout();

    void destroy();

    void onOverTime();
}
