/*
 * Copies the decoded picture into a pooled bitmap of the same size, paints the frame drawable over
 * it stretched to fill, and returns the result wrapped so that Glide can recycle it. equals,
 * hashCode and updateDiskCacheKey all depend only on the frame's resource id. Glide therefore
 * treats transformations with the same frame as one, in its memory and disk caches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * Glide transformation that draws a frame image (a drawable or mipmap resource) over the
 * picture, stretched to the picture's size.
 */
public class BorderTransformation implements Transformation<Bitmap> {

    private static final String ID = "unnamed.BorderTransformation";

    private final int borderResId;

    public BorderTransformation(int borderResId) {
        this.borderResId = borderResId;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        // Sized from the source, not from outWidth and outHeight, so the output keeps the input's
        // dimensions; ARGB_8888 keeps the frame's transparency.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);
        Drawable border = ContextCompat.getDrawable(context, borderResId);
        // If the drawable cannot be loaded, the result is just the copied picture.
        if (border != null) {
            border.setBounds(0, 0, width, height);
            border.draw(canvas);
        }
        // Detaches the canvas, so it no longer refers to the pooled bitmap once that bitmap has
        // been returned.
        canvas.setBitmap(null);
        return BitmapResource.obtain(result, pool);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderTransformation && ((BorderTransformation) o).borderResId == borderResId;
    }

    @Override
    public int hashCode() {
        // Mixing in ID keeps the hash specific to this class; for example, frame id 7 gives
        // ID.hashCode() * 31 + 7.
        return ID.hashCode() * 31 + borderResId;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The bytes combine the class ID and the frame id, so changing either one gives a separate
        // disk cache entry; CHARSET comes from Glide's Key interface.
        messageDigest.update((ID + borderResId).getBytes(CHARSET));
    }
}
