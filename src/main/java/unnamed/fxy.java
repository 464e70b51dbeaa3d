/*
 * Query parse exception with or without a message; both constructors just pass to ParseException.
 */
package unnamed;

import org.apache.lucene.queryparser.classic.ParseException;

/** Lucene's query ParseException under its obfuscated name (thrown for a query that cannot be built). */
public class fxy extends ParseException {

    public fxy() {
        super();
    }

    public fxy(String message) {
        super(message);
    }
}
