/*
 * Parameter annotation, kept at runtime, that marks a service-method argument as a multipart part;
 * value optionally names it and is empty by default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Multipart part(s): a MultipartBody.Part or a list of them, or a text value under the given name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Part {
    String value() default "";
}
