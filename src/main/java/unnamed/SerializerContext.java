/*
 * Holds the one writer that a serialization's codecs append to.
 */
package unnamed;

/** What a codec writes to: the output writer of one serialization. */
public class SerializerContext {
    public final SerializeWriter out;

    public SerializerContext(SerializeWriter out) {
        this.out = out;
    }
}
