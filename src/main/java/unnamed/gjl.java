/*
 * Keeps searchers over a writer's near-real-time index: c() reopens if changes were made, a()
 * hands out the current gis, and e() gives it back.
 */
package unnamed;

import org.apache.lucene.search.SearcherManager;

import java.io.IOException;

/** Lucene's SearcherManager under its obfuscated name, handing out {@link gis} searchers. */
public class gjl extends gje<gis> {
    private final SearcherManager manager;

    public gjl(gdp writer, boolean applyAllDeletes, glg factory) throws IOException {
        // The false is Lucene's writeAllDeletes flag; the glg factory makes every searcher a gis,
        // which is why the cast in a() holds.
        this.manager = new SearcherManager(writer, applyAllDeletes, false, factory);
    }

    @Override
    public boolean c() throws IOException {
        return manager.maybeRefresh();
    }

    @Override
    public gis a() throws IOException {
        return (gis) manager.acquire();
    }

    @Override
    public void e(gis searcher) throws IOException {
        manager.release(searcher);
    }

    @Override
    public void close() throws IOException {
        manager.close();
    }
}
