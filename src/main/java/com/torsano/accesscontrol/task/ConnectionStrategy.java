package com.torsano.accesscontrol.task;

/**
 * Reaches the door found by the scan (GATT connection or the door's Wi-Fi network).
 */
public interface ConnectionStrategy extends Worker {

    void retry();
}
