/*
 * Runs every task of one sequence in turn on a pool thread. After each task it removes that task's
 * entry from ThreadUtils.pending and takes the next entry with the same id, stopping when none
 * remains.
 */
package com.torsano.core.helper;

final class ThreadTaskRunner implements Runnable {
        final int threadId;
        final ThreadUtils utils;
        final Runnable task;
        
        ThreadTaskRunner(ThreadUtils pool, Runnable runnable, int sequence) {
            this.utils = pool;
            this.task = runnable;
            this.threadId = sequence;
        }
        
        @Override
        public final void run() {
            Runnable run = task;
            do {
                // A task that throws still lets the later tasks of its sequence run.
                try {
                    run.run();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // Removal and lookup hold the same lock as executeThread, so a task added
                // concurrently is either found here or starts a runner of its own. For example,
                // with A and B queued under id 7, A runs, its entry goes, then B is found and
                // runs, and the loop ends.
                synchronized (utils) {
                    for (int i = 0; i < utils.pending.size(); i++) {
                        if (utils.pending.get(i).id == threadId) {
                            utils.pending.remove(i);
                            break;
                        }
                    }
                    run = null;
                    for (int j = 0; j < utils.pending.size(); j++) {
                        if (utils.pending.get(j).id == threadId) {
                            run = utils.pending.get(j).payload;
                            break;
                        }
                    }
                }
            } while (run != null);
        }
}
