/*
 * Used to learn which type a callback subclass declares for its generic base, e.g. the bean type
 * to parse a response into.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the type argument a callback subclass gives its generic base class.
 */
public class TypeResolver {

    /**
     * Walks up from clazz to the first parameterized superclass and returns its first type
     * argument; Object.class when the subclass is raw or leaves the argument open.
     */
    public static Type resolve(Class<?> clazz) {
        // Example: for class Sub extends MyCb, where MyCb extends BaseCallback<User>, Sub's
        // superclass is plain MyCb, so the loop moves up and finds BaseCallback<User>, giving
        // User.class.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                // Only the first argument is read; a type variable such as an unbound T, or a
                // wildcard, yields Object.class, while List<User> is returned whole as a
                // ParameterizedType.
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
            }
        }
        return Object.class;
    }
}
