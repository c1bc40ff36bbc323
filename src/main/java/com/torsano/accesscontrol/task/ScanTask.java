package com.torsano.accesscontrol.task;

/**
 * Looks for door devices and reports what it finds to the host.
 */
public interface ScanTask extends Worker {

    void startScan();
}
