/*
 * Hands the app's JSON calls to fastjson's static JSON methods without keeping any state. The
 * parse overloads turn text into a typed bean, a generic type or a map, and the write overloads
 * turn any object into JSON text.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.util.Map;

/**
 * The app's JSON helper, handing on to fastjson: parse text into beans or maps, and write
 * objects (such as lists of uploaded files) as JSON text.
 */
public class UploadFileMapper {

    public static <T> T parseObject(String json, TypeReference<T> type, ParseFeature... features) {
        // Converts each app ParseFeature with toFeature, keeping order and count; with no features
        // given the array is empty and fastjson uses its defaults.
        Feature[] fastjsonFeatures = new Feature[features.length];
        for (int i = 0; i < features.length; i++) {
            fastjsonFeatures[i] = features[i].toFeature();
        }
        return JSON.parseObject(json, type, fastjsonFeatures);
    }

    /**
     * Same call as fromJson; both overloads produce the same result.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /**
     * A JSON object as a map; null for null or empty text.
     */
    public static Map<String, Object> parseJsonObject(String json) {
        // The fastjson JSONObject that comes back is itself a Map<String, Object>, so it is
        // returned as is.
        return JSON.parseObject(json);
    }

    public static String toJsonString(Object o) {
        return JSON.toJSONString(o);
    }

    /**
     * Writes a value, e.g. a list of UploadFile, as the JSON text sent in a form field.
     */
    public static String format(Object o) {
        // Same output as toJsonString; the two names give the same text.
        return JSON.toJSONString(o);
    }
}
