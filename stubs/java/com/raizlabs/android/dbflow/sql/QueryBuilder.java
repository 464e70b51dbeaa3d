// Stand-in for DBFlow 4.x (not served by any registry): the backtick quoting of table and column
// names.
package com.raizlabs.android.dbflow.sql;

/**
 * Quotes SQL names.
 */
public final class QueryBuilder {

    private QueryBuilder() {
    }

    /**
     * Wraps the name in backticks unless it is already quoted; "id" and "`id`" both give "`id`".
     */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return name;
        }
        return "`" + name + "`";
    }
}
