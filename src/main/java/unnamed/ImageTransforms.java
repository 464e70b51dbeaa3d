/*
 * Holds one shared Glide bitmap transformation, a CenterCrop, for every image load that wants the
 * app's default look. The class is never instantiated.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * Shared Glide transformations.
 */
public final class ImageTransforms {

    /** The app's default picture transformation: fill the view, cropping the overflow. */
    public static final Transformation<Bitmap> defaultTransform = new CenterCrop();

    private ImageTransforms() {
    }
}
