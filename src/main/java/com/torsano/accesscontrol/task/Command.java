package com.torsano.accesscontrol.task;

/**
 * Sends the open command to the connected door and reports its answer.
 */
public interface Command extends Worker {

    void discover();
}
