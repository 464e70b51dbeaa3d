/*
 * Multi-phrase query: the builder adds one term per position in call order, slop sets how far
 * terms may drift apart, and a() wraps the built query.
 */
package unnamed;

import org.apache.lucene.search.MultiPhraseQuery;

/** Lucene's MultiPhraseQuery under its obfuscated name; {@link a} is its Builder. */
public class giz extends gjb {

    public giz(MultiPhraseQuery query) {
        super(query);
    }

    /** MultiPhraseQuery.Builder: a(slop), a(term) adds the next position, a() builds. */
    public static class a {
        private final MultiPhraseQuery.Builder builder = new MultiPhraseQuery.Builder();

        /**
         * Slop 0 requires the terms adjacent and in the order added.
         */
        public a a(int slop) {
            builder.setSlop(slop);
            return this;
        }

        public a a(gfm term) {
            builder.add(term.term);
            return this;
        }

        public giz a() {
            return new giz(builder.build());
        }
    }
}
