/*
 * Lists the three fastjson features the codecs check, each pairing fastjson's constant with its
 * bit mask, which is copied once when the enum is initialised so it can be tested against
 * SerializeWriter.features.
 */
package unnamed;

/** The fastjson serializer features the app's codecs test, with fastjson's bit masks. */
public enum SerializerFeature {
    WriteClassName(com.alibaba.fastjson.serializer.SerializerFeature.WriteClassName),
    WriteNullNumberAsZero(com.alibaba.fastjson.serializer.SerializerFeature.WriteNullNumberAsZero),
    WriteNullBooleanAsFalse(com.alibaba.fastjson.serializer.SerializerFeature.WriteNullBooleanAsFalse);

    public final com.alibaba.fastjson.serializer.SerializerFeature feature;
    public final int mask;

    SerializerFeature(com.alibaba.fastjson.serializer.SerializerFeature feature) {
        this.feature = feature;
        this.mask = feature.mask;
    }
}
