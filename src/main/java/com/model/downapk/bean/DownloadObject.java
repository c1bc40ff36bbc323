/*
 * Holds a download's total byte count, the bytes completed so far and a status code, all starting
 * at zero. The class gives the status numbers no meaning of its own.
 */
package com.model.downapk.bean;

/** 保存的下载记录 */
public class DownloadObject {
    private long totalSize;
    private long completedSize;
    private int downloadStatus;

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
