// Stand-in for DBFlow 4.x (not served by any registry): base class of table models, which save
// themselves through their registered ModelAdapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * A model stored in the table of the adapter registered for its class.
 */
public class BaseModel {

    /**
     * Updates this model's row if it exists, otherwise inserts it; true if a row was written.
     */
    public boolean save() {
        return getModelAdapter().save(this);
    }

    /**
     * Returns the new row id, or -1.
     */
    public long insert() {
        return getModelAdapter().insert(this);
    }

    /**
     * True if a row matched the primary key.
     */
    public boolean update() {
        return getModelAdapter().update(this);
    }

    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> getModelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
