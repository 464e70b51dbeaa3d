/*
 * Sort over one or more fields, applied in the given order as tie-breakers.
 */
package unnamed;

import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;

/** Lucene's Sort under its obfuscated name. */
public class gjn extends Sort {

    public gjn(SortField... fields) {
        super(fields);
    }
}
