/*
 * Carries a date pattern string on a type. Runtime retention lets the pattern be read by
 * reflection while the app runs.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Pattern used for Date values sent as fields or query parameters by this service.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsonDateFormat {
    String value();
}
