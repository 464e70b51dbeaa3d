/*
 * Search result that copies totalHits to a and turns every ScoreDoc into a gji, keeping sort
 * values for paging.
 */
package unnamed;

import org.apache.lucene.search.TopDocs;

/** Lucene's TopDocs under its obfuscated name: a = total hit count, b = the returned hits. */
public class gjt extends TopDocs {
    public final int a;
    public final gji[] b;

    public gjt(TopDocs docs) {
        super(docs.totalHits, docs.scoreDocs, docs.getMaxScore());
        this.a = docs.totalHits;
        this.b = gji.of(docs.scoreDocs);
    }
}
