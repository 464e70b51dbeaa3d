/*
 * Gives SerializerContext the fastjson class name. Without an argument it writes into a fresh
 * SerializeWriter of its own.
 */
package unnamed;

/** A {@link SerializerContext} under fastjson's name. */
public class JSONSerializer extends SerializerContext {

    public JSONSerializer(SerializeWriter out) {
        super(out);
    }

    public JSONSerializer() {
        this(new SerializeWriter());
    }
}
