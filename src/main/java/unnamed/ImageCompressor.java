/*
 * Reads a picture's dimensions without decoding its pixels, picks a power-of-two sample size that
 * brings the longest side to 1920 px or less, then decodes at that size and writes the result as a
 * JPEG.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/** Shrinks a picture file to a JPEG of bounded size for upload. */
public final class ImageCompressor {

    /** Longest side, in pixels, the decoded picture is scaled down to (by powers of two). */
    private static final int MAX_SIDE = 1920;

    private ImageCompressor() {
    }

    /**
     * Decodes srcPath, scaled down until its longest side is at most 1920 px, writes it to
     * destPath as a JPEG of the given quality (0-100) and returns destPath.
     */
    public static String compress(String srcPath, String destPath, int quality) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // A 4000x3000 photo tries 4000/1 and 4000/2=2000, both over 1920, then stops at sample 4
        // with 1000, decoding about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // An unreadable file leaves the bounds at -1, so sampling stays 1 and this decode returns
        // null, giving the IOException.
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + srcPath);
        }
        // The stream is closed and the bitmap recycled whether or not writing succeeds.
        try (FileOutputStream out = new FileOutputStream(destPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            bitmap.recycle();
        }
        return destPath;
    }
}
