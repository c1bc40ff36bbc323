package com.torsano.core.helper;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 磁盘缓存
 */
public final class FileCacheStore {

    final ACache cache;
    final Map<File, Long> fileTimes;
    final long maxSize;
    final int maxCount;
    final AtomicLong totalSize;
    final AtomicInteger fileCount;
    protected File dir;

    FileCacheStore(ACache cache, File cacheDir, long maxSize, int maxCount) {
        this.cache = cache;
        fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());
        dir = cacheDir;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        totalSize = new AtomicLong();
        fileCount = new AtomicInteger();
        new Thread(new CacheScanTask(this)).start();
    }

    /**
     * Remove the oldest store.
     */
    final long evictOldest() {
        if (fileTimes.isEmpty()) return 0;

        Set<Map.Entry<File, Long>> sortedFileTimes = fileTimes.entrySet();

        File hitFile = null;
        Long minValue = null;
        long evictSize = 0L;

        synchronized (fileTimes) {
            for (Map.Entry<File, Long> entry : sortedFileTimes) {
                if (hitFile == null) {
                    hitFile = entry.getKey();
                    minValue = entry.getValue();
                } else {
                    Long value = entry.getValue();
                    if (value < minValue) {
                        hitFile = entry.getKey();
                        minValue = value;
                    }
                }
            }
        }
        evictSize = hitFile.length();
        if (hitFile.delete()) {
            fileTimes.remove(hitFile);
        }
        return evictSize;
    }

    final File touchFile(String key) {
        File file = fileFor(key);
        Long value = System.currentTimeMillis();
        file.setLastModified(value);
        // A key that isn't on disk is not timed either, so eviction never picks a missing file.
        if (file.exists()) fileTimes.put(file, value);
        return file;
    }

    /**
     * Deletes all cached files and resets the size counter.
     */
    static void clear(FileCacheStore store) {
        store.fileTimes.clear();
        store.totalSize.set(0L);
        File[] files = store.dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Registers a newly written file, evicting the oldest files while the count or size limit would be exceeded.
     */
    static void put(FileCacheStore store, File file) {
        int count = store.fileCount.get();
        while (count + 1 > store.maxCount) {
            long freedSize = store.evictOldest();
            store.totalSize.addAndGet(-freedSize);
            count = store.fileCount.addAndGet(-1);
        }
        store.fileCount.addAndGet(1);
        long fileSize = file.length();
        long size = store.totalSize.get();
        while (size + fileSize > store.maxSize) {
            long freedSize = store.evictOldest();
            size = store.totalSize.addAndGet(-freedSize);
        }
        store.totalSize.addAndGet(fileSize);
        Long now = System.currentTimeMillis();
        file.setLastModified(now);
        store.fileTimes.put(file, now);
    }

    /**
     * Gets the raw file associated with this ID.
     */
    final File fileFor(String key) {
        return new File(dir, "" + key.hashCode());
    }

    /**
     * Deletes the key's file and takes it out of the times and the counters, so that eviction does
     * not pick it later.
     */
    static boolean remove(FileCacheStore store, String key) {
        File file = store.fileFor(key);
        long size = file.length();
        if (!file.delete()) return false;
        store.fileTimes.remove(file);
        store.totalSize.addAndGet(-size);
        store.fileCount.addAndGet(-1);
        return true;
    }

}
