/*
 * Contract for a shared, refreshable reference: each a() must be paired with e(ref) on the same
 * object, and c() picks up index changes.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Lucene's ReferenceManager under its obfuscated name: c() refreshes if the index changed, a()
 * acquires the current reference, e(ref) releases it.
 */
public abstract class gje<G> implements Closeable {

    public abstract boolean c() throws IOException;

    public abstract G a() throws IOException;

    public abstract void e(G reference) throws IOException;
}
