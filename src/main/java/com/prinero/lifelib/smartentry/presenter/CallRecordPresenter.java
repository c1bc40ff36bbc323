/*
 * Lists the call history of the current house, read from SQLite and ordered on start_time, either
 * in full or only the unanswered calls, and passes it to the view.
 */
package com.prinero.lifelib.smartentry.presenter;

import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.entity.CallRecord;
import com.prinero.lifelib.smartentry.viewinterface.CallRecordInterface;
import com.brirolor.db.SQLiteBasics;
import com.brirolor.db.utils.quary.Where;
import com.brirolor.mobileapi.utils.SessionCache;
import com.brirolor.mvp.MvpBasePresenter;

import java.util.List;

public class CallRecordPresenter extends MvpBasePresenter<CallRecordInterface> {
    public void getAllRecords() {
        // Filters on uid equal to the current house ID, so records stored under another house are
        // not shown.
        List<CallRecord> records = SQLiteBasics.get().quary(CallRecord.class).where(Where.b("uid", "=", SessionCache.get().getHouse().getID()))
                .orderBy("start_time", true).quaryList();
        if (records != null && records.size() > 0) {
            getView().setData(records);
        } else {
            getView().showMsg(R.string.record_is_null);
        }
    }

    public void getMissedRecords() {
        // Adds a second condition, isAnswer equal to the string 0, to keep only unanswered calls.
        List<CallRecord> records = SQLiteBasics.get().quary(CallRecord.class)
                .where(Where.b("uid", "=", SessionCache.get().getHouse().getID()).and("isAnswer", "=", "0"))
                .orderBy("start_time", true).quaryList();
        // A null or empty result shows the record_is_null message instead of an empty list.
        if (records != null && records.size() > 0) {
            getView().setData(records);
        } else {
            getView().showMsg(R.string.record_is_null);
        }
    }
}
