// Stand-in for DBFlow 4.x (not served by any registry): a typed column of a model's table, from
// which query conditions are made.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A column holding values of type T.
 */
public class Property<T> implements IProperty {

    private final String columnName;

    /**
     * table is the model class owning the column; queries take their table from from(), so only
     * the column name is kept.
     */
    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    /**
     * The condition column = value.
     */
    public Operator<T> is(T value) {
        return new Operator<>(getQuery(), value);
    }

    public Operator<T> eq(T value) {
        return is(value);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
