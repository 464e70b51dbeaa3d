/*
 * Index writer opened on a gmt directory with the config gdq holds; r() commits pending changes
 * and returns commit's sequence number.
 */
package unnamed;

import org.apache.lucene.index.IndexWriter;

import java.io.IOException;

/** Lucene's IndexWriter under its obfuscated name; r() = commit(). */
public class gdp extends IndexWriter {

    public gdp(gmt directory, gdq config) throws IOException {
        super(directory, config.config);
    }

    public long r() throws IOException {
        return commit();
    }
}
