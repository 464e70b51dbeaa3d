package unnamed;

import android.graphics.Bitmap;

/**
 * Glide CenterCrop that can be passed to ImageLoader2.loadImage(url, view, transformation).
 */
public class CenterCrop2 extends com.bumptech.glide.load.resource.bitmap.CenterCrop implements no<Bitmap> {
}
