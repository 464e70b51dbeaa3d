// Stand-in for DBFlow 4.x (not served by any registry): a column usable in a query.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A table column.
 */
public interface IProperty {

    /**
     * The quoted column name as written in SQL.
     */
    String getQuery();
}
