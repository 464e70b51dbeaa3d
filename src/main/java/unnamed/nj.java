/*
 * Combines several Glide transformations into one, also typed as no so it can be passed wherever
 * no is taken.
 */
package unnamed;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

/**
 * Obfuscated Glide MultiTransformation: applies the transformations in the given order.
 */
public class nj<T> extends MultiTransformation<T> implements no<T> {

    @SafeVarargs
    public nj(Transformation<T>... transformations) {
        super(transformations);
    }
}
