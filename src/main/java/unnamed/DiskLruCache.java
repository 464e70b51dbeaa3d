/*
 * Wraps Glide's disk LRU cache in DiskCache under this class's type; open is the only way to build
 * one, since the constructor is private, and any IOException from Glide's open passes straight to
 * the caller.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/** The {@link DiskCache} under the name the voice download code uses. */
public class DiskLruCache extends DiskCache {

    private DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache cache) {
        super(cache);
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        return new DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }
}
