/*
 * Fetches a full URL with a shared OkHttp client and returns the body as a stream. Calls must go
 * in order: url and optionally setMethod, then build, then openStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A plain request to a full url, used to download a file: url(..).build().openStream().
 */
public class HttpRequest {

    /**
     * One client for all instances, so connections are pooled; both timeouts use
     * HttpHelper.DEFAULT_TIMEOUT_MS.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(HttpHelper.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(HttpHelper.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build();

    private HttpMethod method = HttpMethod.GET;
    private String url;
    private Request request;

    public HttpRequest setMethod(HttpMethod method) {
        this.method = method;
        return this;
    }

    public HttpRequest url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Freezes the current method and URL into a Request; openStream before build fails because
     * request is still null, and later url changes need another build.
     */
    public HttpRequest build() {
        request = new Request.Builder()
                .url(url)
                .method(method.name(), method == HttpMethod.POST ? RequestBody.create(null, new byte[0]) : null)
                .build();
        return this;
    }

    /**
     * Sends the request on the calling thread and returns the body stream, which the caller
     * closes. A non-2xx reply throws IOException.
     */
    public InputStream openStream() throws IOException {
        // Blocks the calling thread until the headers arrive.
        okhttp3.Response response = CLIENT.newCall(request).execute();
        if (!response.isSuccessful()) {
            // Closing the failed response releases its connection before the exception is thrown.
            response.close();
            throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + url);
        }
        return response.body().byteStream();
    }

    public InputStream getStream() throws IOException {
        return openStream();
    }
}
