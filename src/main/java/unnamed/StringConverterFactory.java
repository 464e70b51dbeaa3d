/*
 * Passes a response body through as text, and only when the requested type is exactly String.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Converter that hands the response body over as a String (Retrofit's scalars converter).
 */
public class StringConverterFactory implements HttpClient.Converter {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public boolean supports(Type type) {
        // This is an identity test, so a CharSequence or Object type is not supported.
        return type == String.class;
    }

    @Override
    public Object convert(String body, Type type) {
        return body;
    }
}
