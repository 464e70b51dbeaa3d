package unnamed;

import com.bumptech.glide.load.Transformation;

/**
 * Obfuscated Glide Transformation; the obfuscated transformations implement it so they can be
 * handed to ImageLoader2.
 */
public interface no<T> extends Transformation<T> {
}
