/*
 * Opens a file-system directory at the path and wraps it in gmt so gdp can take it.
 */
package unnamed;

import org.apache.lucene.store.FSDirectory;

import java.io.IOException;
import java.nio.file.Path;

/** Lucene's FSDirectory.open under its obfuscated name. */
public class glv {

    public static gmt a(Path path) throws IOException {
        return new gmt(FSDirectory.open(path));
    }
}
