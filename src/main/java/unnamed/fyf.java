/*
 * Analyzer wrapper that hands every field the same StandardAnalyzer instance.
 */
package unnamed;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.DelegatingAnalyzerWrapper;
import org.apache.lucene.analysis.standard.StandardAnalyzer;

/**
 * The index's Analyzer under its obfuscated name: Lucene's StandardAnalyzer for every field
 * (words lower-cased, CJK split per character).
 */
public class fyf extends DelegatingAnalyzerWrapper {
    private final Analyzer standard = new StandardAnalyzer();

    public fyf() {
        // Global reuse fits here because every field maps to one analyzer, so token stream
        // components can be shared across fields.
        super(GLOBAL_REUSE_STRATEGY);
    }

    @Override
    protected Analyzer getWrappedAnalyzer(String fieldName) {
        return standard;
    }

    @Override
    public void close() {
        // Closes the wrapped analyzer first, then the wrapper's own reuse state.
        standard.close();
        super.close();
    }
}
