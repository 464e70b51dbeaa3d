/*
 * Reads a value through fastjson unless a codec overrides it. The DefaultJsonParser form casts its
 * parser and reuses the first form, so overriding the first form covers both.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Reads one value of a given type from a parser. By default fastjson's own parseObject does the
 * work; codecs override either form.
 */
public interface ObjectDeserializer {

    default <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        return parser.parseObject(clazz, fieldName);
    }

    default <T> T deserialze(DefaultJsonParser parser, Type clazz, Object fieldName) {
        return deserialze((DefaultJSONParser) parser, clazz, fieldName);
    }
}
