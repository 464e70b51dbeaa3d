// Stand-in for DBFlow 4.x (not served by any registry): starting points of SELECT queries.
package com.raizlabs.android.dbflow.sql.language;

/**
 * SQLite.select().from(X.class)... reads rows; selectCountOf() counts them.
 */
public final class SQLite {

    private SQLite() {
    }

    public static Select select() {
        return new Select();
    }

    public static Select selectCountOf() {
        return new Select(true);
    }
}
