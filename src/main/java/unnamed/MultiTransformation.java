/*
 * Chains Glide transformations under this package's name. The constructor passes the array to
 * Glide's MultiTransformation, and SafeVarargs silences the generic array warning at call sites.
 */
package unnamed;

import com.bumptech.glide.load.Transformation;

/**
 * Glide MultiTransformation under the app's own name: applies the transformations in order.
 */
public class MultiTransformation<T> extends com.bumptech.glide.load.MultiTransformation<T> {

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        super(transformations);
    }
}
