/*
 * View callback through which a presenter hands the screen its list of CallRecord entries.
 */
package com.prinero.lifelib.smartentry.viewinterface;

import com.prinero.lifelib.smartentry.entity.CallRecord;
import com.brirolor.mvp.MvpBaseInterface;

import java.util.List;

public interface CallRecordInterface extends MvpBaseInterface {
    void setData(List<CallRecord> callRecords);
}
