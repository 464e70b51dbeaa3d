package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * Obfuscated Glide FitCenter: scales the whole image into the target, keeping its aspect ratio.
 */
public class so extends FitCenter implements no<Bitmap> {
}
