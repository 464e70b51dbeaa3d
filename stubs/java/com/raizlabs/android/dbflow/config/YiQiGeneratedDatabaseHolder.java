// Stand-in for DBFlow 4.x (not served by any registry): hand-written in place of the annotation
// processor's output for the app's module, registering the local database (CityBean,
// FilmSearchKeyword) and the download database (DownloadTask in table FileInfo).
package com.raizlabs.android.dbflow.config;

import com.zalvizo.dianysmvoerf.data.home.CityBean_Table;
import com.zalvizo.dianysmvoerf.data.home.FilmSearchKeyword_Table;

import unnamed.DatabaseConfig;
import unnamed.DownloadDbConfig;
import unnamed.FileInfoAdapter;

/**
 * The app's two databases and their tables, passed to FlowManager.initModule.
 */
public final class YiQiGeneratedDatabaseHolder extends DatabaseHolder {

    public YiQiGeneratedDatabaseHolder() {
        DatabaseDefinition local = new DatabaseDefinition(DatabaseConfig.DATABASE_NAME, DatabaseConfig.DATABASE_VERSION);
        local.addModelAdapter(new CityBean_Table(local));
        local.addModelAdapter(new FilmSearchKeyword_Table(local));
        addDatabase(local);

        DatabaseDefinition download = new DatabaseDefinition(DownloadDbConfig.DB_NAME, DownloadDbConfig.DB_VERSION);
        download.addModelAdapter(new FileInfoAdapter(download));
        addDatabase(download);
    }
}
