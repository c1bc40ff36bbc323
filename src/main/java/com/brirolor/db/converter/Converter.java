package com.brirolor.db.converter;

import android.database.Cursor;

/**
 * Turns a field's value into a column value and back.
 */
public interface Converter {
    Object getFieldValue(Cursor cursor, int index);

    Object fieldValue2DbValue(Object fieldValue);

    String getColumnDbType();
}
