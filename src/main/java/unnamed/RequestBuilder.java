/*
 * Collects what an HttpClient is built from: a base url, an OkHttpClient.Builder preset with
 * HttpHelper's timeout for connect, read and write, and a list of converters. The fields are
 * package-private and are read by the HttpClient constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds an HttpClient: base url, OkHttp interceptors, and the HttpHelper timeout.
 */
public class RequestBuilder {

    HttpUrl baseUrl;
    final OkHttpClient.Builder okHttp = new OkHttpClient.Builder()
            .connectTimeout(HttpHelper.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .readTimeout(HttpHelper.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .writeTimeout(HttpHelper.DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    /**
     * Filled by Retrofit.Builder.a; the order matters, because the first converter that supports a
     * type does the conversion.
     */
    final List<HttpClient.Converter> converters = new ArrayList<>();

    /**
     * Paths of service methods resolve against this url; a missing trailing slash is added.
     */
    public RequestBuilder baseUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Illegal URL: " + url);
        }
        String last = parsed.pathSegments().get(parsed.pathSize() - 1);
        this.baseUrl = last.isEmpty() ? parsed : parsed.newBuilder().addPathSegment("").build();
        return this;
    }

    public RequestBuilder addInterceptor(Interceptor interceptor) {
        okHttp.addInterceptor(interceptor);
        return this;
    }

    public HttpClient build() {
        return new HttpClient(this);
    }
}
