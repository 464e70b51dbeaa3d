/*
 * Turns a granted screen-capture permission result into one PNG screenshot. The constructor keeps
 * the activity together with the result code and intent. capture builds a MediaProjection from
 * them, mirrors the screen into an ImageReader through a virtual display sized to the display
 * metrics, and waits on the main thread for the first frame. That frame goes to save, which crops
 * away row padding and writes the PNG. Every capture resource is then released, and after that the
 * callback is posted.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

/**
 * Takes one screenshot through MediaProjection, from the result of the screen capture permission
 * request, and saves it as a PNG.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenCapturer {

    /** Told on the main thread once the PNG has been written. */
    public interface CaptureCallback {
        void onCaptured();
    }

    private final Activity activity;
    private final int resultCode;
    private final Intent data;

    public ScreenCapturer(Activity activity, int resultCode, Intent data) {
        this.activity = activity;
        this.resultCode = resultCode;
        this.data = data;
    }

    /** Grabs the first frame of the screen, writes it to imagePath and tells the callback. */
    public void capture(final CaptureCallback callback, final String imagePath) {
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        final MediaProjection projection = manager.getMediaProjection(resultCode, data);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        // RGBA_8888 is four bytes per pixel, the same as the ARGB_8888 bitmap in save; the second
        // buffer lets acquireLatestImage drop an older frame.
        final ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        final VirtualDisplay display = projection.createVirtualDisplay("screen-capture", width, height,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
        // This handler is given to the listener below, so frames are handled and the PNG is
        // written on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        reader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                Image image = imageReader.acquireLatestImage();
                // No frame is ready yet: the listener stays registered and waits for the next one.
                if (image == null) {
                    return;
                }
                // Unregistered first so that later frames cannot start a second save.
                imageReader.setOnImageAvailableListener(null, null);
                try {
                    save(image, width, height, imagePath);
                } finally {
                    image.close();
                    display.release();
                    projection.stop();
                    reader.close();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCaptured();
                    }
                });
            }
        }, main);
    }

    private static void save(Image image, int width, int height, String imagePath) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        // rowStride can exceed pixelStride times width; e.g. width 1080, pixelStride 4 and
        // rowStride 4352 give 32 padding bytes, which is 8 extra pixels, so the buffer is copied
        // into a 1088-wide bitmap and then cropped to 1080.
        int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
        Bitmap padded = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(buffer);
        Bitmap bitmap = Bitmap.createBitmap(padded, 0, 0, width, height);
        File file = new File(imagePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            padded.recycle();
            bitmap.recycle();
        }
    }
}
