/*
 * Downloads one file from the DownParam URL over OkHttp into the public Downloads directory. It
 * reports progress to a DownloadTaskListener and persists the state through DownDao. The
 * constructor restores the last saved sizes and status. getData() then either reports an already
 * complete file or starts a fresh asynchronous request, and readAndSave2File() streams that
 * request's body to disk on an OkHttp thread. The volatile fields are shared between that thread,
 * callers of cancel() and delete(), and the main-thread Handler, which reads them when each status
 * message arrives. Status changes are followed by onCallBack(), which posts the message and saves
 * the record.
 */
package com.model.downapk.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.model.downapk.bean.DownParam;
import com.model.downapk.bean.DownloadObject;
import com.model.downapk.download.imp.DownloadTaskListener;
import com.model.downapk.utils.FileUtil;
import com.model.downapk.utils.OkStringUtils;
import com.model.downapk.utils.WLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static com.model.downapk.bean.DownloadStatus.DOWNLOAD_ERROR_IO_ERROR;
import static com.model.downapk.bean.DownloadStatus.DOWNLOAD_STATUS_CANCEL;
import static com.model.downapk.bean.DownloadStatus.DOWNLOAD_STATUS_COMPLETED;
import static com.model.downapk.bean.DownloadStatus.DOWNLOAD_STATUS_DOWNLOADING;
import static com.model.downapk.bean.DownloadStatus.DOWNLOAD_STATUS_ERROR;
import static com.model.downapk.bean.DownloadStatus.DOWNLOAD_STATUS_PAUSE;

public class DownLoadTask {
    /**
     * Read by the handler for onError. It is only ever set to DOWNLOAD_ERROR_IO_ERROR.
     */
    private int errorCode;
    /**
     * These fields are volatile because the OkHttp thread writes them while the main thread and
     * cancel or delete callers read or change them.
     */
    private volatile long completedSize = 0;
    private volatile long totalSize;
    private volatile int downloadStatus;
    private OkHttpClient mClient;
    private Call call;
    /**
     * Whole-number progress from 0 to 100, updated by readAndSave2File.
     */
    private volatile int percent;
    private DownloadTaskListener downloadTaskListener;
    /**
     * Opened by getData and closed on each of its exit paths, including the early completed case.
     */
    private RandomAccessFile mDownLoadFile;
    private DownParam downParam;
    private final DownDao downDao;
    /**
     * The same instance is updated and re-saved by every onCallBack for the task's lifetime.
     */
    private DownloadObject downloadObject;
    /**
     * In "rwd" mode each write to the file content reaches the storage device synchronously before
     * write returns.
     */
    private static String FILE_MODE = "rwd";
    /**
     * When true, onResponse takes totalSize from the response body's content length.
     */
    boolean isFirst = false;

    public DownLoadTask(Context context,
                        DownParam downParam,
                        OkHttpClient mClient, DownloadTaskListener downloadTaskListener) {
        this.downParam = downParam;
        this.mClient = mClient;
        this.downloadTaskListener = downloadTaskListener;
        //读取保存的下载记录
        downDao = new DownDao(context);
        // Restoring the saved totalSize lets getData recognise a file finished in an earlier run.
        downloadObject = downDao.getDown();
        totalSize = downloadObject.getTotalSize();
        downloadStatus = downloadObject.getDownloadStatus();
        completedSize = downloadObject.getCompletedSize();
    }


    public void getData() {
        try {
            // A blank file name falls back to one derived from the URL.
            String fileName = TextUtils.isEmpty(downParam.getFileName()) ? OkStringUtils.getFileNameFromUrl(downParam.getUrl()) : downParam.getFileName();
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            String filePath = file.getPath();
            WLog.e(filePath);
            // The read-write mode creates the file if it is absent, so length() reports how many
            // bytes are already on disk.
            mDownLoadFile = new RandomAccessFile(filePath, FILE_MODE);
            //下载长度
            long length = mDownLoadFile.length();

            // Example: saved totalSize 5_000_000 and a 5_000_000-byte file means the download is
            // reported complete with percent 100 and no request is made. An empty file never
            // counts as complete.
            if (length > 0 && totalSize == length) {
                downloadStatus = DOWNLOAD_STATUS_COMPLETED;
                completedSize = length;
                totalSize = length;
                percent = 100;
                FileUtil.close(mDownLoadFile);
                onCallBack();
                return;
            }
            // In every other case the download restarts from zero, whatever progress was saved.
            totalSize = -1L;
            percent = 0;
            completedSize = 0L;
            //删除已有文件
            File downloadFile = getDownLoadFilePath(downParam);
            if (downloadFile.exists()) {
                downloadFile.delete();
            }
            Request request;
            if (totalSize == -1L) {
                isFirst = true;
                //第一次下载
                request = new Request.Builder().url(downParam.getUrl()).build();
            } else {
                //断点下载
                request = new Request.Builder().url(downParam.getUrl())
                        .addHeader("Range", "bytes=" + completedSize + "-" + totalSize)
                        .build();
            }
            //跳过已经下载的字节
            mDownLoadFile.seek(completedSize);
            //请求
            OkHttpClient _client = new OkHttpClient();
            call = _client.newCall(request);
            //异步下载
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    FileUtil.close(mDownLoadFile);
                    // cancel() and delete() have already reported PAUSE or CANCEL, so a failure
                    // caused by that cancellation is not turned into an error.
                    if (!call.isCanceled()) {
                        error();
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // isSuccessful is false outside HTTP 200–299. Both the response and the file
                    // are closed before reporting the error.
                    if (!response.isSuccessful()) {
                        response.close();
                        FileUtil.close(mDownLoadFile);
                        error();
                        return;
                    }
                    ResponseBody body = response.body();
                    if (isFirst) {
                        // contentLength() is -1 when the server sends no length.
                        totalSize = body.contentLength();
                        downloadObject.setTotalSize(totalSize);
                    }
                    //下载中
                    downloadStatus = DOWNLOAD_STATUS_DOWNLOADING;
                    onCallBack();
                    //读取
                    readAndSave2File(body.byteStream(), body.contentLength());
                }
            });
        } catch (Exception e) {
            // Failures before the call is queued, such as the file failing to open, are reported
            // as an IO error.
            WLog.e(e.toString());
            FileUtil.close(mDownLoadFile);
            error();
        }
    }

    private void readAndSave2File(InputStream res, long contentLength) throws IOException {
        float lastProgress = 0;
        long progress;
        // Counts from completedSize, which getData has reset to 0 before a request.
        long tempProgress = completedSize;

        // The stream is copied in 2048-byte chunks.
        byte[] buf = new byte[2048];
        int len;
        try {
            if (totalSize <= 0) {
                totalSize = contentLength;
            }
            //读取
            while ((len = res.read(buf)) != -1) {
                // cancel() or delete() on another thread change the volatile status. The check
                // runs before each write, so a chunk read after that change is discarded.
                if (downloadStatus != DOWNLOAD_STATUS_DOWNLOADING) {
                    //不是下载中，直接退出
                    return;
                }
                tempProgress += len;
                //写入文件
                mDownLoadFile.write(buf, 0, len);
                //记录数据长度
                completedSize = tempProgress;
                //百分比
                progress = 100 * completedSize / totalSize;
                // Progress is reported only after it gains at least one point. From 20, the next
                // 2048-byte chunk gives 40 and triggers a report.
                if (progress - lastProgress >= 1) {
                    WLog.d("size", "size: totalSize: " + totalSize + "  completedSize:" + completedSize + "  percent:" + percent);
                    downloadStatus = DOWNLOAD_STATUS_DOWNLOADING;
                    percent = (int) progress;
                    onCallBack();
                    lastProgress = progress;
                }
            }
        } catch (Exception ignore) {
            //读取流时出错，标记为错误
            if (downloadStatus == DOWNLOAD_STATUS_DOWNLOADING) {
                downloadStatus = DOWNLOAD_STATUS_ERROR;
                errorCode = DOWNLOAD_ERROR_IO_ERROR;
            }
        } finally {
            // The finally block also runs after the early return above, so the current status is
            // reported and saved again. isDownloadFinish may first switch it to COMPLETED.
            FileUtil.close(res);
            FileUtil.close(mDownLoadFile);
            isDownloadFinish();
            onCallBack();
        }
    }

    private boolean isDownloadFinish() {
        // Both sizes must be positive and equal. Otherwise the status is left as it was.
        if (totalSize > 0 && completedSize > 0 && totalSize == completedSize) {
            downloadStatus = DOWNLOAD_STATUS_COMPLETED;
            return true;
        }
        return false;
    }

    private void error() {
        // Every failure cause ends with the same error code.
        downloadStatus = DOWNLOAD_STATUS_ERROR;
        errorCode = DOWNLOAD_ERROR_IO_ERROR;
        onCallBack();
    }

    public void cancel() {
        // Despite its name, this method pauses the download. The read loop sees PAUSE and stops at
        // its next chunk.
        downloadStatus = DOWNLOAD_STATUS_PAUSE;
        cancelRequest();
        onCallBack();
        isFirst = false;
    }

    public void delete() {
        isFirst = true;
        // delete() reports CANCEL before resetting the counters. As a result, the listener and the
        // saved record see the sizes as they stood when the download was stopped.
        downloadStatus = DOWNLOAD_STATUS_CANCEL;
        cancelRequest();
        onCallBack();
        totalSize = -1L;
        percent = 0;
        completedSize = 0L;
        //删除文件
        File downloadFile = getDownLoadFilePath(downParam);
        if (downloadFile.exists()) {
            downloadFile.delete();
        }
    }

    private void cancelRequest() {
        //有可能call完成
        //取消网络连接，不可用后，再次下载，会重新请求
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    private void onCallBack() {
        // The message carries only the status. The handler reads the sizes and percent when it
        // runs on the main thread, so they may be newer than at posting time.
        mHandler.sendEmptyMessage(downloadStatus);
        downloadObject.setCompletedSize(completedSize);
        downloadObject.setDownloadStatus(downloadStatus);
        downDao.saveDown(downloadObject);
    }

    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Listener methods run on the main thread. Status values with no case here, such as
            // DOWNLOAD_STATUS_INIT, are ignored.
            switch (msg.what) {
                case DOWNLOAD_STATUS_CANCEL:
                    downloadTaskListener.onCancel(DownLoadTask.this);
                    break;
                case DOWNLOAD_STATUS_DOWNLOADING:
                    downloadTaskListener.onDownloading(DownLoadTask.this, completedSize, totalSize, percent);
                    break;
                case DOWNLOAD_STATUS_ERROR:
                    downloadTaskListener.onError(DownLoadTask.this, errorCode);
                    break;
                case DOWNLOAD_STATUS_COMPLETED:
                    downloadTaskListener.onDownloadSuccess(DownLoadTask.this);
                    break;
                case DOWNLOAD_STATUS_PAUSE:
                    downloadTaskListener.onPause(DownLoadTask.this, completedSize, totalSize, percent);
                    break;
            }
        }
    };

    /**
     * 获取全路径
     */
    private File getDownLoadFilePath(DownParam task) {
        String fileName = task.getFileName();
        String url = task.getUrl();
        //文件夹
        String dir = FileUtil.getDownLoadDir().getAbsolutePath();
        // This uses the same URL-derived name fallback as getData, but places the file under
        // FileUtil.getDownLoadDir().
        if (TextUtils.isEmpty(fileName)) {
            fileName = OkStringUtils.getFileNameFromUrl(url);
        }
        return new File(dir, fileName);
    }



}
