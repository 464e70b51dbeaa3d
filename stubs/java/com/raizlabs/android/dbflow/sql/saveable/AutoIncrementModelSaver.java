// Stand-in for DBFlow 4.x (not served by any registry): the saver for tables with an
// auto-increment id.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Inserts a model that already has an id above 0 with that id (the compiled statement), and one
 * without it through the insert statement so SQLite assigns the id.
 */
public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    @Override
    public synchronized long insert(T model, DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = getModelAdapter();
        boolean hasId = adapter.hasAutoIncrement(model);
        DatabaseStatement statement = hasId ? adapter.getCompiledStatement(wrapper) : adapter.getInsertStatement(wrapper);
        try {
            if (hasId) {
                adapter.bindToStatement(statement, model);
            } else {
                adapter.bindToInsertStatement(statement, model);
            }
            // DBFlow's saver also saves the model's foreign keys before binding and sends an
            // insert notification when the id is above -1; this stub does neither.
            return executeInsert(statement, model);
        } finally {
            statement.close();
        }
    }
}
