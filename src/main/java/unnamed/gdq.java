/*
 * Holds one IndexWriterConfig built with the given analyzer; gdp reads the config field when it
 * opens the writer.
 */
package unnamed;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.index.IndexWriterConfig;

/** Lucene's IndexWriterConfig under its obfuscated name (holds the real config). */
public class gdq {
    public final IndexWriterConfig config;

    public gdq(Analyzer analyzer) {
        this.config = new IndexWriterConfig(analyzer);
    }
}
