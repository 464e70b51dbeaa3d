/*
 * Rotates the bitmap by the degrees given to the constructor, typed as a no<Bitmap> for use with
 * vh.b.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.Rotate;

/**
 * Obfuscated Glide Rotate: turns the bitmap by the given degrees.
 */
public class wq extends Rotate implements no<Bitmap> {

    public wq(int degrees) {
        super(degrees);
    }
}
