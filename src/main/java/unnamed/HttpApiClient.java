/*
 * Exposes HttpClient under the name LocationUtils calls and builds it through a builder that sets
 * the base URL and appends converters.
 */
package unnamed;

/**
 * HttpClient under the name LocationUtils uses, with a Retrofit-style builder.
 */
public class HttpApiClient extends HttpClient {

    HttpApiClient(RequestBuilder builder) {
        super(builder);
    }

    public static class Builder {
        /**
         * Collects settings until build; each converter added joins the list in call order, which
         * is the order HttpClient tries them.
         */
        private final RequestBuilder builder = new RequestBuilder();

        public Builder baseUrl(String url) {
            builder.baseUrl(url);
            return this;
        }

        public Builder addConverterFactory(HttpClient.Converter converter) {
            // Converters are appended, so one added earlier wins when two support the same type.
            builder.converters.add(converter);
            return this;
        }

        public HttpApiClient build() {
            return new HttpApiClient(builder);
        }
    }
}
