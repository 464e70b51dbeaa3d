/*
 * Two write forms that differ only in the context type and call each other by default.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Writes one value as JSON. Implementations override one of the two forms; each form hands on to
 * the other.
 */
public interface ObjectSerializer {

    default void write(SerializerContext context, Object object, Object fieldName, Type fieldType) throws IOException {
        // A context that is not a JSONSerializer can be written only by an override of this form;
        // otherwise it is refused here.
        if (!(context instanceof JSONSerializer)) {
            throw new UnsupportedOperationException(getClass().getName() + " needs a JSONSerializer");
        }
        write((JSONSerializer) context, object, fieldName, fieldType);
    }

    default void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        // The cast selects the SerializerContext overload. If neither form is overridden, the two
        // call each other until the stack overflows, so an implementation must override one.
        write((SerializerContext) serializer, object, fieldName, fieldType);
    }
}
