/*
 * Sort field with a type: the nested enum maps each type name to Lucene's SortField.Type.
 */
package unnamed;

import org.apache.lucene.search.SortField;

/** Lucene's SortField under its obfuscated name; {@link a} is its Type. */
public class gjo extends SortField {

    public gjo(String field, a type, boolean reverse) {
        // reverse true flips natural order, for example largest INT first.
        super(field, type.type, reverse);
    }

    /** SortField.Type: how the field's doc values are compared. */
    public enum a {
        STRING(Type.STRING),
        INT(Type.INT),
        LONG(Type.LONG),
        FLOAT(Type.FLOAT),
        DOUBLE(Type.DOUBLE);

        public final Type type;

        a(Type type) {
            this.type = type;
        }
    }
}
