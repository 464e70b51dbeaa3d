/*
 * Wraps Glide's RoundedCorners and forwards the transform, equality and cache-key work to it.
 * Instances can be passed anywhere a Transformation<Bitmap> is expected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * Glide RoundedCorners(radius in px) under another name; Glide's class is final, so this hands
 * the work to one.
 */
public class RoundedCorners implements Transformation<Bitmap> {

    private final com.bumptech.glide.load.resource.bitmap.RoundedCorners corners;

    public RoundedCorners(int roundingRadius) {
        corners = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(roundingRadius);
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        return corners.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash come from the wrapped object, so two wrappers made with the same
        // radius compare equal and produce the same cache key.
        return o instanceof RoundedCorners && corners.equals(((RoundedCorners) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Writes the same digest as the wrapped transformation, so disk-cache entries match those
        // written through Glide's class directly.
        corners.updateDiskCacheKey(messageDigest);
    }
}
