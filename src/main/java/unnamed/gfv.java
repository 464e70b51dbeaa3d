/*
 * Index-change front over a gdp writer: each method calls the writer's matching add or delete and
 * returns the sequence number it reports, which orders that change against other changes.
 */
package unnamed;

import org.apache.lucene.index.IndexableField;

import java.io.IOException;

/**
 * Lucene's TrackingIndexWriter under its obfuscated name: index changes that return the writer's
 * sequence number. a(doc) adds, a(query)/a(term) delete matching documents, a() deletes all.
 */
public class gfv {
    private final gdp writer;

    public gfv(gdp writer) {
        this.writer = writer;
    }

    public long a(Iterable<? extends IndexableField> document) throws IOException {
        return writer.addDocument(document);
    }

    public long a(gjb query) throws IOException {
        // Deletes by the query held inside the gjb, not by the wrapper itself.
        return writer.deleteDocuments(query.query);
    }

    public long a(gfm term) throws IOException {
        return writer.deleteDocuments(term.term);
    }

    public long a() throws IOException {
        return writer.deleteAll();
    }
}
