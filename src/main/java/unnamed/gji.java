/*
 * One search hit that keeps its document id, score, sort values and shard.
 */
package unnamed;

import org.apache.lucene.search.FieldDoc;
import org.apache.lucene.search.ScoreDoc;

/** Lucene's ScoreDoc under its obfuscated name; c is the document id. Keeps sort values for paging. */
public class gji extends FieldDoc {
    public final int c;

    public gji(ScoreDoc hit) {
        // Only FieldDoc hits, from sorted searches, carry sort values; plain hits get null fields.
        super(hit.doc, hit.score, hit instanceof FieldDoc ? ((FieldDoc) hit).fields : null, hit.shardIndex);
        this.c = hit.doc;
    }

    /**
     * An empty hit array gives an empty array of the same length.
     */
    static gji[] of(ScoreDoc[] hits) {
        gji[] out = new gji[hits.length];
        for (int i = 0; i < hits.length; i++) {
            out[i] = new gji(hits[i]);
        }
        return out;
    }
}
