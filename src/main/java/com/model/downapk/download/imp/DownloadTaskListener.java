/*
 * Callbacks for a DownLoadTask. Progress and pause both carry the bytes done, the total and a
 * percent; success and cancel carry only the task; an error carries a code.
 */
package com.model.downapk.download.imp;

import com.model.downapk.download.DownLoadTask;

/** 下载进度与结果（主线程回调） */
public interface DownloadTaskListener {
    void onDownloading(DownLoadTask task, long completedSize, long totalSize, int percent);

    void onDownloadSuccess(DownLoadTask task);

    void onPause(DownLoadTask task, long completedSize, long totalSize, int percent);

    void onCancel(DownLoadTask task);

    void onError(DownLoadTask task, int errorCode);
}
