// Stand-in for DBFlow 4.x (not served by any registry): a cursor with by-name getters that fall back
// to a default for a missing column or a NULL value.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Cursor over query rows, read by ModelAdapter.loadFromCursor.
 */
public class FlowCursor extends CursorWrapper {

    FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int indexOrMinusOne(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    /**
     * The column's text, or null.
     */
    public String getStringOrDefault(String columnName) {
        int index = indexOrMinusOne(columnName);
        return index != -1 ? getString(index) : null;
    }

    /**
     * The column's value, or 0.
     */
    public long getLongOrDefault(String columnName) {
        int index = indexOrMinusOne(columnName);
        return index != -1 ? getLong(index) : 0L;
    }

    /**
     * The column's value, or 0.
     */
    public int getIntOrDefault(String columnName) {
        int index = indexOrMinusOne(columnName);
        return index != -1 ? getInt(index) : 0;
    }

    public Integer getIntOrDefault(String columnName, Integer defValue) {
        int index = indexOrMinusOne(columnName);
        return index != -1 ? Integer.valueOf(getInt(index)) : defValue;
    }

    /**
     * Booleans are stored as 1 or 0.
     */
    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
