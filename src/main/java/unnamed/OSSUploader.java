package unnamed;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;

import java.io.InputStream;

/** Reads objects of the app's private OSS bucket. */
public class OSSUploader {
    private final OSS client;
    private final String bucket;

    public OSSUploader(OSS client, String bucket) {
        this.client = client;
        this.bucket = bucket;
    }

    /** The content of the object with this key; the caller closes the stream. */
    public InputStream download(String objectKey) throws ClientException, ServiceException {
        return client.getObject(new GetObjectRequest(bucket, objectKey)).getObjectContent();
    }
}
