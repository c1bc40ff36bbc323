/*
 * Groups FilterRecord items by key, keeps only recent and closely spaced ones, and returns the
 * group with the highest average score. The input is read from its last element backwards, so the
 * newest record comes last and each returned group lists its records newest first.
 */
package com.torsano.accesscontrol.ble;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 记录过滤：按key分组，取平均分最高的一组
 */
public class RecordFilter {

    public interface FilterRecord {
        public String getKey();

        public long getTime();

        public int getScore();

        // 调试使用
        public String getLabel();
    }

    @SuppressWarnings("unchecked")
    public static <T extends FilterRecord> List<T> filterRecords(List<T> allRecords) {

        if (allRecords.isEmpty()) {
            return new ArrayList<T>();
        }
        StringBuffer sb = new StringBuffer();
        Map<String, List<FilterRecord>> savedRecords = new HashMap<String, List<FilterRecord>>();

        long now = System.currentTimeMillis();
        int i = allRecords.size() - 1;
        for (; i >= 0; i--) {
            FilterRecord item = allRecords.get(i);
            // A null key is grouped under the string "null", together with any real key of that
            // text.
            String key = item.getKey() == null ? "null" : item.getKey();
            List<FilterRecord> record = savedRecords.get(key);
            if (record != null && record.isEmpty()) {
                continue;
            }
            if (record == null) {
                record = new ArrayList<FilterRecord>();
                savedRecords.put(key, record);
            }
            // The first record seen for a key must be at most 1500 ms old. Each later one must be
            // at most 1500 ms older than the last record kept for that key. Either failure stops
            // the whole scan, not just that key. A key that already holds six records skips any
            // further ones.
            if (record.size() == 0) {
                if (System.currentTimeMillis() - item.getTime() > 1500) {
                    // 已经是过期的记录
                    break;
                }
            } else if (record.size() < 6) {
                long duraction = record.get(record.size() - 1).getTime()
                        - item.getTime();
                if (duraction > 1500) {
                    // 同一个key的两次记录时间间隔太长
                    break;
                }
            } else {
                // 同一个key的记录已经有6个了
                continue;
            }
            if (record.size() < 6) {
                sb.append("flag :" + item.getKey() + "  "
                        + item.getLabel() + "  " + item.getScore() + "  "
                        + (now - item.getTime()) + "\n");
                record.add(item);
            }
        }
        int max = -100000;
        List<FilterRecord> curMax = null;
        Log.i("ddd", sb.toString());
        for (Map.Entry<String, List<FilterRecord>> entry : savedRecords
                .entrySet()) {
            List<FilterRecord> records = entry.getValue();
            if (records.size() == 0) {
                continue;
            }
            int sum = 0;
            for (int index = 0; index < records.size(); index++) {
                FilterRecord fr = records.get(index);
                sum += fr.getScore();
            }
            // Integer division truncates, so scores 5 and 6 average 5. A tie goes to the group
            // whose newest record scores strictly higher; with equal newest scores, the group met
            // first in HashMap order stays.
            int average = sum / records.size();
            if (max < average) {
                max = average;
                curMax = records;
            } else if (max == average
                    && records.get(0).getScore() > curMax.get(0).getScore()) {
                curMax = records;
            }
        }
        // curMax stays null only when no group has records or every average is at most -100000.
        if (curMax == null) {
            return new ArrayList<T>();
        }
        return (List<T>) curMax;
    }

}
