/*
 * Shared fixed thread pool of at most five threads, or fewer on devices with fewer processors.
 * executeThread with a sequence number runs tasks that share the number one at a time in
 * submission order, through pending and ThreadTaskRunner. Tasks with different numbers, and tasks
 * with no number, run in parallel.
 */
package com.torsano.core.helper;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
public class ThreadUtils {

    private static ThreadUtils instance;

    /**
     * Holds waiting and running entries per sequence; the first entry for an id is the one its
     * runner is executing. Access is guarded by synchronizing on this instance.
     */
    List<QueuedTask<Runnable>> pending = new LinkedList<QueuedTask<Runnable>>();
    private ExecutorService executor;

    private static ThreadUtils getInstance() {
        if (instance == null)
            instance = new ThreadUtils();
        return instance;
    }

    /**
     * 获得ThreadPool
     */
    private ExecutorService getExecutor() {

        if (this.executor == null) {
            int cores = Runtime.getRuntime().availableProcessors();
            if (cores > 5)
                cores = 5;
            this.executor = Executors.newFixedThreadPool(cores);
        }
        return this.executor;

    }

    /**
     * 执行新的线程,并带上sequence
     */
    public static void executeThread(final int sequence, final Runnable runnable) {
        // Every task is appended; a runner is submitted only when no entry with this sequence
        // existed, because an existing runner will reach the new entry.
        ThreadUtils pool = getInstance();
        boolean pend = false;
        synchronized (pool) {
            for (QueuedTask<Runnable> run : pool.pending) {
                if (run.id == sequence) {
                    pend = true;
                    break;
                }
            }
            pool.pending.add(new QueuedTask<Runnable>(pool, sequence, runnable));
            if (pend)
                return;
        }
        // Create a queue of tasks if this is the first
        // When done with a task, it'll execute (if available)
        pool.getExecutor().execute(new ThreadTaskRunner(pool, runnable, sequence));
    }

    /**
     * 执行简单的线程
     */
    public static void executeThread(final Runnable runnable) {
        ThreadUtils pool = getInstance();
        pool.getExecutor().execute(runnable);
    }
}
