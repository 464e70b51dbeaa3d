// Stand-in for DBFlow 4.x (not served by any registry): a WHERE condition.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A condition that writes its SQL with ? placeholders and adds the values to bind.
 */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder sql, List<String> args);
}
