/*
 * Integer codes shared by the download classes. Values 1 to 6 are states kept in a task's status
 * field and used as Handler message codes. Values 7 and 8 are error codes passed to onError.
 */
package com.model.downapk.bean;

public class DownloadStatus {
    /**
     * 下载状态
     *
     * 1 初始化, 2 下载中, 3 取消, 4 错误, 5 完成, 6 暂停
     * 7文件找不到, 8文件IO错误
     */
    public final static int DOWNLOAD_STATUS_INIT = 1;
    public final static int DOWNLOAD_STATUS_DOWNLOADING = 2;
    public final static int DOWNLOAD_STATUS_CANCEL = 3;
    public final static int DOWNLOAD_STATUS_ERROR = 4;
    public final static int DOWNLOAD_STATUS_COMPLETED = 5;
    public final static int DOWNLOAD_STATUS_PAUSE = 6;
    /**
     * DownLoadTask only ever reports DOWNLOAD_ERROR_IO_ERROR as its error code. This constant is
     * not assigned there.
     */
    public final static int DOWNLOAD_ERROR_FILE_NOT_FOUND = 7;
    public final static int DOWNLOAD_ERROR_IO_ERROR = 8;
}
