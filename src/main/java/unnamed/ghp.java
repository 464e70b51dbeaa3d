/*
 * Holds the clause occurrence kinds; each constant carries Lucene's matching Occur, which ghq
 * passes to the boolean query builder.
 */
package unnamed;

import org.apache.lucene.search.BooleanClause.Occur;

/** Lucene's BooleanClause under its obfuscated name; only its Occur ({@link a}) is used. */
public class ghp {

    /** BooleanClause.Occur: how a clause takes part in a boolean query. */
    public enum a {
        MUST(Occur.MUST),
        FILTER(Occur.FILTER),
        SHOULD(Occur.SHOULD),
        MUST_NOT(Occur.MUST_NOT);

        public final Occur occur;

        a(Occur occur) {
            this.occur = occur;
        }
    }
}
