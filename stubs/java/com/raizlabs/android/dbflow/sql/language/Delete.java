// Stand-in for DBFlow 4.x (not served by any registry): DELETE of a whole table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/**
 * Deletes rows of a model's table.
 */
public final class Delete {

    private Delete() {
    }

    /**
     * Deletes every row of the table of the given model class.
     */
    public static void table(Class<?> table) {
        ModelAdapter<?> adapter = FlowManager.getModelAdapter(table);
        DatabaseStatement statement = adapter.getDatabaseDefinition().getWritableDatabase()
                .compileStatement("DELETE FROM " + adapter.getTableName());
        try {
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
