/*
 * A process-wide singleton that starts a file download through DownloadManager and re-posts each
 * progress, success or error event to the main thread, so the DownloadCallback can touch views
 * directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Saves a picture from a URL to a file on a background thread (through DownloadManager's OkHttp
 * download) and reports back on the main thread.
 */
public class ImageDownloader {

    /**
     * Created lazily on first getInstance; the synchronized method keeps it to one instance.
     */
    private static ImageDownloader instance;

    /**
     * Bound to the main looper, so every callback below runs on the UI thread whatever thread
     * reports the event.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageDownloader() {
    }

    public static synchronized ImageDownloader getInstance() {
        if (instance == null) {
            instance = new ImageDownloader();
        }
        return instance;
    }

    /** Downloads url into the file at path; callback calls come on the main thread. */
    public void download(String url, String path, final DownloadCallback callback) {
        DownloadManager.getInstance().download(url, path, new DownloadManager.DownloadListener() {
            @Override
            public void onSuccess() {
                // Each event is posted separately, so the callback sees them in the order
                // DownloadManager reported them.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess();
                    }
                });
            }

            @Override
            public void onProgress(final int progress) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onProgress(progress);
                    }
                });
            }

            @Override
            public void onError() {
                // The listener's onError becomes the callback's onFailure.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure();
                    }
                });
            }
        });
    }

    /**
     * Told how a download goes: progress in percent (0 to 100), then success or failure.
     */
    public abstract static class DownloadCallback {

        public abstract void onSuccess();

        public abstract void onProgress(int progress);

        public abstract void onFailure();
    }
}
