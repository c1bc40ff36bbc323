/*
 * Saves and restores one download record (status, total size and completed size) through
 * PreferencesUtil under fixed keys. Only a single record exists, so each save replaces the
 * previous one. DownLoadTask writes it on every status report and reads it once when it is built;
 * DownloadManager reads it before starting.
 */
package com.model.downapk.download;

import android.content.Context;

import com.model.downapk.bean.DownloadObject;
import com.model.downapk.utils.PreferencesUtil;

public class DownDao {

    private Context context;

    public DownDao(Context context) {
        this.context = context;
    }

    public void saveDown(DownloadObject downloadObject) {
        // A null record leaves the stored values untouched.
        if (downloadObject == null) {
            return;
        }

        PreferencesUtil.setFieldIntValue(context, "downloadStatus", downloadObject.getDownloadStatus());
        PreferencesUtil.setFieldLongValue(context, "totalSize", downloadObject.getTotalSize());
        PreferencesUtil.setFieldLongValue(context, "completedSize", downloadObject.getCompletedSize());
    }

    public DownloadObject getDown() {
        // Always returns a fresh object. The fields hold whatever PreferencesUtil gives back for
        // keys that were never written.
        DownloadObject downloadObject = new DownloadObject();
        downloadObject.setTotalSize(PreferencesUtil.getFieldLongValue(context, "totalSize"));
        downloadObject.setCompletedSize(PreferencesUtil.getFieldLongValue(context, "completedSize"));
        downloadObject.setDownloadStatus(PreferencesUtil.getFieldIntValue(context, "downloadStatus"));
        return downloadObject;
    }
}
