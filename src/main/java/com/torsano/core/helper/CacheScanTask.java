/*
 * Background scan started by FileCacheStore's constructor. It records each file's last-modified
 * time for eviction and replaces the store's size and count with the directory's totals; if the
 * directory cannot be listed, nothing changes.
 */
package com.torsano.core.helper;

import java.io.File;

/**
 * 磁盘缓存扫描
 */
final class CacheScanTask implements Runnable {

    final FileCacheStore store;
    CacheScanTask(FileCacheStore fileCacheStore) {
        store = fileCacheStore;
    }

    public final void run() {
        File[] arrayOfFiles;
        if ((arrayOfFiles = store.dir.listFiles()) != null) {
            int i = 0;
            int n = 0;
            File[] files = arrayOfFiles;
            int j = arrayOfFiles.length;
            for (int idx = 0; idx < j; idx++) {
                File file = files[idx];
                i = (int) (i + file.length());
                ++n;
                store.fileTimes.put(file, Long.valueOf(file.lastModified()));
            }
            store.totalSize.set(i);
            store.fileCount.set(n);
        }
    }
}
