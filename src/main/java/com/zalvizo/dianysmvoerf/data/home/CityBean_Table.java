/*
 * Maps CityBean objects to the CityBean SQLite table for DBFlow. It names the six columns,
 * supplies the SQL for insert, update, delete and create, binds a model's getters to statement
 * placeholders and fills a model from a cursor row. The column order id, name, suffix, is_hot,
 * initial, insertTime is shared by ALL_COLUMN_PROPERTIES, both SQL strings and every bind method,
 * so a new column must go in the same spot in each. Rows are keyed by id alone, and that key
 * drives the update WHERE, the delete and the exists check.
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

/**
 * <p>
 * This is generated code. Please do not modify
 * </p>
 */
public final class CityBean_Table extends ModelAdapter<CityBean> {


    /**
     * Primary Key
     */
    public static final Property<String> id = new Property<>(CityBean.class, "id");

    public static final Property<String> name = new Property<>(CityBean.class, "name");

    public static final Property<String> suffix = new Property<>(CityBean.class, "suffix");

    public static final Property<String> is_hot = new Property<>(CityBean.class, "is_hot");

    public static final Property<String> initial = new Property<>(CityBean.class, "initial");

    /**
     * insertTime is the only non-text column: it is INTEGER in SQL, bound with bindLong and read
     * with getLongOrDefault.
     */
    public static final Property<Long> insertTime = new Property<>(CityBean.class, "insertTime");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, suffix, is_hot, initial, insertTime};

    public CityBean_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CityBean> getModelClass() {
        return CityBean.class;
    }

    @Override
    public final String getTableName() {
        return "`CityBean`";
    }

    @Override
    public final CityBean newInstance() {
        return new CityBean();
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is put into the backticked form the cases use, so both name and `name` resolve
        // to the name property; any other name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`name`": {
                return name;
            }
            case "`suffix`": {
                return suffix;
            }
            case "`is_hot`": {
                return is_hot;
            }
            case "`initial`": {
                return initial;
            }
            case "`insertTime`": {
                return insertTime;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, CityBean model) {
        values.put("`id`", model.getId());
        values.put("`name`", model.getName());
        values.put("`suffix`", model.getSuffix());
        values.put("`is_hot`", model.getIs_hot());
        values.put("`initial`", model.getInitial());
        values.put("`insertTime`", model.getInsertTime());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CityBean model, int start) {
        // start shifts every position. With start 0 the values fill placeholders 1 to 6 of the
        // insert query in its column order; with start 6 they would fill 7 to 12.
        statement.bindStringOrNull(1 + start, model.getId());
        statement.bindStringOrNull(2 + start, model.getName());
        statement.bindStringOrNull(3 + start, model.getSuffix());
        statement.bindStringOrNull(4 + start, model.getIs_hot());
        statement.bindStringOrNull(5 + start, model.getInitial());
        statement.bindLong(6 + start, model.getInsertTime());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CityBean model) {
        statement.bindStringOrNull(1, model.getId());
        statement.bindStringOrNull(2, model.getName());
        statement.bindStringOrNull(3, model.getSuffix());
        statement.bindStringOrNull(4, model.getIs_hot());
        statement.bindStringOrNull(5, model.getInitial());
        statement.bindLong(6, model.getInsertTime());
        // Placeholder 7 is the WHERE id. It is bound from the same getId as placeholder 1, so an
        // update rewrites id with the value it matches on and cannot move a row to a new key.
        statement.bindStringOrNull(7, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CityBean model) {
        // Only the key is bound, matching the single placeholder in the delete query.
        statement.bindStringOrNull(1, model.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CityBean`(`id`,`name`,`suffix`,`is_hot`,`initial`,`insertTime`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `CityBean` SET `id`=?,`name`=?,`suffix`=?,`is_hot`=?,`initial`=?,`insertTime`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `CityBean` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // id is a TEXT primary key, so a plain INSERT of a second model with an existing id breaks
        // the key constraint instead of replacing the row.
        return "CREATE TABLE IF NOT EXISTS `CityBean`(`id` TEXT, `name` TEXT, `suffix` TEXT, `is_hot` TEXT, `initial` TEXT, `insertTime` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CityBean model) {
        // Columns are read by name, so the cursor's column order does not matter. A missing or
        // NULL column gives null, or 0 for insertTime, instead of throwing.
        model.setId(cursor.getStringOrDefault("id"));
        model.setName(cursor.getStringOrDefault("name"));
        model.setSuffix(cursor.getStringOrDefault("suffix"));
        model.setIs_hot(cursor.getStringOrDefault("is_hot"));
        model.setInitial(cursor.getStringOrDefault("initial"));
        model.setInsertTime(cursor.getLongOrDefault("insertTime"));
    }

    @Override
    public final boolean exists(CityBean model, DatabaseWrapper wrapper) {
        // Counts rows whose id equals the model's id; hasData turns a count above zero into true.
        return SQLite.selectCountOf()
                .from(CityBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(CityBean model) {
        // Only id goes into the clause, so two models with equal ids but different names count as
        // the same row.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
