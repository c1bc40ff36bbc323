/*
 * Pending entry in ThreadUtils: id holds the sequence number and payload holds the Runnable to
 * run.
 */
package com.torsano.core.helper;

final class QueuedTask<T> {
    
    final ThreadUtils owner;
    
    int id;
    T payload;

    public QueuedTask(ThreadUtils pool, int id, T payload) {
        this.owner = pool;
        this.id = id;
        this.payload = payload;
    }
}
