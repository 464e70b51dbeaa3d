// Stand-in for DBFlow 4.x (not served by any registry): base of the generated per-module holder
// that lists the module's databases.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The databases of one module; subclasses add them in their constructor.
 */
public abstract class DatabaseHolder {

    private final List<DatabaseDefinition> databaseDefinitions = new ArrayList<>();

    protected void addDatabase(DatabaseDefinition database) {
        databaseDefinitions.add(database);
    }

    public List<DatabaseDefinition> getDatabaseDefinitions() {
        return databaseDefinitions;
    }
}
