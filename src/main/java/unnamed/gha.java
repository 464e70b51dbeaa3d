/*
 * Turns a path string into a java.nio Path with Paths.get.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

/** Path helper of the bundled Lucene: a(path) = Paths.get(path). */
public class gha {

    public static Path a(String path) {
        return Paths.get(path);
    }
}
