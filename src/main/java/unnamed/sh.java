package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Obfuscated Glide CircleCrop.
 */
public class sh extends CircleCrop implements no<Bitmap> {
}
