/*
 * Base of the query wrappers: each keeps the real Lucene query and can be passed as a Query.
 * rewrite returns the inner query, so a searcher given a gjb ends up running the inner one, and
 * equality and hashing follow it too.
 */
package unnamed;

import org.apache.lucene.index.IndexReader;
import org.apache.lucene.search.Query;

/**
 * Lucene's Query under its obfuscated name: holds a real Lucene query, to which it rewrites, so it
 * can be handed to a searcher or writer like the query itself.
 */
public abstract class gjb extends Query {
    public final Query query;

    protected gjb(Query query) {
        this.query = query;
    }

    @Override
    public Query rewrite(IndexReader reader) {
        return query;
    }

    @Override
    public String toString(String field) {
        return query.toString(field);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gjb && query.equals(((gjb) other).query);
    }

    @Override
    public int hashCode() {
        return query.hashCode();
    }
}
