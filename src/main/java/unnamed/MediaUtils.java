/*
 * Reads an image's pixel size without decoding its pixels, and turns byte counts into megabytes
 * rounded to one decimal, for the picker's filters.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.InputStream;
import java.util.Locale;

/** Media facts for the picker's filters: pixel size of an image and byte counts in MB. */
public class MediaUtils {

    /** The image's width and height read from its header; (0, 0) when it cannot be read. */
    public static Point getImageSize(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so decodeStream returns no bitmap. outWidth and outHeight stay
        // -1 when the format is not recognised, hence the max with 0.
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return new Point(0, 0);
        }
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /** Bytes in MB with one decimal, e.g. 5242880 gives 5.0. */
    public static float getSizeInMb(long sizeInBytes) {
        // Locale.US keeps a dot as the decimal mark so parseFloat can read the text back. For
        // example, 1100000 bytes is 1.049 MB, which gives 1.0.
        return Float.parseFloat(String.format(Locale.US, "%.1f", sizeInBytes / 1024f / 1024f));
    }
}
