/*
 * Wraps a PrefixQuery: prefix text ab matches ab, abc and abd in the term's field.
 */
package unnamed;

import org.apache.lucene.search.PrefixQuery;

/** Lucene's PrefixQuery under its obfuscated name: documents with a term starting with the given text. */
public class gja extends gjb {

    public gja(gfm prefix) {
        super(new PrefixQuery(prefix.term));
    }
}
