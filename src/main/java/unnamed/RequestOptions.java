/*
 * Subclasses Glide's BaseRequestOptions so every chained call returns RequestOptions; the
 * short-named methods only forward to the base methods.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide RequestOptions under the app's own name, with some obfuscated names as well:
 * b(t) = transform, f = placeholder, h = error, m() = centerCrop, d() = circleCropTransform.
 */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {

    public static RequestOptions d() {
        // Starts from a fresh instance, so the result carries only the circle crop.
        return new RequestOptions().circleCrop();
    }

    public RequestOptions b(Transformation<Bitmap> transformation) {
        return transform(transformation);
    }

    public RequestOptions f(int resourceId) {
        return placeholder(resourceId);
    }

    public RequestOptions h(int resourceId) {
        return error(resourceId);
    }

    public RequestOptions m() {
        return centerCrop();
    }
}
