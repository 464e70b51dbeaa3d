/*
 * Static helpers turn byte arrays, file paths, file descriptors and app resources into Bitmaps
 * through BitmapFactory. Every method except the plain byte-array one decodes inside a block
 * synchronized on one shared lock, so only one of them decodes at a time. Those synchronized
 * methods also catch any Throwable, log it through Logger3 and return null. The sampled
 * file-descriptor path first reads only the image size, asks calculateInSampleSize for a divisor,
 * then decodes again at that reduced scale.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

public class BitmapDecoder {

    /**
     * TAG and DEBUG are public and mutable; calculateInSampleSize logs the sizes under TAG only
     * while DEBUG is true.
     */
    public static String TAG = "BitmapUtils";
    public static boolean DEBUG = true;

    /**
     * Shared monitor for every synchronized decode method, so decodes from different threads run
     * one after another.
     */
    private static final Object LOCK = new Object();

    /**
     * An empty array yields null without calling BitmapFactory; this method takes no lock and
     * catches nothing.
     */
    public static Bitmap decodeByteArray(final byte[] data) {
        return data.length != 0 ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
    }

    public static Bitmap decodeSampledFileDescriptor(final FileDescriptor fileDescriptor, final int reqWidth, final int reqHeight,
                                                     final Bitmap.Config config) {
        Bitmap bitmap = null;

        synchronized (LOCK) {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, this first decode only fills outWidth and outHeight in
            // options and returns no bitmap.
            options.inJustDecodeBounds = true;
            options.inPurgeable = true;
            options.inInputShareable = true;

            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;

            // A null config leaves BitmapFactory's default preferred config in place.
            if(config != null) {
                options.inPreferredConfig = config;
            }

            try {
                // Second read of the same descriptor, now producing pixels at the computed sample
                // size; on failure bitmap stays null.
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            } catch (final Throwable e) {
                Logger3.error(e.getMessage(), e);

            }
        }

        return bitmap;
    }

    public static Bitmap decodeResource(final Resources res, final int resId) {
        Bitmap bitmap;

        synchronized (LOCK) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inInputShareable = true;

            try {
                bitmap = BitmapFactory.decodeResource(res, resId, options);
            } catch (final Throwable e) {
                Logger3.error(e.getMessage(), e);
                bitmap = null;
            }
        }

        return bitmap;
    }

    public static Bitmap decodeFile(final String pathName) {
        Bitmap bitmap;

        synchronized (LOCK) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inInputShareable = true;

            try {
                bitmap = BitmapFactory.decodeFile(pathName, options);
            } catch (final Throwable e) {
                Logger3.error(e.getMessage(), e);

                bitmap = null;
            }
        }

        return bitmap;
    }

    public static Bitmap decodeFileDescriptor(final FileDescriptor fileDescriptor) {
        Bitmap bitmap = null;

        synchronized (LOCK) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inInputShareable = true;

            try {
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            } catch (final Throwable e) {
                Logger3.error(e.getMessage(), e);
            }
        }

        return bitmap;
    }

    public static Bitmap decodeByteArrayWithOptions(final byte[] data) {
        Bitmap bitmap;

        synchronized (LOCK) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inInputShareable = true;
            try {
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } catch (final Throwable e) {
                Logger3.error(e.getMessage(), e);
                bitmap = null;
            }
        }

        return bitmap;
    }


    /**
     * Returns the larger of the integer width and height ratios, or 1 when the image already fits.
     * Example: a 1000x800 image with a 300x400 request gives 1000/300 = 3 and 800/400 = 2, so 3.
     * The result is not rounded to a power of two.
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (DEBUG) {
            Logger3.info(TAG, "maxWidth = " + reqWidth + "   width = " + width);
            Logger3.info(TAG, "maxHeight = " + reqHeight + "   height = " + height);
        }

        if(width>reqWidth){
            inSampleSize = width/reqWidth;
        }
        if(height>reqHeight){
            // Keeps whichever divisor is larger, so both sides end up no bigger than roughly the
            // requested size.
            inSampleSize = inSampleSize>height/reqHeight? inSampleSize:height/reqHeight;
        }

        if (DEBUG) {
            Logger3.info(TAG, "inSampleSize = " + inSampleSize);
        }
        return inSampleSize;
    }
}
