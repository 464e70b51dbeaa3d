/*
 * Does two separate jobs. download streams an object of the configured OSS bucket through the
 * client. downloadRange fetches one inclusive byte range of a url over OkHttp into a file and
 * reports progress and result through the callback. The volatile running flag is read before each
 * block, so setRunning(false) from another thread ends the loop at the next check.
 */
package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads objects of the app's private OSS bucket, and fetches byte ranges of stored files by url
 * into the caller's file, reporting progress (bytes of this run) through onUploadProgress;
 * setRunning(false) stops a transfer after the current block.
 */
public class OSSUploader {
    private final OSS client;
    private final String bucket;

    /** For range downloads by url only. */
    public OSSUploader() {
        // Leaves client and bucket null, so download needs the other constructor.
        this(null, null);
    }

    public OSSUploader(OSS client, String bucket) {
        this.client = client;
        this.bucket = bucket;
    }

    /** The content of the object with this key; the caller closes the stream. */
    public InputStream download(String objectKey) throws ClientException, ServiceException {
        return client.getObject(new GetObjectRequest(bucket, objectKey)).getObjectContent();
    }

    /**
     * One OkHttp client, and so one connection pool, is shared by every instance.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * downloadRange never resets this flag. After setRunning(false), later calls still send the
     * request but write nothing and report nothing until setRunning(true).
     */
    private volatile boolean running = true;

    public void setRunning(boolean running) {
        this.running = running;
    }

    /** Downloads bytes start..end (inclusive) of url into out at its current position. */
    public void downloadRange(String url, RandomAccessFile out, long start, long end,
                              ResponseCallbacks.ResumableUploadCallback callback) {
        // HTTP ranges include both ends: start 0 and end 1023 ask for 1024 bytes.
        Request request = new Request.Builder().url(url).header("Range", "bytes=" + start + "-" + end).build();
        // execute blocks the calling thread until a response arrives, and try-with-resources
        // closes the response.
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
                // total is the size of the whole range, and done counts only the bytes of this
                // call.
                callback.onUploadProgress(end - start + 1, done, false);
            }
            // A stopped transfer gets neither onSuccess nor onError.
            if (running) {
                callback.onSuccess(null);
            }
        } catch (IOException e) {
            callback.onError(e, null, e.getMessage());
        } finally {
            // out is closed whatever happened, so the caller's file must be reopened before the
            // next range.
            try {
                out.close();
            } catch (IOException ignored) {
                // the file is closed either way
            }
        }
    }
}
