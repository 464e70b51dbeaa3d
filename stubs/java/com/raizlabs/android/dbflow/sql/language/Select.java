// Stand-in for DBFlow 4.x (not served by any registry): SELECT * or SELECT COUNT(*).
package com.raizlabs.android.dbflow.sql.language;

/**
 * The SELECT part of a query; from(table) names the model's table.
 */
public class Select {

    private final boolean count;

    public Select() {
        this(false);
    }

    Select(boolean count) {
        this.count = count;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, count);
    }
}
