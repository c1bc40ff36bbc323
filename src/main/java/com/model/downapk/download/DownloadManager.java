/*
 * Owns one DownLoadTask for one DownParam, and builds the OkHttp client with 10-second connect,
 * read and write timeouts. The manager forwards start, pause and delete requests to that task.
 */
package com.model.downapk.download;

import android.content.Context;

import com.model.downapk.bean.DownParam;
import com.model.downapk.bean.DownloadObject;
import com.model.downapk.download.imp.DownloadTaskListener;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import static com.model.downapk.bean.DownloadStatus.DOWNLOAD_STATUS_DOWNLOADING;

public class DownloadManager {

    private DownLoadTask task;
    private Context context;

    public DownloadManager(Context context, DownParam apkInfo, DownloadTaskListener downloadTaskListener) {
        this.context=context;
        OkHttpClient.Builder _client = new OkHttpClient.Builder();
        //请求超时
        long TIME_OUT = 10;
        _client.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        //数据读取超时
        _client.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        //数据写入超时
        _client.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        task =new DownLoadTask(context,apkInfo,_client.build(),downloadTaskListener);
    }

    public void startDown(){
        if (task!=null){
            DownDao downDao = new DownDao(context);
            DownloadObject downloadObject = downDao.getDown();
            // The check uses the status saved by DownDao rather than the task's own field, so a
            // download already recorded as running is not started again.
            if (downloadObject.getDownloadStatus() == DOWNLOAD_STATUS_DOWNLOADING)
                return;

            task.getData();
        }
    }

    public void cancelDown(){
        if (task!=null){
            // task.cancel() sets PAUSE and reports onPause. It does not report onCancel.
            task.cancel();
        }
    }
    public void delete (){
        if (task!=null){
            // This removes the downloaded file and reports CANCEL.
            task.delete();
        }
    }

}
