// Stand-in for DBFlow 4.x (not served by any registry): a column = value condition.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Equality of a column with a value bound as a parameter. Booleans bind as 1 or 0; as in DBFlow,
 * a null value is written as =NULL, which matches no row.
 */
public class Operator<T> implements SQLOperator {

    private final String columnName;

    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<String> args) {
        sql.append(columnName).append('=');
        if (value == null) {
            sql.append("NULL");
        } else {
            sql.append('?');
            args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
        }
    }
}
