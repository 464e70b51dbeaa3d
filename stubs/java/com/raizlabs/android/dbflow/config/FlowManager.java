// Stand-in for DBFlow 4.x (not served by any registry): the entry point that keeps the application
// context and the model adapters of every registered database module.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the context used to open databases and maps each model class to its adapter.
 * Call init(Context) and then initModule(holder class) once, from Application.onCreate.
 */
public final class FlowManager {

    private static final Map<Class<?>, ModelAdapter<?>> modelAdapters = new ConcurrentHashMap<>();

    private static volatile Context context;

    private FlowManager() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /**
     * Creates the module's holder and registers the adapters of all its databases.
     */
    public static void initModule(Class<? extends DatabaseHolder> holderClass) {
        DatabaseHolder holder;
        try {
            holder = holderClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create database holder " + holderClass.getName(), e);
        }
        for (DatabaseDefinition database : holder.getDatabaseDefinitions()) {
            for (ModelAdapter<?> adapter : database.getModelAdapters()) {
                modelAdapters.put(adapter.getModelClass(), adapter);
            }
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return context;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) modelAdapters.get(modelClass);
        if (adapter == null) {
            // DBFlow throws its InvalidDBConfiguration here, but this stub throws
            // IllegalArgumentException, so a catch of one type misses the other.
            throw new IllegalArgumentException("No table is registered for " + modelClass.getName()
                    + "; was FlowManager.initModule called?");
        }
        return adapter;
    }
}
