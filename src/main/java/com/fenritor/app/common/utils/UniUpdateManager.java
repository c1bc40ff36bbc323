/*
 * Downloads newer mini-program packages over HTTP, one background thread per app id, and passes
 * each finished file to UniSDKUtil.releaseWgtToRunPath. A single shared instance keeps a map of
 * running downloads keyed by app id. The synchronized downloadUni and the listener callbacks use
 * that map under the instance lock to skip duplicate requests and to remove entries when a
 * download ends. Both a finished release and a failed download post true on DOWNLOAD_KEY through
 * LiveEventBus; progress is only logged.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.content.Context;

import com.fenritor.app.common.ui.widget.NumberProgressBar;
import com.fenritor.app.library.uc.user.model.VersionUniInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;

public class UniUpdateManager {
    /**
     * LiveEventBus key on which both completion and failure post true.
     */
    public static final String DOWNLOAD_KEY = "DOWNLOAD_KEY";
    public static final int DOWNLOAD = 1;
    public static final int DOWNLOAD_FINISH = 2;
    /**
     * Created eagerly; every caller of getInstance shares this instance and its map.
     */
    private static UniUpdateManager uniUpdateManager=new UniUpdateManager();
    private Activity mActivity;
    private NumberProgressBar mProgress;
    /**
     * Maps app id to its running download thread. The getter returns this live map, not a copy.
     */
    private LinkedHashMap<String ,DownloadUniThread> downloadUniThreadMap=new LinkedHashMap<>();

    public static UniUpdateManager getInstance() {
        return uniUpdateManager;
    }

    public LinkedHashMap<String, DownloadUniThread> getDownloadUniThreadMap() {
        return downloadUniThreadMap;
    }

    public void setDownloadUniThreadMap(LinkedHashMap<String, DownloadUniThread> downloadUniThreadMap) {
        this.downloadUniThreadMap = downloadUniThreadMap;
    }
    /**
     * A request for an app id already downloading is ignored. The file goes to the external cache
     * directory under the last segment of the URL.
     */
    public synchronized void downloadUni(VersionUniInfo data, Context activity){
        if (!downloadUniThreadMap.containsKey(data.getAppId())) {
            DownloadUniThread downloadUniThread = new DownloadUniThread(data.getUrl(),
                    activity.getExternalCacheDir().getAbsolutePath(),
                    data.getAppId());
            downloadUniThreadMap.put(data.getAppId(),downloadUniThread);
            downloadUniThread.setDownloadUniListener(new DownloadUniListener() {
                @Override
                public void onSuccess(File file, String appId) {
                    LogUtil.log("downloadUni","下载完成"+appId+":"+file.getAbsolutePath());
                    // The map entry is removed right after the release is requested, whatever its
                    // outcome, so a new download for this id can start.
                    UniSDKUtil.releaseWgtToRunPath(file, appId, new UniSDKUtil.ReleaseWgtToRunPathListener() {
                        @Override
                        public void onFinish() {
                            LogUtil.log("downloadUni","解压完成"+appId+":"+file.getAbsolutePath());
                            // Posts true even when the release failed, since the listener fires
                            // either way.
                            LiveEventBus.get(DOWNLOAD_KEY)
                                    .post(true);

                        }
                    });
                    // Locks the outer instance because this callback runs on the download thread,
                    // not under downloadUni's lock.
                    synchronized (UniUpdateManager.this) {
                        if (downloadUniThreadMap.containsKey(appId)){
                            downloadUniThreadMap.remove(appId);
                        }
                    }
                }

                @Override
                public void onDownloading(int progress, String appId) {
                    LogUtil.log("downloadUni","下载中"+appId+":"+progress);
                }

                @Override
                public void onError(String string, String appId) {
                    LogUtil.log("downloadUni","下载失败"+appId+":"+string);
                    // Posts the same value as success, so subscribers can't tell a failure from
                    // the event value.
                    LiveEventBus.get(DOWNLOAD_KEY)
                            .post(true);
                    synchronized (UniUpdateManager.this) {
                        if (downloadUniThreadMap.containsKey(appId)){
                            downloadUniThreadMap.remove(appId);
                        }
                    }
                }
            }) ;
            downloadUniThread.start();
        }
    }

    /**
     * Streams one URL to a local file and reports progress, success or failure to its listener,
     * all on this thread.
     */
    private class DownloadUniThread extends Thread{

        private DownloadUniListener listener;
        // 下载文件存放的目录
        private String localDir;
        // 下载链接
        private String remotePath;
        // 进度
        private int progress;
        private String appId;
        public DownloadUniThread(String remotePath, String localDir,String appId) {
            this.remotePath = remotePath;
            this.localDir = localDir;
            this.appId=appId;
        }

        public int getProgress() {
            return progress;
        }

        public void setDownloadUniListener(DownloadUniListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            InputStream is = null;
            FileOutputStream os = null;
            try {
                // A leftover file with the same name is deleted first, so no stale bytes remain.
                // Example: remotePath ending in "/pkg/a.wgt" saves to "a.wgt".
                File file = new File(localDir, getPathName(remotePath));
                // 创建目录
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                if (file.exists()){
                    file.delete();
                }
                URL url = new URL(remotePath);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestProperty("Charset", "UTF-8");
                connection.setRequestMethod("GET");
                connection.connect();
                // 文件大小
                int fileLength = connection.getContentLength();

                is = connection.getInputStream();
                os = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int len;
                int downFileSize = 0;
                while (true) {
                    len = is.read(buffer);
                    // read returns -1 at end of stream, which ends the loop.
                    if (len <= 0) {
                        break;
                    }
                    downFileSize += len;
                    // 计算出下载完成度
                    if (fileLength > 0) {
                        // Example: 512 of 2048 bytes gives 25. Progress is reported only when the
                        // server sent a length, because getContentLength gives -1 otherwise.
                        progress = (int) (((float) downFileSize / fileLength) * 100);
                        if (listener != null){

                            listener.onDownloading(progress,appId);
                        }
                    }
                    os.write(buffer, 0, len);
                }

                if (listener != null) {
                    listener.onSuccess(file,appId);
                }

                os.close();
                is.close();
            } catch (Exception e) {
                // Covers connection errors and HTTP error statuses, since getInputStream throws
                // for those. The listener gets the exception text.
                if (listener != null) {
                    listener.onError(e.toString(),appId);
                }
                e.printStackTrace();
            } finally {
                // Closes whatever was opened, so failure paths release the stream and connection
                // too.
                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (Exception ignored) {
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }

        }
    }

    public interface DownloadUniListener {

        void onDownloading(int progress, String appId);

        void onSuccess(File file, String appId);

        void onError(String error, String appId);
    }

    public String getPathName(String entryName) {
        // 取路径最后一段作为文件名
        int i = entryName.lastIndexOf("/");
        if (i > 0){
            return  entryName.substring(i+1);
        }

        return entryName;

    }

}
