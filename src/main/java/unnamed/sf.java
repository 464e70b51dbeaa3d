package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Obfuscated Glide CenterCrop.
 */
public class sf extends CenterCrop implements no<Bitmap> {
}
