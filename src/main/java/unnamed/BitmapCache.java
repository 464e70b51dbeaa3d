/*
 * A thin LruCache subclass; with no sizeOf override, maxSize counts entries, not bytes.
 */
package unnamed;

import android.util.LruCache;

/** In-memory least-recently-used cache bounded by {@link #sizeOf} (entry count by default). */
public class BitmapCache<K, V> extends LruCache<K, V> {

    public BitmapCache(int maxSize) {
        super(maxSize);
    }
}
