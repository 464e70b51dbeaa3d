/*
 * Directory wrapper that passes every call through to the wrapped one, letting gdp take a gmt.
 */
package unnamed;

import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FilterDirectory;

/** Lucene's Directory under its obfuscated name; hands on to the directory it wraps. */
public class gmt extends FilterDirectory {

    public gmt(Directory in) {
        super(in);
    }
}
