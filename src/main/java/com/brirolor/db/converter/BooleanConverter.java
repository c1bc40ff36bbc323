/*
 * Stores a Boolean as INTEGER 1 or 0 and reads back true only when the stored integer is exactly
 * 1, so 2 reads as false; null and SQL NULL pass through as null.
 */
package com.brirolor.db.converter;

import android.database.Cursor;

/**
 * Booleans are stored as 0 and 1.
 */
public class BooleanConverter implements Converter {
    @Override
    public Object getFieldValue(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index) == 1;
    }

    @Override
    public Object fieldValue2DbValue(Object fieldValue) {
        if (fieldValue == null) {
            return null;
        }
        return ((Boolean) fieldValue) ? 1 : 0;
    }

    @Override
    public String getColumnDbType() {
        return "INTEGER";
    }
}
