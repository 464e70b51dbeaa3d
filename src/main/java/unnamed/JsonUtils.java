/*
 * Static front for JSON parsing and serialization, all delegated to UploadFileMapper; the catch
 * blocks rethrow the same exception, so callers see the mapper's failures unchanged.
 */
package unnamed;

public class JsonUtils {

    public final static <T> T parseJson(String json, TypeReference<T> refer) throws Exception {
        try {
            return UploadFileMapper.parseObject(json, refer, new ParseFeature[0]);
        } catch (Exception e) {
            throw e;
        }

    }

    public final static <T> T parseJson(String json, Class<T> clazz) throws Exception {
        try {
            return UploadFileMapper.parseObject(json, clazz);
        } catch (Exception e) {
            throw e;
        }

    }

    public final static String toJson(Object o) {
        return UploadFileMapper.toJsonString(o);
    }
}
