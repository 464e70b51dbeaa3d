/*
 * Caches bitmaps by string key and counts each one by its byte size, so the budget limits memory
 * rather than the number of entries.
 */
package unnamed;

import android.graphics.Bitmap;

/** A {@link BitmapCache} of bitmaps whose size budget is in bytes. */
public class LruBitmapCache extends BitmapCache<String, Bitmap> {

    public LruBitmapCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Counts pixel bytes: for example, 100 by 100 pixels at 4 bytes a pixel counts 40000.
        return value.getByteCount();
    }
}
