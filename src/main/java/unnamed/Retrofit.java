/*
 * Subclass of HttpClient, built through its own Builder, which fills a private RequestBuilder and
 * hands it to the constructor; it adds no behaviour of its own.
 */
package unnamed;

/**
 * HttpClient under the name CrashHandler uses; its builder adds converters with a(..).
 */
public class Retrofit extends HttpClient {

    Retrofit(RequestBuilder builder) {
        super(builder);
    }

    public static class Builder {
        /**
         * Only baseUrl and converters can be set from here; interceptors and timeouts stay at the
         * RequestBuilder defaults.
         */
        private final RequestBuilder builder = new RequestBuilder();

        public Builder baseUrl(String url) {
            builder.baseUrl(url);
            return this;
        }

        /**
         * Adds a converter; the first one that supports a method's type converts its body.
         */
        public Builder a(HttpClient.Converter converter) {
            builder.converters.add(converter);
            return this;
        }

        public Retrofit build() {
            return new Retrofit(builder);
        }
    }
}
