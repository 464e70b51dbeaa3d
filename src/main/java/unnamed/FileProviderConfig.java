/*
 * Immutable pair of a validity flag and a message, held by SelectionSpec as captureStrategy.
 */
package unnamed;

public class FileProviderConfig {

    public final boolean valid;

    public final String message;

    public FileProviderConfig(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }
}
