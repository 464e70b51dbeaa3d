/*
 * Wraps fastjson's writer and keeps a copy of its feature switches in features, so a feature can
 * be tested with a bit mask.
 */
package unnamed;

/**
 * JSON text output of the app's codecs; hands on to fastjson's SerializeWriter. features holds
 * fastjson feature bits (see {@link SerializerFeature#mask}).
 */
public class SerializeWriter {
    private final com.alibaba.fastjson.serializer.SerializeWriter out;
    public int features;

    public SerializeWriter(SerializerFeature... features) {
        this.out = new com.alibaba.fastjson.serializer.SerializeWriter();
        for (SerializerFeature f : features) {
            config(f, true);
        }
    }

    public void config(SerializerFeature feature, boolean state) {
        out.config(feature.feature, state);
        // Sets or clears the feature's bit: with mask 4, features 1 becomes 5 on true and 5
        // becomes 1 on false; repeating a call changes nothing.
        features = state ? features | feature.mask : features & ~feature.mask;
    }

    public void write(int c) {
        out.write(c);
    }

    public void write(String text) {
        out.write(text);
    }

    public void writeNull() {
        out.writeNull();
    }

    /** The JSON written so far. */
    @Override
    public String toString() {
        return out.toString();
    }
}
