/*
 * Converts every response body to the requested type with fastjson. supports answers true for any
 * type, so this converter accepts every type it is asked about.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * Converter that parses the response body as JSON into the declared type with fastjson.
 */
public class JsonConverterFactory implements HttpClient.Converter {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public boolean supports(Type type) {
        return true;
    }

    @Override
    public Object convert(String body, Type type) {
        return JSON.parseObject(body, type);
    }
}
