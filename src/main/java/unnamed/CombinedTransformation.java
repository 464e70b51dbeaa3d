/*
 * Adds no behaviour; the constructor only forwards its varargs array to MultiTransformation.
 */
package unnamed;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

/**
 * Glide MultiTransformation under another name: applies the transformations in order.
 */
public class CombinedTransformation<T> extends MultiTransformation<T> {

    /**
     * SafeVarargs silences the generic-array warning at call sites; here the array is only handed
     * to super.
     */
    @SafeVarargs
    public CombinedTransformation(Transformation<T>... transformations) {
        super(transformations);
    }
}
