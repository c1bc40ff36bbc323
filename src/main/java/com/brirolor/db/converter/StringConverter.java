/*
 * Writes a string field to a TEXT column unchanged; reading yields the column's text, or null when
 * the column holds SQL NULL.
 */
package com.brirolor.db.converter;

import android.database.Cursor;

public class StringConverter implements Converter {
    @Override
    public Object getFieldValue(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Object fieldValue2DbValue(Object fieldValue) {
        return fieldValue;
    }

    @Override
    public String getColumnDbType() {
        return "TEXT";
    }
}
