// Stand-in for Google's flexbox-layout FlexDirection (not served by any registry): the main-axis directions.
package com.google.android.flexbox;

/** Direction of the main axis; only rows are used by the app. */
public interface FlexDirection {
    /**
     * Only ROW is defined; flexbox-layout also has ROW_REVERSE, COLUMN and COLUMN_REVERSE.
     */
    int ROW = 0;
}
