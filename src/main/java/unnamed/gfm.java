/*
 * Wraps a Lucene Term so queries and deletes can take it; toString gives the term's own field:text
 * form.
 */
package unnamed;

import org.apache.lucene.index.Term;

/** Lucene's Term (field and text) under its obfuscated name (holds the real term). */
public class gfm {
    public final Term term;

    public gfm(String field, String text) {
        this.term = new Term(field, text);
    }

    @Override
    public String toString() {
        return term.toString();
    }
}
