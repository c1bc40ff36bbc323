/*
 * Checks the update-package download against the StandIn server. Each DownloadManager is built for
 * the same URL and file name. The test listener turns callbacks into strings in a shared events
 * list, and the tests assert on that list. The tests seed or read the saved status and size
 * through PreferencesUtil, and check the result by the file's length in the public Downloads
 * folder. waitFor keeps the main looper idling until a given event arrives, so callbacks posted
 * there get delivered.
 */
package com.model.downapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.fenritor.app.pmc.StandIn;
import com.model.downapk.bean.DownParam;
import com.model.downapk.bean.DownloadStatus;
import com.model.downapk.download.DownLoadTask;
import com.model.downapk.download.DownloadManager;
import com.model.downapk.download.imp.DownloadTaskListener;
import com.model.downapk.utils.PreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The update package is downloaded from the stand-in server; a finished or running download is not fetched again. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * JUnit makes a new test instance per test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    private DownloadManager manager() {
        // The saved file takes the name app-1.0.0.apk, which the tests look for in the public
        // Downloads folder.
        DownParam param = new DownParam(StandIn.get().getBaseUrl() + "/files/app.apk", "app-1.0.0.apk");
        return new DownloadManager(context, param, new DownloadTaskListener() {
            @Override public void onDownloading(DownLoadTask task, long completed, long total, int percent) {
                events.add("downloading " + percent);
            }

            @Override public void onDownloadSuccess(DownLoadTask task) {
                events.add("success");
            }

            @Override public void onPause(DownLoadTask task, long completed, long total, int percent) {
                events.add("pause");
            }

            @Override public void onCancel(DownLoadTask task) {
                events.add("cancel");
            }

            @Override public void onError(DownLoadTask task, int errorCode) {
                events.add("error " + errorCode);
            }
        });
    }

    /**
     * Gives up silently after 10 s; a missing event then shows up as a failed assertion
     * afterwards.
     */
    private void waitFor(String event) {
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            // Main-looper tasks run only when idled, so callbacks posted there reach events inside
            // this loop.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void downloadsThePackageThenReportsItCompleteWithoutFetchingAgain() {
        manager().startDown();
        waitFor("success");

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app-1.0.0.apk");
        // 64 * 1024 = 65536 bytes, the full package served by the server.
        assertEquals(64 * 1024, file.length());
        assertTrue(events.stream().anyMatch(e -> e.startsWith("downloading")));
        assertEquals(DownloadStatus.DOWNLOAD_STATUS_COMPLETED, PreferencesUtil.getFieldIntValue(context, "downloadStatus"));
        assertEquals(64 * 1024, PreferencesUtil.getFieldLongValue(context, "totalSize"));

        events.clear();
        // A fresh manager sees the completed status and reports success alone, with no downloading
        // events, so nothing is fetched again.
        manager().startDown();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), events);
    }

    @Test
    public void aDownloadMarkedRunningIsNotStartedTwice() {
        // Marking the status as downloading makes startDown do nothing, so no callback fires at
        // all.
        PreferencesUtil.setFieldIntValue(context, "downloadStatus", DownloadStatus.DOWNLOAD_STATUS_DOWNLOADING);

        manager().startDown();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.isEmpty());
    }

    @Test
    public void aPartFileIsFetchedAgainFromTheStart() throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app-1.0.0.apk");
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // Leaves a 1000-byte part file, with the full size saved and the status set to paused.
            out.write(new byte[1000]);
        }
        PreferencesUtil.setFieldLongValue(context, "totalSize", 64 * 1024);
        PreferencesUtil.setFieldIntValue(context, "downloadStatus", DownloadStatus.DOWNLOAD_STATUS_PAUSE);

        manager().startDown();
        waitFor("success");

        // The file ends at the full 65536 bytes, and the downloading events show that a fetch took
        // place.
        assertEquals(64 * 1024, file.length());
        assertTrue(events.stream().anyMatch(e -> e.startsWith("downloading")));
    }
}
