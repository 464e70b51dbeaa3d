package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a byte range of a stored file into the caller's file, reporting progress (bytes of this
 * run) through onUploadProgress. setRunning(false) stops the transfer after the current block.
 */
public class OssUploader {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private volatile boolean running = true;

    public void setRunning(boolean running) {
        this.running = running;
    }

    /** Downloads bytes start..end (inclusive) of url into out at its current position. */
    public void downloadRange(String url, RandomAccessFile out, long start, long end,
                              ResponseCallbacks.ResumableUploadCallback callback) {
        Request request = new Request.Builder().url(url).header("Range", "bytes=" + start + "-" + end).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                callback.onError(null, String.valueOf(response.code()), response.message());
                return;
            }
            InputStream in = response.body().byteStream();
            byte[] buffer = new byte[8192];
            long done = 0;
            int n;
            while (running && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                callback.onUploadProgress(end - start + 1, done, false);
            }
            if (running) {
                callback.onSuccess(null);
            }
        } catch (IOException e) {
            callback.onError(e, null, e.getMessage());
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
                // the file is closed either way
            }
        }
    }
}
