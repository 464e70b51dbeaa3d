/*
 * JSON array with short accessors; a(index) passes nested values through gvk.wrapValue so callers
 * keep the short names.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/** org.json's JSONArray under its obfuscated name: a()=length, a(i)=get. */
public class gvh extends JSONArray {

    public gvh() {
        super();
    }

    public gvh(String json) throws JSONException {
        super(json);
    }

    public int a() {
        return length();
    }

    /** The value at index; nested objects and arrays come back as gvk / gvh. */
    public Object a(int index) throws JSONException {
        // Throws JSONException when the index is out of range.
        return gvk.wrapValue(get(index));
    }
}
