/*
 * JSON object with short accessors; reads of nested values go through wrapValue, which rebuilds
 * plain JSONObject or JSONArray values as gvk or gvh.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** org.json's JSONObject under its obfuscated name: a()=keys, a(k)=get, h(k)=optString, c(k,v)=put. */
public class gvk extends JSONObject {

    public gvk() {
        super();
    }

    public gvk(String json) throws JSONException {
        super(json);
    }

    public Iterator<String> a() {
        return keys();
    }

    /** The value under key; nested objects and arrays come back as gvk / gvh. */
    public Object a(String key) throws JSONException {
        return wrapValue(get(key));
    }

    public String h(String key) {
        // A missing key gives empty text instead of the exception a(key) throws.
        return optString(key);
    }

    public gvk c(String key, Object value) throws JSONException {
        put(key, value);
        return this;
    }

    static Object wrapValue(Object value) throws JSONException {
        if (value instanceof JSONObject && !(value instanceof gvk)) {
            // Rebuilt by reparsing its text, so the result is a copy: later changes to it do not
            // reach the parent object.
            return new gvk(value.toString());
        }
        if (value instanceof JSONArray && !(value instanceof gvh)) {
            return new gvh(value.toString());
        }
        // Values already of the short types, and numbers, strings and booleans, pass through as
        // they are.
        return value;
    }
}
