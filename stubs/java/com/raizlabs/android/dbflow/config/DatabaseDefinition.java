// Stand-in for DBFlow 4.x (not served by any registry): one SQLite database file with its tables,
// opened through Android's SQLiteOpenHelper.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A database named name + ".db". It is opened on first use; its tables are created from each
 * adapter's creation query on create and on upgrade (the queries use IF NOT EXISTS).
 */
public class DatabaseDefinition {

    private final String databaseName;

    private final int databaseVersion;

    private final List<ModelAdapter<?>> modelAdapters = new ArrayList<>();

    private DatabaseWrapper writableDatabase;

    public DatabaseDefinition(String databaseName, int databaseVersion) {
        this.databaseName = databaseName;
        this.databaseVersion = databaseVersion;
    }

    public void addModelAdapter(ModelAdapter<?> adapter) {
        modelAdapters.add(adapter);
    }

    public List<ModelAdapter<?>> getModelAdapters() {
        return modelAdapters;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (writableDatabase == null) {
            SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(), databaseName + ".db",
                    null, databaseVersion) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // This only creates missing tables; DBFlow also runs the database's migrations
                    // from oldVersion to newVersion here, and this stub has none.
                    createTables(db);
                }
            };
            writableDatabase = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return writableDatabase;
    }

    private void createTables(SQLiteDatabase db) {
        for (ModelAdapter<?> adapter : modelAdapters) {
            db.execSQL(adapter.getCreationQuery());
        }
    }
}
