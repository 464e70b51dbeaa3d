/*
 * Searcher returning gjt results: each search form runs the gjb's inner query, then wraps Lucene's
 * TopDocs so hits come back as gji with ids and sort values.
 */
package unnamed;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexReader;

import java.io.IOException;

/**
 * Lucene's IndexSearcher under its obfuscated name: a(docId) loads a document, the other a(...)
 * search (top n, sorted, or sorted after a previous hit).
 */
public class gis extends org.apache.lucene.search.IndexSearcher {

    public gis(IndexReader reader) {
        super(reader);
    }

    /**
     * Loads the stored fields for a hit's document id.
     */
    public Document a(int docId) throws IOException {
        return doc(docId);
    }

    public gjt a(gjb query, int n) throws IOException {
        return new gjt(search(query.query, n));
    }

    public gjt a(gjb query, int n, gjn sort, boolean doDocScores, boolean doMaxScore) throws IOException {
        return new gjt(search(query.query, n, sort, doDocScores, doMaxScore));
    }

    /** after null starts from the first hit. */
    public gjt a(gji after, gjb query, int n, gjn sort, boolean doDocScores, boolean doMaxScore) throws IOException {
        // For paging, pass the last gji of the previous page; because gji keeps the hit's sort
        // values, searchAfter resumes right after it.
        return new gjt(searchAfter(after, query.query, n, sort, doDocScores, doMaxScore));
    }
}
