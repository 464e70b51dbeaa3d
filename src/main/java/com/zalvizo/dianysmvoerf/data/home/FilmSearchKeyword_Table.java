/*
 * Maps FilmSearchKeyword objects to and from a SQLite table through DBFlow's ModelAdapter,
 * supplying the table name, column properties, SQL strings and binding code the library calls. The
 * keyword column is the primary key, so update, delete and the existence check all find a row by
 * the keyword string alone, with time stored beside it as an INTEGER. Each bind method must fill
 * placeholders in the same order its matching SQL string lists them, or values land in the wrong
 * columns.
 */
package com.zalvizo.dianysmvoerf.data.home;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class FilmSearchKeyword_Table extends ModelAdapter<FilmSearchKeyword> {


    /**
     * Primary Key
     **/
    public static final Property<String> keyword = new Property<>(FilmSearchKeyword.class, "keyword");
    /**
     * Stored as INTEGER: the insert and update bind it with bindLong, and loadFromCursor reads it
     * back with getLongOrDefault.
     */
    public static final Property<Long> time = new Property<>(FilmSearchKeyword.class, "time");

    /**
     * Lists keyword before time, the same column order the INSERT and CREATE statements use.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{keyword, time};

    public FilmSearchKeyword_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<FilmSearchKeyword> getModelClass() {
        return FilmSearchKeyword.class;
    }

    @Override
    public final String getTableName() {
        return "`FilmSearchKeyword`";
    }

    @Override
    public final FilmSearchKeyword newInstance() {
        return new FilmSearchKeyword();
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String columnName) {
        // The name is quoted before matching, so both keyword and `keyword` reach the first case;
        // any other name throws IllegalArgumentException instead of returning null.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`keyword`": {
                return keyword;
            }
            case "`time`": {
                return time;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, FilmSearchKeyword model) {

        values.put("`keyword`", model.getKeyword());
        values.put("`time`", model.getTime());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, FilmSearchKeyword model, int start) {
        // Placeholder indexes are 1-based and shifted by start: with start 0 keyword binds to
        // index 1 and time to 2, with start 2 they bind to 3 and 4.
        statement.bindStringOrNull(1 + start, model.getKeyword());
        statement.bindLong(2 + start, model.getTime());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, FilmSearchKeyword model) {
        statement.bindStringOrNull(1, model.getKeyword());
        statement.bindLong(2, model.getTime());
        // Index 3 fills the WHERE clause with the same keyword as index 1, so an update finds its
        // row by whatever keyword the model holds when the call is made.
        statement.bindStringOrNull(3, model.getKeyword());

    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, FilmSearchKeyword model) {
        // Binds only the primary key, the single placeholder in the delete query.
        statement.bindStringOrNull(1, model.getKeyword());
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `FilmSearchKeyword`(`keyword`,`time`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `FilmSearchKeyword` SET `keyword`=?,`time`=? WHERE `keyword`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FilmSearchKeyword` WHERE `keyword`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes a repeated call leave an existing table alone, and the keyword
        // primary key makes the plain INSERT fail for a keyword already stored.
        return "CREATE TABLE IF NOT EXISTS `FilmSearchKeyword`(`keyword` TEXT, `time` INTEGER, PRIMARY KEY(`keyword`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, FilmSearchKeyword model) {
        // Columns are read by name, so their order in the cursor does not matter; the OrDefault
        // getters return default values instead of failing when a value is absent.
        model.setKeyword(cursor.getStringOrDefault("keyword"));
        model.setTime(cursor.getLongOrDefault("time"));
    }

    @Override
    public final boolean exists(FilmSearchKeyword model, DatabaseWrapper wrapper) {
        // Runs a SELECT COUNT restricted by the primary-key clause against the given wrapper and
        // returns whether that query yields data.
        return SQLite.selectCountOf()
                .from(FilmSearchKeyword.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(FilmSearchKeyword model) {
        // A one-condition group matching the model's keyword; exists builds its WHERE clause from
        // it.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(keyword.eq(model.getKeyword()));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }
}
