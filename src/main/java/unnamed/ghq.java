/*
 * Boolean query built from clauses: the nested builder adds each gjb's inner query with its Occur,
 * and a() wraps the built BooleanQuery back in a ghq.
 */
package unnamed;

import org.apache.lucene.search.BooleanQuery;

/** Lucene's BooleanQuery under its obfuscated name; {@link a} is its Builder. */
public class ghq extends gjb {

    public ghq(BooleanQuery query) {
        super(query);
    }

    /** BooleanQuery.Builder: a(query, occur) adds a clause, a() builds. */
    public static class a {
        private final BooleanQuery.Builder builder = new BooleanQuery.Builder();

        public a a(gjb query, ghp.a occur) {
            builder.add(query.query, occur.occur);
            return this;
        }

        public ghq a() {
            return new ghq(builder.build());
        }
    }
}
