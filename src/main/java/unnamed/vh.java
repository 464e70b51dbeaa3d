/*
 * Each method forwards to one BaseRequestOptions builder call and returns its result, so the short
 * names chain like Glide's own options. The two b overloads share a name and differ only by
 * parameters: a Transformation sets the transform, two ints fix the decode size.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Obfuscated Glide RequestOptions: b(t) = transform, b(w, h) = override, f = placeholder,
 * h = error, m() = centerCrop, s() = circleCrop.
 */
public class vh extends BaseRequestOptions<vh> {

    public vh b(Transformation<Bitmap> transformation) {
        return transform(transformation);
    }

    /**
     * Both ints are pixels, and Glide decodes to this size instead of the target view's size.
     */
    public vh b(int width, int height) {
        return override(width, height);
    }

    public vh f(int resourceId) {
        return placeholder(resourceId);
    }

    public vh h(int resourceId) {
        return error(resourceId);
    }

    public vh m() {
        return centerCrop();
    }

    public vh s() {
        return circleCrop();
    }
}
