/*
 * Maps DownloadTask objects to rows of the FileInfo SQLite table for DBFlow. The Property
 * constants name the columns, and the bind methods copy model getters into ContentValues or
 * numbered statement parameters in exactly the column order of the matching query strings;
 * loadFields copies a cursor row back. The id column is an autoincrement primary key, assigned by
 * the database on insert and used as the key for update, delete and existence checks. Four columns
 * carry names that differ from the model accessors: length, finished, isStop and isDownLoading.
 */
package unnamed;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class FileInfoAdapter extends ModelAdapter<DownloadTask> {

    public static final Property<Long> ID = new Property<Long>(DownloadTask.class, "id");

    public static final Property<Integer> OWNER_ID = new Property<Integer>(DownloadTask.class, "ownerId");

    public static final Property<String> FILE_NAME = new Property<String>(DownloadTask.class, "fileName");

    public static final Property<String> URL = new Property<String>(DownloadTask.class, "url");

    public static final Property<Integer> LENGTH = new Property<Integer>(DownloadTask.class, "length");

    public static final Property<Integer> FINISHED = new Property<Integer>(DownloadTask.class, "finished");

    public static final Property<Boolean> IS_STOP = new Property<Boolean>(DownloadTask.class, "isStop");

    public static final Property<Boolean> IS_DOWN_LOADING = new Property<Boolean>(DownloadTask.class, "isDownLoading");

    /**
     * Ordered as the columns appear in the creation query and the compiled insert query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, OWNER_ID, FILE_NAME, URL, LENGTH, FINISHED, IS_STOP, IS_DOWN_LOADING};

    public FileInfoAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DownloadTask> getModelClass() {
        return DownloadTask.class;
    }

    @Override
    public final String getTableName() {
        return "`FileInfo`";
    }

    @Override
    public DownloadTask newInstance() {
        // Returns an empty DownloadTask that loadFields then fills from a cursor row.
        return createModel();
    }

    public final DownloadTask createModel() {
        return new DownloadTask();
    }

    @Override
    public final Property getProperty(String propertyName) {
        // The name is compared in backtick-quoted form, as the case labels show; any other column
        // name throws IllegalArgumentException.
        final String columnName = QueryBuilder.quoteIfNeeded(propertyName);
        final Property property;
        switch (columnName) {
            case "`id`":
                property = ID;
                break;
            case "`ownerId`":
                property = OWNER_ID;
                break;
            case "`fileName`":
                property = FILE_NAME;
                break;
            case "`url`":
                property = URL;
                break;
            case "`length`":
                property = LENGTH;
                break;
            case "`finished`":
                property = FINISHED;
                break;
            case "`isStop`":
                property = IS_STOP;
                break;
            case "`isDownLoading`":
                property = IS_DOWN_LOADING;
                break;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
        return property;
    }

    @Override
    public void updateAutoIncrement(DownloadTask model, Number id) {
        setAutoIncrementId(model, id);
    }

    public final void setAutoIncrementId(DownloadTask model, Number id) {
        // Copies the database-generated id into the model as a long.
        model.setId(id.longValue());
    }

    @Override
    public Number getAutoIncrementingId(DownloadTask model) {
        return getIdValue(model);
    }

    public final Number getIdValue(DownloadTask model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * Saving goes through an autoincrement saver, which matches the id column being generated by
     * the database.
     */
    @Override
    public final ModelSaver<DownloadTask> createSingleModelSaver() {
        return new AutoIncrementModelSaver<DownloadTask>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public void bindToInsertValues(ContentValues values, DownloadTask model) {
        bindNonIdValues(values, model);
    }

    public final void bindNonIdValues(ContentValues values, DownloadTask model) {
        // totalSize and downloadedBytes go into the length and finished columns, and both flags
        // are stored as 1 or 0.
        values.put("`ownerId`", model.getOwnerId());
        values.put("`fileName`", model.getFileName());
        values.put("`url`", model.getUrl());
        values.put("`length`", model.getTotalSize());
        values.put("`finished`", model.getDownloadedBytes());
        values.put("`isStop`", model.isPaused() ? 1 : 0);
        values.put("`isDownLoading`", model.isDownloading() ? 1 : 0);
    }

    @Override
    public void bindToContentValues(ContentValues values, DownloadTask model) {
        bindIdAndValues(values, model);
    }

    public final void bindIdAndValues(ContentValues values, DownloadTask model) {
        values.put("`id`", model.getId());
        bindNonIdValues(values, model);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement stmt, DownloadTask model, int start) {
        bindValuesAt(stmt, model, start);
    }

    /**
     * Fills seven parameters after start: with start 0 they take indexes 1 to 7 of
     * getInsertStatementQuery, and with start 1 they take 2 to 8, after the id.
     */
    public final void bindValuesAt(DatabaseStatement stmt, DownloadTask model, int start) {
        stmt.bindNumberOrNull(start + 1, model.getOwnerId());
        stmt.bindStringOrNull(start + 2, model.getFileName());
        stmt.bindStringOrNull(start + 3, model.getUrl());
        stmt.bindLong(start + 4, model.getTotalSize());
        stmt.bindLong(start + 5, model.getDownloadedBytes());
        stmt.bindLong(start + 6, model.isPaused() ? 1 : 0);
        stmt.bindLong(start + 7, model.isDownloading() ? 1 : 0);
    }

    @Override
    public void bindToStatement(DatabaseStatement stmt, DownloadTask model) {
        bindInsertStatementWithId(stmt, model);
    }

    public final void bindInsertStatementWithId(DatabaseStatement stmt, DownloadTask model) {
        // The id takes parameter 1, so the other values shift by one to fill the eight
        // placeholders of getCompiledStatementQuery.
        stmt.bindLong(1, model.getId());
        bindValuesAt(stmt, model, 1);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, DownloadTask st) {
        bindUpdateValues(statement, st);
    }

    public final void bindUpdateValues(DatabaseStatement statement, DownloadTask st) {
        // Binds nine parameters. The id appears twice, as the SET value at 1 and as the WHERE key
        // at 9, so an update rewrites the row in place and keeps its id.
        statement.bindLong(1, st.getId());
        statement.bindNumberOrNull(2, st.getOwnerId());
        statement.bindStringOrNull(3, st.getFileName());
        statement.bindStringOrNull(4, st.getUrl());
        statement.bindLong(5, st.getTotalSize());
        statement.bindLong(6, st.getDownloadedBytes());
        statement.bindLong(7, st.isPaused() ? 1 : 0);
        statement.bindLong(8, st.isDownloading() ? 1 : 0);
        statement.bindLong(9, st.getId());
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement deleteStatement, DownloadTask model) {
        bindDeleteId(deleteStatement, model);
    }

    public final void bindDeleteId(DatabaseStatement deleteStatement, DownloadTask model) {
        // Only the id is bound, which matches the single placeholder in the delete query.
        deleteStatement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        // The id is left out so that the database assigns it.
        return "INSERT INTO `FileInfo`(`ownerId`,`fileName`,`url`,`length`,`finished`,`isStop`,`isDownLoading`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `FileInfo`(`id`,`ownerId`,`fileName`,`url`,`length`,`finished`,`isStop`,`isDownLoading`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `FileInfo` SET `id`=?,`ownerId`=?,`fileName`=?,`url`=?,`length`=?,`finished`=?,`isStop`=?,`isDownLoading`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FileInfo` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // The flags live in INTEGER columns, which is why binding converts them to 1 and 0 and
        // loading reads them back with getBoolean.
        return "CREATE TABLE IF NOT EXISTS `FileInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ownerId` INTEGER, `fileName` TEXT, `url` TEXT, `length` INTEGER, `finished` INTEGER, `isStop` INTEGER, `isDownLoading` INTEGER)";
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, DownloadTask model) {
        loadFields(cursor, model);
    }

    public final void loadFields(FlowCursor cursor, DownloadTask model) {
        model.setId(cursor.getLongOrDefault("id"));
        // ownerId may be null in both the table and the model, since it is read with a null
        // default.
        model.setOwnerId(cursor.getIntOrDefault("ownerId", null));
        model.setFileName(cursor.getStringOrDefault("fileName"));
        model.setUrl(cursor.getStringOrDefault("url"));
        model.setTotalSize(cursor.getIntOrDefault("length"));
        model.setDownloadedBytes(cursor.getIntOrDefault("finished"));
        int index_IS_STOP = cursor.getColumnIndex("isStop");
        // A missing column or a null value leaves the flag false instead of failing.
        if (index_IS_STOP != -1 && !cursor.isNull(index_IS_STOP)) {
            model.setPaused(cursor.getBoolean(index_IS_STOP));
        } else {
            model.setPaused(false);
        }
        int index_IS_DOWN_LOADING = cursor.getColumnIndex("isDownLoading");
        if (index_IS_DOWN_LOADING != -1 && !cursor.isNull(index_IS_DOWN_LOADING)) {
            model.setDownloading(cursor.getBoolean(index_IS_DOWN_LOADING));
        } else {
            model.setDownloading(false);
        }
    }

    @Override
    public boolean exists(DownloadTask model, DatabaseWrapper wrapper) {
        return existsInDatabase(model, wrapper);
    }

    public final boolean existsInDatabase(DownloadTask model, DatabaseWrapper wrapper) {
        // An id of zero or below counts as not stored and skips the query; otherwise a count of
        // rows matching the id decides.
        return model.getId() > 0 && SQLite.selectCountOf().from(DownloadTask.class).where(getIdConditionClause(model)).hasData(wrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(DownloadTask model) {
        return getIdConditionClause(model);
    }

    public final OperatorGroup getIdConditionClause(DownloadTask model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The primary-key condition is just id equal to the model's id.
        clause.and(ID.eq(model.getId()));
        return clause;
    }
}
