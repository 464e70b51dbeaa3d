// Stand-in for DBFlow 4.x (not served by any registry): a complete SELECT that runs against the
// model's SQLite table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * SELECT ... FROM table WHERE conditions (joined by AND) ORDER BY ... LIMIT n. Condition values are
 * bound as parameters; rows are loaded through the table's ModelAdapter.
 */
public class Where<T> {

    private final Class<T> table;

    private final boolean count;

    private final List<SQLOperator> conditions = new ArrayList<>();

    private String orderBy;

    private int limit = -1;

    Where(Class<T> table, boolean count) {
        this.table = table;
        this.count = count;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        String term = property.getQuery() + (ascending ? " ASC" : " DESC");
        orderBy = orderBy == null ? term : orderBy + ", " + term;
        return this;
    }

    public Where<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = query(adapter, adapter.getDatabaseDefinition().getWritableDatabase(), limit);
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /**
     * The first matching row, or null.
     */
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        FlowCursor cursor = query(adapter, adapter.getDatabaseDefinition().getWritableDatabase(), 1);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    /**
     * Whether any row matches (for a count query: whether the count is above 0).
     */
    public boolean hasData(DatabaseWrapper database) {
        FlowCursor cursor = query(FlowManager.getModelAdapter(table), database, limit);
        try {
            return cursor.moveToFirst() && (!count || cursor.getLong(0) > 0);
        } finally {
            cursor.close();
        }
    }

    private FlowCursor query(ModelAdapter<T> adapter, DatabaseWrapper database, int rowLimit) {
        StringBuilder sql = new StringBuilder("SELECT ").append(count ? "COUNT(*)" : "*")
                .append(" FROM ").append(adapter.getTableName());
        List<String> args = new ArrayList<>();
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendConditionToQuery(sql, args);
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (rowLimit >= 0) {
            sql.append(" LIMIT ").append(rowLimit);
        }
        return database.rawQuery(sql.toString(), args.toArray(new String[0]));
    }
}
