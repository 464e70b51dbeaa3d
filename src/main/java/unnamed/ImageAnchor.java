/*
 * A Glide bitmap transformation that redraws an image into a same-sized transparent bitmap,
 * keeping only a shape with two rounded corners on one side, inset by a margin. The side is a
 * Listener, usually a Position constant, which draws that shape with a paint whose shader is the
 * source image. equals, hashCode and the disk cache key all combine radius, margin and side, so
 * Glide caches each combination separately.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds only the corners on one side of the image (radius and margin
 * in px), like glide-transformations' RoundedCornersTransformation.
 */
public class ImageAnchor extends BitmapTransformation {

    /**
     * Prefixes both the hash and the disk cache key so they differ from other transformations'
     * keys.
     */
    private static final String ID = "unnamed.ImageAnchor";

    /** Draws the image shape; ImageLoader2 takes the side under this name. */
    public interface Listener {
        void drawShape(Canvas canvas, Paint paint, RectF rect, float radius);
    }

    /** The side whose two corners are rounded. */
    public enum Position implements Listener {
        LEFT {
            @Override
            public void drawShape(Canvas canvas, Paint paint, RectF rect, float radius) {
                // A pill 2*radius wide at the left edge rounds the left corners, and the plain
                // rect from left+radius covers its right half; with radius 10 on a 0..100 rect,
                // the pill spans 0..20 and the rect 10..100.
                canvas.drawRoundRect(new RectF(rect.left, rect.top, rect.left + 2 * radius, rect.bottom),
                        radius, radius, paint);
                canvas.drawRect(rect.left + radius, rect.top, rect.right, rect.bottom, paint);
            }
        },
        BOTTOM {
            @Override
            public void drawShape(Canvas canvas, Paint paint, RectF rect, float radius) {
                // The same idea vertically: a pill 2*radius tall at the bottom rounds the bottom
                // corners, and the rect down to bottom-radius squares off its top half.
                canvas.drawRoundRect(new RectF(rect.left, rect.bottom - 2 * radius, rect.right, rect.bottom),
                        radius, radius, paint);
                canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom - radius, paint);
            }
        }
    }

    private final int radius;
    private final int margin;
    private final Listener side;

    public ImageAnchor(int radius, int margin, Listener side) {
        this.radius = radius;
        this.margin = margin;
        this.side = side;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; the outWidth and outHeight Glide passes are not
        // used.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Corners and margin must stay transparent, so the bitmap is marked as having alpha.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With the shader, drawing a shape paints the source pixels at the same coordinates, so
        // the shape cuts the image out rather than scaling it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // The margin insets the shape on all sides: margin 4 on a 100x80 image draws within
        // (4,4)-(96,76), and the border outside stays transparent.
        side.drawShape(canvas, paint, new RectF(margin, margin, width - margin, height - margin), radius);
        // Detaches the canvas from the result before returning it.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageAnchor)) {
            return false;
        }
        ImageAnchor other = (ImageAnchor) o;
        return radius == other.radius && margin == other.margin && side.equals(other.side);
    }

    @Override
    public int hashCode() {
        // Radius 10, margin 4 adds 10000 + 40 to the ID hash plus the side's hash.
        return ID.hashCode() + radius * 1000 + margin * 10 + side.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // For radius 10, margin 4 and Position.LEFT the key text is
        // "unnamed.ImageAnchor10,4,LEFT", using the side's toString.
        messageDigest.update((ID + radius + "," + margin + "," + side).getBytes(CHARSET));
    }
}
