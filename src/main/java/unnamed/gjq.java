/*
 * Exact-term query: matches documents whose field holds that token, unlike gja's prefix match.
 */
package unnamed;

import org.apache.lucene.search.TermQuery;

/** Lucene's TermQuery under its obfuscated name: documents whose field holds exactly the term. */
public class gjq extends gjb {

    public gjq(gfm term) {
        super(new TermQuery(term.term));
    }
}
