/*
 * Rounds bitmap corners with the pixel radius passed in, typed as a no<Bitmap>.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Obfuscated Glide RoundedCorners(radius in px).
 */
public class st extends RoundedCorners implements no<Bitmap> {

    public st(int roundingRadius) {
        super(roundingRadius);
    }
}
