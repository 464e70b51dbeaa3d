/*
 * Searcher factory used by gjl: every reader opened or reopened gets a gis, so the searchers
 * handed out can be cast to gis.
 */
package unnamed;

import org.apache.lucene.index.IndexReader;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.SearcherFactory;

/** Lucene's SearcherFactory under its obfuscated name; makes {@link gis} searchers. */
public class glg extends SearcherFactory {

    @Override
    public IndexSearcher newSearcher(IndexReader reader, IndexReader previousReader) {
        return new gis(reader);
    }
}
