/*
 * Keeps one process-wide OSSUploader. init builds it from endpoint, bucket and credentials, and
 * getUploader hands it out, failing until init has run. Both methods are synchronized on the
 * single instance, so an uploader set on one thread is seen by the others.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

/** Holds the app's OSS client once {@link #init} has been called. */
public class OssManager {
    private static final OssManager INSTANCE = new OssManager();
    private OSSUploader uploader;

    public static OssManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String endpoint, String bucket, OSSCredentialProvider credentials) {
        // The application context is used so the client never holds the calling activity. A second
        // init replaces the uploader, while earlier callers keep the old one.
        uploader = new OSSUploader(new OSSClient(context.getApplicationContext(), endpoint, credentials), bucket);
    }

    /** @throws IllegalStateException before {@link #init} */
    public synchronized OSSUploader getUploader() {
        if (uploader == null) {
            throw new IllegalStateException("OssManager.init has not been called");
        }
        return uploader;
    }
}
