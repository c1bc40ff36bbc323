/*
 * Base for polling scan tasks, holding the access request and the attached session. A timeout
 * sends message 2 and the overtime notice. checkTimeout always returns false, and destroy and
 * onOverTime do nothing, so subclasses supply the scan loop and any cancellation.
 */
package com.torsano.accesscontrol.operate.wifi;

import com.torsano.accesscontrol.ble.RecordFilter.FilterRecord;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.locator.AbstractDeviceLocator;
import com.torsano.accesscontrol.model.AccessRequest;
import com.torsano.accesscontrol.task.ScanCache;
import com.torsano.accesscontrol.task.ScanTask;
import com.torsano.accesscontrol.task.TaskHost;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class ScanTimer<T extends FilterRecord> implements ScanTask {

    protected AccessRequest request;
    private TaskHost session = null;

    /**
     * A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe,
     * between scan threads.
     */
    public String formatTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
                .format(new Date(timeMillis));
    }

    public ScanTimer(AccessRequest request) {
        this.request = request;
    }


    @Override
    public void attach(TaskHost session) {
        this.session = session;
    }

    /**
     * The base ignores retry; subclasses pass it but only use it for their own choices.
     */
    public void onTimeout(boolean retry) {
        session.sendMessage(2);
        session.sendNotice(Notice.OPERATE_OVERTIME);
    }

    @Override
    public boolean checkTimeout() {
        return false;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onOverTime() {

    }


    public TaskHost getSession() {
        return session;
    }

    public AbstractDeviceLocator getStorage() {
        return session.getNoticeSender();
    }

    public ScanCache getNotifier() {
        return session.getScanCache();
    }

}
